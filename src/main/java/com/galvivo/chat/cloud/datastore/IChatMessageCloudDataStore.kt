/*
 * Declares remote chat message calls returning Singles. They cover a paged fetch with a nullable
 * start id, a forward flag and a limit, plus lookup by ids, send and delete.
 */
package com.galvivo.chat.cloud.datastore

import com.galvivo.chat.domain.model.ChatMessage

import io.reactivex.Single

interface IChatMessageCloudDataStore {
    fun getMessages(chatId: Long, fromId: Long?, forward: Boolean, limit: Int): Single<List<ChatMessage>>
    fun listByIds(ids: List<Long>): Single<List<ChatMessage>>
    fun sendChatMessage(cm: ChatMessage): Single<ChatMessage>
    fun deleteChatMessage(chatMessageId: Long): Single<ChatMessage>
}
