/*
 * Combines a local message store, a cloud message store and a local chat store behind one message
 * API. Reads such as observe, last, before, after, unsent and image lookups go straight to the
 * local store. Sync, send, delete and lookup by server id call the cloud and then write the
 * results locally, so local observers see them. Saving, failing, deleting or changing the status
 * of a message also updates the chat's last-message reference.
 */
package com.galvivo.chat.repository

import com.galvivo.chat.cache.datastore.IChatLocalDataStore
import com.galvivo.chat.cache.datastore.IChatMessageLocalDataStore
import com.galvivo.chat.cache.datastore.IMediaLocalDataStore
import com.galvivo.chat.cloud.datastore.IChatMessageCloudDataStore
import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.repository.IChatMessageRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.util.NoSuchElementException

class ChatMessageRepository(
    private val localDataStore: IChatMessageLocalDataStore,
    private val cloudDataStore: IChatMessageCloudDataStore,
    private val chatLocalDataStore: IChatLocalDataStore,
    private val mediaLocalDataStore: IMediaLocalDataStore
) : IChatMessageRepository {

    /**
     * Saves the message, then sets the saved result (not the input) as the chat's last message,
     * all in one local transaction; blockingAwait keeps the block running until both steps finish,
     * so they run inside that transaction.
     */
    override fun saveLastMessage(message: ChatMessage): Completable = chatLocalDataStore.executeInTransaction {
        localDataStore.saveMessage(message)
            .flatMapCompletable { chatLocalDataStore.updateLastMessage(it) }
            .blockingAwait()
    }

    override fun saveMessage(message: ChatMessage): Single<ChatMessage> = localDataStore.saveMessage(message)

    override fun observeMessages(chatId: Long, fromId: Long?, limit: Int): Observable<List<ChatMessage>> {
        return localDataStore.observeMessages(chatId, fromId, limit)
    }

    /**
     * The fetched messages are dropped after saving; callers read them back through
     * observeMessages or the get methods.
     */
    override fun syncMessages(chatId: Long, fromId: Long?, forward: Boolean, limit: Int): Completable {
        return cloudDataStore.getMessages(chatId, fromId, forward, limit)
            .flatMap { messages -> localDataStore.saveMessages(messages) }
            .toCompletable()
    }

    override fun getLastSyncedMessages(chatId: Long, limit: Int): Single<List<ChatMessage>> {
        return localDataStore.getLastMessages(chatId, limit)
    }

    override fun getMessagesAfter(chatId: Long, fromId: Long, limit: Int, inclusive: Boolean): Single<List<ChatMessage>> {
        // The boolean after inclusive picks the direction: false here reads messages after fromId,
        // and true in getMessagesBefore reads those before it.
        return localDataStore.getMessagesFrom(chatId, fromId, inclusive, false, limit)
    }

    override fun getMessagesBefore(chatId: Long, fromId: Long, limit: Int, inclusive: Boolean): Single<List<ChatMessage>> {
        return localDataStore.getMessagesFrom(chatId, fromId, inclusive, true, limit)
    }

    override fun getImageMessages(chatId: Long, initialMessageId: Long?): Single<List<ChatMessage>> {
        return localDataStore.getImageMessages(chatId, initialMessageId)
    }

    /**
     * The cloud delete runs only after the local mark succeeds; a failure in either step ends the
     * Single with an error, so it never emits false.
     */
    override fun deleteChatMessage(messageId: Long): Single<Boolean> {
        return localDataStore.markMessageAsDeleted(messageId)
            .flatMap { cloudDataStore.deleteChatMessage(messageId) }
            .map { true }
    }

    /**
     * Fails with NoSuchElementException when the message's chat has no id. If the message is the
     * chat's current last message, deleteLastMessage also moves that reference; otherwise only the
     * local row is removed.
     */
    override fun deleteLocalMessage(localId: UUIDJ8): Completable {
        return localDataStore.loadChatMessage(localId)
            .flatMapCompletable { cm ->
                chatLocalDataStore.getChat(cm.chatId())
                    .flatMapCompletable { chat ->
                        if (chat.id() == null)
                            Completable.error(NoSuchElementException())
                        else{
                            val message = chat.lastMessage()

                            if(message?.localId() == localId) {
                                deleteLastMessage(localId, chat)
                            }
                            else{
                                localDataStore.deleteLocalMessage(localId)
                            }
                        }

                    }
            }
    }

    /**
     * andThen loads the newest synced message only after the row is gone, then makes it the chat's
     * last message; chat.id()!! relies on the null check in deleteLocalMessage.
     */
    private fun deleteLastMessage(localId: UUIDJ8, chat: Chat): Completable {
        return localDataStore.deleteLocalMessage(localId).andThen(
            localDataStore.loadLastSyncedChatMessage(chat.id()!!)
                .flatMapCompletable { cm ->
                    chatLocalDataStore.updateLastMessage(cm)
                }
        )
    }

    override fun getUnsentMessages(chatId: Long): Single<List<ChatMessage>> {
        return localDataStore.getUnsentMessages(chatId)
    }

    /**
     * Loads the local message, sends it, and saves the server's copy with status SENT.
     */
    override fun sendChatMessage(localId: UUIDJ8): Single<ChatMessage> {
        return localDataStore.loadChatMessage(localId)
            .flatMap { localCm ->
                cloudDataStore.sendChatMessage(localCm)
                    .doOnError { err ->
                        Timber.e(err)
                        // On send failure, a FAILED copy is saved and set as the chat's local last
                        // message in a detached subscription; the error still propagates, so the
                        // SENT save below is skipped.
                        localDataStore.saveMessage(ChatMessage.builder(localCm).status(ChatMessageStatus.FAILED).build())
                            .flatMapCompletable {
                                chatLocalDataStore.updateLocalLastMessage(it)
                            }
                            .subscribe()
                    }
                    .map {
                        // keep the local photo file reference on the message returned by the server
                        localCm.photoImage()?.localPath()?.let { localPath ->
                            val builder = ChatMessage.builder(it)
                                .photoImage(Image.builder(it.photoImage())
                                    .localPath(localPath)
                                    .localId(localCm.photoImage()?.localId())
                                    .build())

                            // If the local message has no local photo path, the server copy is
                            // used unchanged.
                            builder.build() ?: it
                        } ?: it
                    }
            }
            .flatMap { cm ->
                localDataStore.saveMessage(ChatMessage.builder(cm).status(ChatMessageStatus.SENT).build())
            }
    }

    override fun updateMessagesStatus(chatMessageIds: List<Long>, status: ChatMessageStatus): Single<List<ChatMessage>> {
        // On success, chats whose last message is among the updated ids are saved again in a
        // detached subscription, so the caller is not delayed and never sees errors from it.
        return localDataStore.updateMessagesStatus(chatMessageIds, status)
            .doOnSuccess { msgs ->
                Observable.just(msgs)
                    .map { it.map { it.id() } }
                    .flatMapSingle { chatLocalDataStore.getChatsByLastMessage(it) }
                    .flatMapCompletable { chatLocalDataStore.saveChats(it) }
                    .subscribe()
            }
    }

    override fun updateLocalMessagesStatus(chatMessageIds: List<UUIDJ8>, status: ChatMessageStatus): Single<List<ChatMessage>> {
        return localDataStore.updateLocalMessagesStatus(chatMessageIds, status)
    }

    override fun getLocalChatMessage(localId: UUIDJ8): Single<ChatMessage> {
        return localDataStore.loadChatMessage(localId)
    }

    override fun listChatMessagesById(ids: List<Long>): Single<List<ChatMessage>> {
        // The emitted list is whatever the local store returns from saving the fetched messages.
        return cloudDataStore.listByIds(ids)
            .flatMap { list -> localDataStore.saveMessages(list) }
    }
}
