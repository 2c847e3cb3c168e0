package com.galvivo.chat.domain.model.redux

/**
 * @param T item type
 * @param F field type for [PagingState.lastSyncItem]
 * @param P params type
 * @property adapterSize current size on associated adapter
 * @property cacheSize size cache in database. Null if state not update this item
 * @property lastSyncItem last synchronized item with backend
 * @property lastSyncSize count of last synchronized items. Null if state not update this item
 * @property lastVisibleItemPosition last visible item position on screen. Null if state not update this item
 * @property valid is result valid for this params
 * @property async operation stage. Started(update), finished(not update) or error
 * @property items current list with items
 * @property online shows online sync to backend or not
 * @property oldCacheSize used to save old cache size before in refreshCache operation. Null if state not update this item
 * @property refreshCache notify adapter about necessary of full cache refresh
 * @property params params model
 * @property lastCacheRequestSize size requested for cache
 */
data class PagingState<T, F, P>(
        val adapterSize: Int,
        val cacheSize: Int? = null,
        val lastSyncItem: F? = null,
        val lastSyncSize: Int? = null,
        val lastVisibleItemPosition: Int? = null,
        val valid: Boolean,
        val async: AsyncStatus,
        val items: List<T>,
        val online: Boolean = true,
        val oldCacheSize: Int? = null,
        val refreshCache: Boolean = false,
        val params: P,
        val lastCacheRequestSize: Int? = null
)
