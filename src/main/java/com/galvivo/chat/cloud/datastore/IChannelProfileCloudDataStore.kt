/*
 * Declares remote calls that page through profiles for a chat by limit and offset.
 */
package com.galvivo.chat.cloud.datastore

import com.galvivo.chat.domain.model.Profile

import io.reactivex.Single

interface IChannelProfileCloudDataStore {
    fun syncChatParticipants(chatId: Long, limit: Int, offset: Long): Single<List<Profile>>
    /**
     * Here offset is nullable, unlike in syncChatParticipants.
     */
    fun getChatInvitationRecommendations(chatId: Long,
                                         limit: Int,
                                         offset: Long?): Single<List<Profile>>
}
