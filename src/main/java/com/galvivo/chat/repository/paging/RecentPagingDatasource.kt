/*
 * Supplies chat pages of every type to the pager. It mirrors the dialog source, but the cloud
 * fetch passes null as the type and the cache and reactor calls give no type at all. The Unit
 * params is ignored throughout.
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

class RecentPagingDatasource(
    val chatsRepository: IChatRepository
) : IPagingCacheStore<Chat, Unit>,
    IPagingCloudStore<Chat, Chat, Unit>,
    IPagingReactor<Chat, Unit> {
    /**
     * Passing null for the type lets getLatest fetch the latest chats without a type filter, paged
     * after the fromItem Chat.
     */
    override fun getCloudData(params: Unit, size: Int, fromItem: Chat?): Single<List<Chat>> =
        chatsRepository.getLatest(size, null, fromItem)

    override fun getCacheData(params: Unit, size: Int): Single<List<Chat>> =
        chatsRepository.getChats(size)

    override fun getCacheDataWithCount(params: Unit, size: Int): Single<CacheResult<Chat>> =
        chatsRepository.getCacheChatsWithCount(size)

    /**
     * observeAllChats takes only size, so changes to any chat show up here.
     */
    override fun getReactorData(size: Int, params: Unit): Observable<List<Chat>> =
        chatsRepository.observeAllChats(size)
}
