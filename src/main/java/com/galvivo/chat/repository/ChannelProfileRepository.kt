/*
 * Pairs a cloud store with a local cache for chat participant profiles and
 * invitation-recommendation profiles. The two cloud-backed methods fetch one page, clear the
 * matching cached set when that page is the first, save the page, and then emit the same list they
 * received. Every other method reads or observes the cache directly.
 */
package com.galvivo.chat.repository

import com.galvivo.chat.cache.datastore.IChannelProfileLocalDataStore
import com.galvivo.chat.cloud.datastore.IChannelProfileCloudDataStore
import com.galvivo.chat.domain.interactor.paging.CacheResult
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.repository.profile.IChannelProfileRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ChannelProfileRepository @Inject constructor(
    private val chatCloudStore: IChannelProfileCloudDataStore,
    private val profileCacheStore: IChannelProfileLocalDataStore
) : IChannelProfileRepository {

    override fun syncChatParticipants(chatId: Long, limit: Int, offset: Long?): Single<List<Profile>> {
        // A null offset is sent to the cloud as 0 but still counts as a first page below, so both
        // null and 0 clear the cached members. subscribeOn runs the whole chain on the io
        // scheduler, cache writes included.
        return chatCloudStore.syncChatParticipants(chatId, limit, offset ?: 0L)
            .flatMap {
                // The first page replaces the cached members
                if (offset == null || offset == 0L) {
                    profileCacheStore.removeChatMembers(chatId).toSingleDefault(it)
                } else {
                    Single.just(it)
                }
            }
            .flatMap {
                // This save runs only after the optional clear completes, so a first page is never
                // wiped by its own clear.
                profileCacheStore.saveChatProfiles(it, chatId).toSingleDefault(it)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getCachedProfiles(channelId: Long, size: Int): Single<List<Profile>> {
        return profileCacheStore.getProfilesByChannelId(channelId, size)
    }

    override fun getCachedProfilesWithCount(channelId: Long, size: Int): Single<CacheResult<Profile>> {
        return profileCacheStore.getProfilesByChannelIdWithTotal(channelId, size)
    }

    override fun observeProfiles(size: Int, channelId: Long): Observable<List<Profile>> {
        return profileCacheStore.observeChannelProfiles(size, channelId)
            .subscribeOn(Schedulers.io())
    }

    override fun getChatInvitationRecommendations(chatId: Long, size: Int, offset: Long?): Single<List<Profile>> {
        // Unlike the participant sync, the offset goes to the cloud unchanged, possibly null. No
        // scheduler is set, so the chain runs wherever the caller subscribes.
        return chatCloudStore.getChatInvitationRecommendations(chatId, size, offset)
            .flatMap {
                // The first page replaces the cached invitation items
                if (offset == null || offset == 0L) {
                    profileCacheStore.clearChatInvitationItems(chatId).toSingleDefault(it)
                } else {
                    Single.just(it)
                }
            }
            .flatMap {
                profileCacheStore.saveChatInvitationProfiles(it, chatId).toSingleDefault(it)
            }
    }

    override fun getCachedChatInvitationProfiles(chatId: Long, size: Int): Single<List<Profile>> {
        return profileCacheStore.getCachedChatInvitationProfiles(chatId, size)
    }

    override fun getCachedChatInvitationProfilesWithCount(chatId: Long, size: Int): Single<CacheResult<Profile>> {
        return profileCacheStore.getCachedChatInvitationProfilesWithCount(chatId, size)
    }

    override fun observeProfileChangesByChannelId(size: Int, channelId: Long): Observable<List<Profile>> {
        // No scheduler is applied here, unlike observeProfiles.
        return profileCacheStore.observeProfileChangesByChannelId(size, channelId)
    }
}
