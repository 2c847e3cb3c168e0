/*
 * Loads chat-related profiles from two remote services: a chat's participants, one page at a time,
 * through the chat service, and invitation recommendations through the profile service. Each
 * reply's data is mapped to domain Profile lists by its own mapper. Both calls return a Single,
 * and only the recommendations call sets a scheduler of its own.
 */
package com.galvivo.chat.cloud.datastore.impl

import com.galvivo.chat.cloud.datastore.IChannelProfileCloudDataStore
import com.galvivo.chat.cloud.mapper.ServerChatMemberListProfileToProfileMapper
import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper
import com.galvivo.chat.cloud.service.ChatService
import com.galvivo.chat.cloud.service.ProfileService
import com.galvivo.chat.domain.model.Profile

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/***
 * Channel profile cloud data store.
 */
class ChannelProfileCloudDataStore(
        private val chatService: ChatService,
        private val profileService: ProfileService,
        private val serverProfileToProfileMapper: ServerProfileToProfileMapper,
        private val profileMapper: ServerChatMemberListProfileToProfileMapper): IChannelProfileCloudDataStore {

    /**
     * Query keys for the participant sync only, while the recommendations call writes its keys
     * inline.
     */
    companion object {

        private var PARAM_ID = "id"
        private var PARAM_LIMIT = "limit"
        private var PARAM_OFFSET = "offset"

    }

    override fun syncChatParticipants(chatId: Long, limit: Int, offset: Long): Single<List<Profile>> {

        // Every value is sent as a string; for example, chatId 42, limit 20 and offset 0 become
        // "42", "20" and "0".
        val params = mapOf(
                PARAM_ID to chatId.toString(),
                PARAM_LIMIT to limit.toString(),
                PARAM_OFFSET to offset.toString())

        return chatService.syncParticipants(params)
                .map { profileMapper.transformList(it.data) }
    }

    override fun getChatInvitationRecommendations(chatId: Long,
                                                  limit: Int,
                                                  offset: Long?): Single<List<Profile>> {

        // Unlike the sync call, values keep their Long and Int types here.
        val parameters = HashMap<String, Any>()

        parameters["chat_id"] = chatId
        parameters["limit"] = limit

        // A null offset leaves the key out of the request entirely instead of sending an empty
        // value.
        if(offset != null) {
            parameters["offset"] = offset
        }

        // subscribeOn(Schedulers.io()) puts the request on the io pool, while the sync call sets
        // no scheduler here.
        return profileService.getChatInvitationRecommendations(parameters)
                .map { serverProfileToProfileMapper.transformList(it.data) }
                .subscribeOn(Schedulers.io())
    }

}
