/*
 * Declares the profile operations for rooms: a live stream, an offset-paged sync, and cached reads
 * with or without a `CacheResult` count; `observeProfiles` takes size before roomId.
 */
package com.galvivo.chat.domain.repository.profile

import com.galvivo.chat.domain.interactor.paging.CacheResult
import com.galvivo.chat.domain.model.Profile
import io.reactivex.Observable
import io.reactivex.Single

interface IRoomProfileRepository {

    fun observeProfiles(size: Int, roomId: Long): Observable<List<Profile>>

    fun syncProfiles(
        roomId: Long, size: Int, offset: Long?
    ): Single<List<Profile>>

    fun getCachedProfiles(roomId: Long, size: Int): Single<List<Profile>>

    fun getCachedProfilesWithCount(roomId: Long, size: Int): Single<CacheResult<Profile>>
}
