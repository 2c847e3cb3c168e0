/*
 * Coordinates a remote chat source with a local chat store. Reads and observations go only to the
 * local store. Remote calls (fetching, syncing, joining, leaving, editing, creating) are chained
 * with flatMap so that the chat or chats they return are written locally before the result is
 * emitted. If the remote call fails, the local write is skipped. Recent room chats come from a
 * separate post-latest cloud store, and editing a chat also clears invitation items in the
 * channel-profile store.
 */
package com.galvivo.chat.repository

import com.galvivo.chat.cache.datastore.IChannelProfileLocalDataStore
import com.galvivo.chat.cache.datastore.IChatLocalDataStore
import com.galvivo.chat.cloud.datastore.IChatCloudDataStore
import com.galvivo.chat.cloud.datastore.IPostLatestCloudDataStore
import com.galvivo.chat.domain.interactor.paging.CacheResult
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.ProfileMute
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.domain.repository.IChatRepository
import com.galvivo.chat.domain.utils.exponentialBackoff

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChatRepository(
    val localDataStore: IChatLocalDataStore,
    val cloudDataStore: IChatCloudDataStore,
    val channelProfileLocalDataStore: IChannelProfileLocalDataStore,
    val postLatestCloudDataStore: IPostLatestCloudDataStore
) : IChatRepository {

    companion object {
        /**
         * Shared settings handed to exponentialBackoff by syncChat, createDialog and
         * createBotDialog; how the range and multiplier turn into retries and delays is decided
         * inside exponentialBackoff.
         */
        val retryTriesCount = 1..5
        const val delayMultiplexer = 4.0
    }

    override fun loadChatByOpponent(opponentProfileId: Long): Single<Chat> {
        return localDataStore.getChatByOpponentProfile(opponentProfileId)
    }

    /**
     * fromItem is passed through as the cloud store's from argument, and type may be null; both
     * are interpreted by the cloud store.
     */
    override fun getLatest(size: Int, type: ChatType?, fromItem: Chat?): Single<List<Chat>> {
        return cloudDataStore
            .getLatest(limit = size, from = fromItem, type = type)
            .flatMap { localDataStore.saveChats(it).toSingleDefault(it) }
    }

    override fun getCacheChatsWithCount(size: Int, type: ChatType?): Single<CacheResult<Chat>> {
        return localDataStore.getChatsWithTotal(size, type)
    }

    override fun getChats(limit: Int, type: ChatType?): Single<List<Chat>> {
        return localDataStore.getChats(limit, type)
    }

    /**
     * Same fetch-and-save as getLatest but without a from item, and the fetched list is dropped,
     * so callers only learn about success or failure.
     */
    override fun syncChats(limit: Int, type: ChatType?): Completable {
        return cloudDataStore
            .getLatest(limit = limit, type = type)
            .flatMapCompletable { localDataStore.saveChats(it) }
    }

    override fun saveChat(chat: Chat): Single<Chat> {
        return localDataStore.saveChat(chat)
    }

    override fun observeDialogs(size: Int): Observable<List<Chat>> {
        // Dialogs are observed with no room filter; observeAllChats below relies on the store's
        // own defaults for type and room instead.
        return localDataStore.observeChats(size, ChatType.DIALOG, null)
    }

    override fun observeAllChats(size: Int): Observable<List<Chat>> {
        return localDataStore.observeChats(size)
    }

    override fun observeRoomChats(size: Int, roomId: Long): Observable<List<Chat>> {
        return localDataStore.observeChats(size, ChatType.POST, roomId)
    }

    override fun syncRoomRecentChats(
        roomId: Long?,
        size: Int,
        fromItem: Chat?
    ): Single<List<Chat>> {
        return postLatestCloudDataStore
            .getRecentChats(roomId, size, fromItem)
            .flatMap { localDataStore.saveChats(it).toSingleDefault(it) }
    }

    override fun getRoomChats(roomId: Long, size: Int): Single<List<Chat>> {
        return localDataStore.getChatsByRoom(roomId, size)
    }

    override fun getRoomChatsWithCount(roomId: Long, size: Int): Single<CacheResult<Chat>> {
        return localDataStore.getChatsByRoomWithTotal(roomId, size)
    }

    override fun observeChat(id: Long): Observable<Chat> {
        return localDataStore.observeChatInfo(id)
    }

    /**
     * The backoff wraps only the remote call because it sits before flatMapCompletable, so a
     * failed local save is reported as an error and is not retried.
     */
    override fun syncChat(id: Long): Completable {
        return cloudDataStore.syncChat(id)
            .exponentialBackoff(retryTriesCount, delayMultiplexer)
            .flatMapCompletable { localDataStore.saveChat(it).toCompletable() }
    }

    /**
     * Join, leave and notification edits share one pattern: the server returns the updated chat,
     * it is saved locally, and the saved value is discarded.
     */
    override fun joinChat(id: Long): Completable {
        return cloudDataStore.joinChat(id)
            .flatMapCompletable { localDataStore.saveChat(it).toCompletable() }
    }

    override fun leaveChat(id: Long): Completable {
        return cloudDataStore.leaveChat(id)
            .flatMapCompletable { localDataStore.saveChat(it).toCompletable() }
    }

    override fun editNotificationSettings(chatId: Long, notificationType: NotificationType): Completable {
        return cloudDataStore.editNotificationSettings(chatId, notificationType)
            .flatMapCompletable { localDataStore.saveChat(it).toCompletable() }
    }

    override fun deleteLocalChats(ids: List<Long>): Completable {
        return localDataStore.deleteChatList(ids)
    }

    override fun loadChat(id: Long): Single<Chat> {
        return localDataStore.getChat(id)
    }

    /**
     * The returned id is taken from the chat that saveChat emits. If that id is null, the map step
     * throws IllegalStateException, which the Single delivers as an error.
     */
    override fun createDialog(opponentProfileId: Long): Single<Long> {
        return cloudDataStore
            .getDialog(opponentProfileId)
            .exponentialBackoff(retryTriesCount, delayMultiplexer)
            .flatMap { chat ->
                localDataStore.saveChat(chat)
            }
            .map { it.id() ?: throw IllegalStateException("chat id must exist!") }
    }

    override fun createBotDialog(): Single<Long> {
        return cloudDataStore
            .getDialogWithBot()
            .exponentialBackoff(retryTriesCount, delayMultiplexer)
            .flatMap { chat ->
                localDataStore.saveChat(chat)
            }
            .map { it.id() ?: throw IllegalStateException("chat id must exist!") }
    }

    override fun editChat(
        chatId: Long,
        name: String,
        description: String,
        isBroadcast: Boolean,
        profileIds: List<Long>
    ): Completable {
        // subscribeOn(io) moves subscription to the remote call onto the IO scheduler. Invitation
        // items for chatId and profileIds are cleared only after the edited chat has been saved.
        return cloudDataStore.editPost(
            chatId = chatId,
            name = name,
            description = description,
            isBroadcast = isBroadcast,
            profileIds = profileIds
        ).subscribeOn(Schedulers.io())
            .flatMap { localDataStore.saveChat(it) }
            .flatMapCompletable {
                channelProfileLocalDataStore.clearChatInvitationItems(
                    chatId,
                    profileIds
                )
            }
    }

    override fun createChat(
        roomId: Long,
        name: String,
        description: String,
        isPublic: Boolean,
        isBroadcast: Boolean,
        profileIds: List<Long>
    ): Single<Chat> {
        // Unlike editChat, the saved chat is emitted to the caller rather than turned into a
        // Completable.
        return cloudDataStore.createPost(
            roomId = roomId,
            name = name,
            description = description,
            isPublic = isPublic,
            isBroadcast = isBroadcast,
            profileIds = profileIds
        ).subscribeOn(Schedulers.io())
            .flatMap { localDataStore.saveChat(it) }
    }

    /**
     * This remote call has no backoff, so a single failure ends the Single with an error.
     */
    override fun editDialogMuteSettings(profileId: Long, profileMute: ProfileMute): Single<Chat> {
        return cloudDataStore.editDialogMuteSettings(profileId, profileMute)
            .flatMap { localDataStore.saveChat(it) }
    }
}
