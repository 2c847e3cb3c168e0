/*
 * Declares the chat contract. It covers creating dialogs, bot dialogs and group chats, and
 * editing, joining and leaving them. It also covers loading and syncing single chats or pages of
 * chats, and observing them as streams. Lists are sized by a size or limit count and can be
 * narrowed by an optional ChatType or by a room. Some paging calls take an optional fromItem chat.
 * Calls that yield nothing return Completable, fetches return Single, and observe methods return
 * Observable.
 */
package com.galvivo.chat.domain.repository

import com.galvivo.chat.domain.interactor.paging.CacheResult
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.ProfileMute
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.model.internal.NotificationType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IChatRepository {
    /**
     * Emits an ID, whereas createBotDialog below emits a plain Long.
     */
    fun createDialog(opponentProfileId: Long): Single<ID>

    fun createBotDialog(): Single<Long>

    fun createChat(
        roomId: ID,
        name: String,
        description: String,
        isPublic: Boolean,
        isBroadcast: Boolean,
        profileIds: List<Long>
    ): Single<Chat>

    fun editChat(
        chatId: Long,
        name: String,
        description: String,
        isBroadcast: Boolean,
        profileIds: List<Long>
    ): Completable

    fun syncChat(id: ID): Completable

    fun joinChat(id: ID): Completable

    fun saveChat(chat: Chat): Single<Chat>

    fun deleteLocalChats(ids: List<Long>): Completable

    fun leaveChat(id: ID): Completable

    fun loadChat(id: ID): Single<Chat>

    fun loadChatByOpponent(opponentProfileId: Long): Single<Chat>

    fun syncChats(limit: Int, type: ChatType?): Completable

    fun getLatest(size: Int, type: ChatType?, fromItem: Chat?): Single<List<Chat>>

    fun observeRoomChats(size: Int, roomId: ID): Observable<List<Chat>>

    /**
     * type defaults to null, so callers may omit it. getCacheChatsWithCount has the same default
     * and wraps its result in a CacheResult.
     */
    fun getChats(limit: Int, type: ChatType? = null): Single<List<Chat>>

    fun getCacheChatsWithCount(size: Int, type: ChatType? = null): Single<CacheResult<Chat>>

    /**
     * roomId is nullable here, unlike getRoomChats and observeRoomChats, and fromItem defaults to
     * null.
     */
    fun syncRoomRecentChats(roomId: ID?, size: Int, fromItem: Chat? = null): Single<List<Chat>>

    fun getRoomChats(roomId: ID, size: Int): Single<List<Chat>>

    fun getRoomChatsWithCount(roomId: ID, size: Int): Single<CacheResult<Chat>>

    fun observeAllChats(size: Int): Observable<List<Chat>>

    fun observeDialogs(size: Int): Observable<List<Chat>>

    fun editDialogMuteSettings(profileId: Long, profileMute: ProfileMute): Single<Chat>

    fun editNotificationSettings(chatId: Long, notificationType: NotificationType): Completable

    fun observeChat(id: Long): Observable<Chat>
}
