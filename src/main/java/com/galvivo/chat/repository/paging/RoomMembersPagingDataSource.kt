/*
 * Adapts the room profile repository to the pager's cloud, cache and reactor interfaces. Each
 * method forwards the Long params and size to one repository call without changing them. Remote
 * fetches go through syncProfiles, cache reads and counts through the cached-profile calls, and
 * updates through observeProfiles.
 */
package com.galvivo.chat.repository.paging

import com.galvivo.chat.domain.interactor.paging.CacheResult
import com.galvivo.chat.domain.interactor.paging.IPagingCacheStore
import com.galvivo.chat.domain.interactor.paging.IPagingCloudStore
import com.galvivo.chat.domain.interactor.paging.IPagingReactor
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.repository.profile.IRoomProfileRepository

import io.reactivex.Observable
import io.reactivex.Single

class RoomMembersPagingDataSource(
    private val profileRepository: IRoomProfileRepository
) : IPagingCacheStore<Profile, Long>,
    IPagingCloudStore<Profile, Long, Long>,
    IPagingReactor<Profile, Long> {
    /**
     * fromItem is a Long cursor, and null is forwarded to syncProfiles as is.
     */
    override fun getCloudData(params: Long, size: Int, fromItem: Long?): Single<List<Profile>> =
        profileRepository.syncProfiles(params, size, fromItem)

    override fun getCacheData(params: Long, size: Int): Single<List<Profile>> =
        profileRepository.getCachedProfiles(params, size)

    override fun getCacheDataWithCount(params: Long, size: Int): Single<CacheResult<Profile>> =
        profileRepository.getCachedProfilesWithCount(params, size)

    /**
     * The argument order is swapped to size then params, as observeProfiles expects.
     */
    override fun getReactorData(size: Int, params: Long): Observable<List<Profile>> =
        profileRepository.observeProfiles(size, params)
}
