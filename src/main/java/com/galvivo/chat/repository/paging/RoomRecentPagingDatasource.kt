/*
 * Supplies a room's recent chats to the pager, keyed by a Long room id that every method forwards
 * unchanged. The cloud fetch syncs the room's recent chats after a Chat cursor, while the cache
 * calls and the reactor read and watch the stored chats of the same room.
 */
package com.galvivo.chat.repository.paging

import com.galvivo.chat.domain.interactor.paging.CacheResult
import com.galvivo.chat.domain.interactor.paging.IPagingCacheStore
import com.galvivo.chat.domain.interactor.paging.IPagingCloudStore
import com.galvivo.chat.domain.interactor.paging.IPagingReactor
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.repository.IChatRepository

import io.reactivex.Observable
import io.reactivex.Single

class RoomRecentPagingDatasource(
    val chatsRepository: IChatRepository
) : IPagingCacheStore<Chat, Long>,
    IPagingCloudStore<Chat, Chat, Long>,
    IPagingReactor<Chat, Long> {
    /**
     * The cursor is a Chat rather than an id, and null is passed through unchanged.
     */
    override fun getCloudData(roomId: Long, size: Int, fromItem: Chat?): Single<List<Chat>> =
        chatsRepository.syncRoomRecentChats(roomId, size, fromItem)

    override fun getCacheData(roomId: Long, size: Int): Single<List<Chat>> =
        chatsRepository.getRoomChats(roomId, size)

    override fun getCacheDataWithCount(roomId: Long, size: Int): Single<CacheResult<Chat>> =
        chatsRepository.getRoomChatsWithCount(roomId, size)

    /**
     * Here size comes first, then roomId, matching the order observeRoomChats takes them in.
     */
    override fun getReactorData(size: Int, roomId: Long): Observable<List<Chat>> =
        chatsRepository.observeRoomChats(size, roomId)
}
