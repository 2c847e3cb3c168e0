/*
 * Wraps a remote message service behind the chat-message cloud data store contract, turning each
 * request into an RxJava Single of domain ChatMessage values. Each method builds the request
 * arguments, either as direct parameters or as a string-keyed map using the companion keys. It
 * then calls the service and passes the server payload through the injected mapper. Sending relies
 * on getParams for a type-specific nested payload. listByIds and sendChatMessage subscribe on the
 * IO scheduler, while getMessages and deleteChatMessage leave scheduling to the caller.
 */
package com.galvivo.chat.cloud.datastore.impl

import com.galvivo.chat.cloud.datastore.IChatMessageCloudDataStore
import com.galvivo.chat.cloud.mapper.ServerChatMessageToChatMessageMapper
import com.galvivo.chat.cloud.service.MessageService
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.internal.ChatMessageType

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChatMessageCloudDataStore(
        private val messageService: MessageService,
        private val serverChatMessageToChatMessageMapper: ServerChatMessageToChatMessageMapper) : IChatMessageCloudDataStore {
    /**
     * Fetches a page of messages starting from fromId. A null fromId is passed to the service
     * unchanged as lastId, and the direction flag is sent as 1 for forward or 0 otherwise.
     */
    override fun getMessages(chatId: Long, fromId: Long?, forward: Boolean, limit: Int): Single<List<ChatMessage>> {
        return messageService.getChatMessages(chatId = chatId,
                lastId = fromId,
                limit = limit,
                forward = if (forward) 1 else 0)
                .map { response -> response.data }
                .map { items -> serverChatMessageToChatMessageMapper.transformList(items) }
    }

    override fun deleteChatMessage(chatMessageId: Long): Single<ChatMessage> {
        return messageService.deleteChatMessage(chatMessageId)
                .map { serverChatMessages -> serverChatMessageToChatMessageMapper.transform(serverChatMessages.first)!!
                }

    }

    override fun listByIds(ids: List<Long>): Single<List<ChatMessage>> {
        // The whole ids list goes under the single "ids" key rather than being expanded into
        // separate parameters.
        val params: Map<String, Any> = mapOf(
                Pair(PARAM_IDS, ids)
        )

        return messageService
                .listByIds(params)
                .map { response ->
                    serverChatMessageToChatMessageMapper.transformList(response.data)
                            ?: throw IllegalStateException("message is mandatory")
                }
                .subscribeOn(Schedulers.io())
    }

    override fun sendChatMessage(cm: ChatMessage): Single<ChatMessage> {
        // Example: a TEXT message with a null uid sends uid "", type "text" (the enum name
        // lowercased) and params {"text": its text or ""}. The mode is CHAT_TYPE for every
        // message.
        val params: Map<String, Any> = mapOf(
                Pair(PARAM_CHAT_ID, cm.chatId()),
                Pair(PARAM_MODE, CHAT_TYPE),
                Pair(PARAM_UID, cm.uid() ?: ""),
                Pair(PARAM_PARAMS, getParams(cm)),
                Pair(PARAM_TYPE, cm.type().name.toLowerCase())
        )
        return messageService
                .chatMessageAdd(params)
                .map { response -> response.first }
                .map { serverChatMessages ->
                    serverChatMessageToChatMessageMapper.transform(serverChatMessages)
                            ?: throw IllegalStateException("message is mandatory")
                }
                .subscribeOn(Schedulers.io())
    }


    companion object {
        const val PARAM_IDS = "ids"
        const val PARAM_CHAT_ID = "chat_id"
        const val PARAM_MODE = "mode"
        const val PARAM_UID = "uid"
        const val PARAM_TYPE = "type"
        const val PARAM_PARAMS = "params"

        // text params
        const val PARAM_PARAMS_TEXT = "text"

        // photo params
        const val PARAM_PARAMS_PHOTO = "image"
        const val PARAM_PARAMS_PHOTO_ID = "id"
        const val PARAM_PARAMS_PHOTO_TYPE = "type"
        const val PARAM_PARAMS_PHOTO_NAME = "name"
        const val PARAM_PARAMS_PHOTO_WIDTH = "width"
        const val PARAM_PARAMS_PHOTO_HASH = "hash"
        const val PARAM_PARAMS_PHOTO_HEIGHT = "height"
        const val PARAM_PARAMS_PHOTO_BASE_COLOR = "color"
        /**
         * Sent as the mode parameter with every message.
         */
        const val CHAT_TYPE = "ChatNew2"
    }

    // Builds the type-specific "params" payload; unknown types or a missing photo yield an empty map
    private fun getParams(cm: ChatMessage): Map<String, Any> {
        return when (cm.type()) {
            ChatMessageType.TEXT -> {
                mapOf(
                        Pair(PARAM_PARAMS_TEXT, cm.textText() ?: "")
                )
            }
            ChatMessageType.PHOTO -> {
                // A PHOTO message without an image returns an empty map early, so the send request
                // still goes out with empty params.
                val photo = cm.photoImage() ?: return mapOf()
                // Photo fields are nested one level deeper, under the "image" key, inside params.
                mapOf(
                        Pair(PARAM_PARAMS_PHOTO, mapOf(
                                Pair(PARAM_PARAMS_PHOTO_ID, photo.id()),
                                Pair(PARAM_PARAMS_PHOTO_WIDTH, photo.width()),
                                Pair(PARAM_PARAMS_PHOTO_HEIGHT, photo.height()),
                                Pair(PARAM_PARAMS_PHOTO_BASE_COLOR, photo.baseColor()),
                                Pair(PARAM_PARAMS_PHOTO_NAME, photo.name())
                        ))
                )
            }
            else -> mapOf()
        }

    }


}
