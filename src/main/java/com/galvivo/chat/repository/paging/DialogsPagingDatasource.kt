/*
 * Supplies dialog-only chat pages to the pager from the chat repository. The cloud and cache calls
 * all pin ChatType.DIALOG, and the reactor uses observeDialogs. The Unit params carries no key, so
 * each method relies only on size and, for the cloud, a Chat cursor.
 */
package com.galvivo.chat.repository.paging

import com.galvivo.chat.domain.interactor.paging.CacheResult
import com.galvivo.chat.domain.interactor.paging.IPagingCacheStore
import com.galvivo.chat.domain.interactor.paging.IPagingCloudStore
import com.galvivo.chat.domain.interactor.paging.IPagingReactor
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.repository.IChatRepository

import io.reactivex.Observable
import io.reactivex.Single

class DialogsPagingDatasource(
    val chatsRepository: IChatRepository
) : IPagingCacheStore<Chat, Unit>,
    IPagingCloudStore<Chat, Chat, Unit>,
    IPagingReactor<Chat, Unit> {
    /**
     * The cursor here is a whole Chat rather than an id, and null is forwarded unchanged to
     * getLatest.
     */
    override fun getCloudData(params: Unit, size: Int, fromItem: Chat?): Single<List<Chat>> =
        chatsRepository.getLatest(size, ChatType.DIALOG, fromItem)

    override fun getCacheData(params: Unit, size: Int): Single<List<Chat>> =
        chatsRepository.getChats(size, ChatType.DIALOG)

    override fun getCacheDataWithCount(params: Unit, size: Int): Single<CacheResult<Chat>> =
        chatsRepository.getCacheChatsWithCount(size, ChatType.DIALOG)

    /**
     * observeDialogs takes only size and no type argument.
     */
    override fun getReactorData(size: Int, params: Unit): Observable<List<Chat>> =
        chatsRepository.observeDialogs(size)
}
