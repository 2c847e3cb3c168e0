/*
 * Declares the profile operations for channels and chat invitations: live `Observable` streams,
 * one-shot cached `Single` reads, some with a count, and `Single` calls that take a nullable
 * `Long` offset for paging. Argument order varies between methods (size first in
 * `observeProfiles`, channelId first in `getCachedProfiles`), so named arguments help keep the
 * `Int` and `Long` parameters from being swapped.
 */
package com.galvivo.chat.domain.repository.profile

import com.galvivo.chat.domain.interactor.paging.CacheResult
import com.galvivo.chat.domain.model.Profile
import io.reactivex.Observable
import io.reactivex.Single

interface IChannelProfileRepository {

    fun observeProfiles(size: Int, channelId: Long): Observable<List<Profile>>

    fun getCachedProfiles(channelId: Long, size: Int): Single<List<Profile>>

    fun observeProfileChangesByChannelId(
        size: Int,
        channelId: Long
    ): Observable<List<Profile>>

    fun getChatInvitationRecommendations(
        chatId: Long,
        size: Int,
        offset: Long?
    ): Single<List<Profile>>

    fun getCachedChatInvitationProfiles(chatId: Long, size: Int): Single<List<Profile>>

    fun getCachedChatInvitationProfilesWithCount(
        chatId: Long,
        size: Int
    ): Single<CacheResult<Profile>>

    fun getCachedProfilesWithCount(channelId: Long, size: Int): Single<CacheResult<Profile>>

    fun syncChatParticipants(
        chatId: Long,
        limit: Int,
        offset: Long?
    ): Single<List<Profile>>
}
