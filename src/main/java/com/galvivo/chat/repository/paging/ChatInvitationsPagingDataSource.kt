/*
 * Backs the chat invitation pager with the channel profile repository. Remote pages come from
 * invitation recommendations, cached pages from stored invitation profiles, and live updates from
 * profile changes for the channel. The Long params is forwarded unchanged to each of these calls.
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

class ChatInvitationsPagingDataSource(
    private val channelProfileRepository: IChannelProfileRepository
) : IPagingCacheStore<Profile, Long>,
    IPagingCloudStore<Profile, Long, Long>,
    IPagingReactor<Profile, Long> {
    /**
     * The Long cursor fromItem goes to the recommendations call as is, including null.
     */
    override fun getCloudData(params: Long, size: Int, fromItem: Long?): Single<List<Profile>> =
        channelProfileRepository.getChatInvitationRecommendations(params, size, fromItem)

    override fun getCacheData(params: Long, size: Int): Single<List<Profile>> =
        channelProfileRepository.getCachedChatInvitationProfiles(params, size)

    override fun getCacheDataWithCount(params: Long, size: Int): Single<CacheResult<Profile>> =
        channelProfileRepository.getCachedChatInvitationProfilesWithCount(params, size)

    /**
     * params is passed where the repository takes a channel id, so this watches that channel's
     * profile changes rather than a query limited to invitations.
     */
    override fun getReactorData(size: Int, params: Long): Observable<List<Profile>> =
        channelProfileRepository.observeProfileChangesByChannelId(size, params)
}
