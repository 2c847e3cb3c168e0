/*
 * Computes the next paging state from the previous state and an event, returning the new state
 * paired with the same event. Start events mark loading and are ignored while a load is already
 * running, cache results replace the visible items, and cloud results grow the synced count. Cloud
 * results also track recovery after invalidation through oldCacheSize, valid and refreshCache.
 * Invalidate and offline save the current cache size and reset the count to zero, while online and
 * idle set the loading status.
 */
package com.galvivo.chat.presentation.core.redux.paging

import com.galvivo.chat.domain.model.redux.AsyncStatus
import com.galvivo.chat.domain.model.redux.PagingState

/**
 * lastItemEvaluator supplies lastSyncItem from the state before a cloud result is applied,
 * together with that result.
 */
class PagingReducer<T, F, P> (private val lastItemEvaluator: (PagingState<T, F, P>, ECloudFinished<T>) -> F?)
{
    fun reduce(event: Event, state: PagingState<T, F, P>) : Pair<PagingState<T, F, P>, Event>{
        return when(event){

            is ECacheStart<*> -> {
                // A second start while one is running leaves the state unchanged but still passes
                // the event on.
                if(state.async == AsyncStatus.STARTED){
                    Pair(state, event)
                } else{
                    val s = state.copy (
                        lastVisibleItemPosition = event.lastVisibleItemPosition ?: state.lastVisibleItemPosition,
                        async = AsyncStatus.STARTED
                    )
                    Pair(s, event)
                }
            }

            is ECacheFinished<*> -> {

                // Items and adapterSize come wholly from the payload, so a cache result replaces
                // the list instead of appending to it; async is left as it was.
                val s = state.copy (
                    adapterSize = event.payload.size,
                    cacheSize = event.cacheSize ?: state.cacheSize,
                    items = event.payload as List<T>,
                    refreshCache = false,
                    lastCacheRequestSize = event.cacheSizeRequest,
                    lastVisibleItemPosition = event.lastVisibleItemPosition ?: state.lastVisibleItemPosition
                )
                Pair(s, event)
            }

            is ECloudFinished<*> -> {

                // True while the re-sync has not yet passed the size saved at invalidation.
                // Example: oldCacheSize 60, cacheSize 20 and payload 20 give 60 >= 40, so syncing
                // goes on.
                val isSyncingAfterInvalidate =
                    if(state.oldCacheSize != null){
                        (state.oldCacheSize ?: 0) >= (state.cacheSize ?: 0) + event.payload.size
                    } else{
                        false
                    }

                // True when no size is saved, or once this page reaches the saved size; at exactly
                // that size, both this flag and the syncing flag are true. Example: cacheSize 40
                // and payload 20 against 60 give 60 <= 60.
                val shouldResetOldCache =
                    if(state.oldCacheSize != null){
                        (state.oldCacheSize ?: 0) <= (state.cacheSize ?: 0) + event.payload.size
                    } else{
                        true
                    }

                // In effect valid = state.valid || shouldResetOldCache: an invalid list becomes
                // valid once the saved size is reached, and a valid list stays valid.
                val valid =
                    if(!state.valid && shouldResetOldCache){
                        //тут очистился кэш после инвалидации (или мы делаем первую загрузку) - данные списка с нуля
                        //состояние становиться валидным
                        true
                    } else if(!state.valid) {
                        //после инвалидации и синхронизации список все еще не валиден, нельзя от него скроллить
                        false
                    } else{
                        //это случай, когда не сделали инвалидации, но нужно еще скачать данные
                        //состояние всегда валидно
                        true
                    }

                // An invalid state restarts the count from this page when refreshing or no longer
                // syncing (payload 20 gives 20); otherwise pages add up (40 + 20 = 60). refreshCache
                // is true only when an invalidated list becomes valid.
                val s = state.copy (
                    cacheSize =
                        if(!state.valid && (state.refreshCache || !isSyncingAfterInvalidate)){
                            // Example: after EOffline (oldCacheSize 60, cacheSize 0) and then
                            // EOnline (refreshCache true), a 20-item page gives cacheSize 20,
                            // keeps oldCacheSize 60 and turns refreshCache false.
                            event.payload.size
                        } else if(!state.valid && !state.refreshCache && isSyncingAfterInvalidate){
                            (state.cacheSize ?: 0) + event.payload.size
                        } else{
                            (state.cacheSize ?: 0) + event.payload.size
                        },
                    lastSyncSize = event.payload.size,
                    lastSyncItem = lastItemEvaluator(state, event as ECloudFinished<T>),
                    valid = valid,
                    oldCacheSize = if(shouldResetOldCache) null else state.oldCacheSize,
                    refreshCache = !state.valid && shouldResetOldCache
                )
                Pair(s, event)
            }

            is ECloudStart<*, *> -> {
                // Same rule as ECacheStart, but lastVisibleItemPosition is not touched.
                if(state.async == AsyncStatus.STARTED){
                    Pair(state, event)
                } else{
                    val s = state.copy (
                        async = AsyncStatus.STARTED
                    )
                    Pair(s, event)
                }

            }

            is ECacheError -> {
                // Only async changes; items and sizes keep their last values.
                val s = state.copy (
                    async = AsyncStatus.ERROR
                )
                Pair(s, event)
            }

            is ECloudError -> {
                val s = state.copy (
                    async = AsyncStatus.ERROR

                )
                Pair(s, event)
            }

            is EIdle -> {
                // While a saved oldCacheSize shows that the list is still being re-synced, async
                // stays STARTED, so PagingCell.onScroll() sends no load; otherwise loading is
                // marked finished.
                if(state.oldCacheSize != null){
                    val s = state.copy(async = AsyncStatus.STARTED, refreshCache = false)
                    Pair(s, event)
                } else{
                    val s = state.copy (
                        async = AsyncStatus.FINISHED,
                        refreshCache = false
                    )
                    Pair(s, event)
                }
            }

            is EInvalidate -> {
                // Saves the current size so that ECloudFinished can tell when the re-sync has
                // caught up; cacheSize 0 makes the next pages count up from zero.
                val s = state.copy(
                    oldCacheSize = state.cacheSize,
                    cacheSize = 0,
                    lastSyncItem = null,
                    valid = false
                )
                Pair(s, event)
            }

            is EOffline -> {
                // Same as EInvalidate, but refreshCache is also cleared, so cloud pages that
                // arrive before EOnline add up while still syncing.
                val s = state.copy(
                    oldCacheSize = state.cacheSize,
                    cacheSize = 0,
                    lastSyncItem = null,
                    valid = false,
                    refreshCache = false
                )
                Pair(s, event)
            }

            is EOnline -> {
                // Sets refreshCache so that the next cloud page on an invalid list restarts
                // cacheSize at that page's size.
                val s = state.copy(
                    async = AsyncStatus.STARTED,
                    refreshCache = true
                )
                Pair(s, event)
            }

            else -> {
                // Any other event passes through with the state unchanged.
                Pair(state, event)
            }
        }
    }
}
