/*
 * Defines the chat message store as RxJava contracts, mostly keyed by a Long chat id. Messages are
 * addressed in two ways. A UUIDJ8 local id is used by getLocalChatMessage, sendChatMessage,
 * deleteLocalMessage and updateLocalMessagesStatus. A Long message id is used by
 * updateMessagesStatus, listChatMessagesById and deleteChatMessage. One-shot calls return Single
 * or Completable, while observeMessages returns an Observable that can emit many lists.
 */
package com.galvivo.chat.domain.repository

import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Basic Chat messages repository. Messages are synchronized remotely
 * from one point to other with {@link syncMessages}.
 */

interface IChatMessageRepository {
    // Create message
    fun saveMessage(message: ChatMessage): Single<ChatMessage>

    // Get unsend messages
    fun getUnsentMessages(chatId: Long): Single<List<ChatMessage>>
    fun getLocalChatMessage(localId: UUIDJ8): Single<ChatMessage>

    // Sync messages
    fun syncMessages(chatId: Long, fromId: Long?, forward: Boolean, limit: Int): Completable

    // Messages stream
    fun observeMessages(
        chatId: Long,
        fromId: Long?,
        limit: Int
    ): Observable<List<ChatMessage>>

    // Manage message
    fun getMessagesBefore(
        chatId: Long,
        fromId: Long,
        limit: Int,
        inclusive: Boolean
    ): Single<List<ChatMessage>>

    /**
     * Takes the same four arguments as getMessagesBefore, including the inclusive flag.
     */
    fun getMessagesAfter(
        chatId: Long,
        fromId: Long,
        limit: Int,
        inclusive: Boolean
    ): Single<List<ChatMessage>>

    fun getLastSyncedMessages(chatId: Long, limit: Int): Single<List<ChatMessage>>

    // Get message
    fun getImageMessages(chatId: Long, initialMessageId: Long?): Single<List<ChatMessage>>

    // Send to network
    fun sendChatMessage(localId: UUIDJ8): Single<ChatMessage>

    /**
     * Takes local UUIDJ8 ids, while updateMessagesStatus below takes Long ids for the same
     * ChatMessageStatus change. Both emit a List of ChatMessage.
     */
    fun updateLocalMessagesStatus(
        chatMessageIds: List<UUIDJ8>,
        status: ChatMessageStatus
    ): Single<List<ChatMessage>>

    fun updateMessagesStatus(
        chatMessageIds: List<Long>,
        status: ChatMessageStatus
    ): Single<List<ChatMessage>>

    fun listChatMessagesById(ids: List<Long>): Single<List<ChatMessage>>

    // Delete
    fun deleteLocalMessage(localId: UUIDJ8): Completable
    /**
     * Unlike deleteLocalMessage, which takes the local id and returns Completable, this takes a
     * Long id and emits a Boolean.
     */
    fun deleteChatMessage(messageId: Long): Single<Boolean>

    // Last message
    fun saveLastMessage(message: ChatMessage): Completable
}
