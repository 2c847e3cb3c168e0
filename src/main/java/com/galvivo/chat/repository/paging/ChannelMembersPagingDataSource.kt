/*
 * Adapts the channel profile repository to the pager's cloud, cache and reactor interfaces. Every
 * method passes the same Long params straight through to one repository call, so a pager can fetch
 * remote pages, read cached pages with or without a count, and observe changes.
 */
package com.galvivo.chat.repository.paging

import com.galvivo.chat.domain.interactor.paging.CacheResult
import com.galvivo.chat.domain.interactor.paging.IPagingCacheStore
import com.galvivo.chat.domain.interactor.paging.IPagingCloudStore
import com.galvivo.chat.domain.interactor.paging.IPagingReactor
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.repository.profile.IChannelProfileRepository

import io.reactivex.Observable
import io.reactivex.Single

class ChannelMembersPagingDataSource(
    private val repository: IChannelProfileRepository
) : IPagingCacheStore<Profile, Long>,
    IPagingCloudStore<Profile, Long, Long>,
    IPagingReactor<Profile, Long> {
    /**
     * fromItem is a Long cursor, and null is passed through to the sync call unchanged.
     */
    override fun getCloudData(params: Long, size: Int, fromItem: Long?): Single<List<Profile>> =
        repository.syncChatParticipants(params, size, fromItem)

    override fun getCacheData(params: Long, size: Int): Single<List<Profile>> =
        repository.getCachedProfiles(params, size)

    override fun getCacheDataWithCount(params: Long, size: Int): Single<CacheResult<Profile>> =
        repository.getCachedProfilesWithCount(params, size)

    /**
     * Here size comes before params, matching the order observeProfiles takes them in.
     */
    override fun getReactorData(size: Int, params: Long): Observable<List<Profile>> =
        repository.observeProfiles(size, params)
}
