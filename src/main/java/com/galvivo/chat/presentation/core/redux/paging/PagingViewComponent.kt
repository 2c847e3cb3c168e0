/*
 * Draws a paged list from each state snapshot and then picks the next paging step from it.
 * bindState first renders the snapshot onto the passive and active views, then sends at most one
 * event to the paging loop. Loading reads from the cache first: with no cache size yet it asks for
 * 20 items, then grows the window by 20 as the user scrolls. When 40 or fewer cached items remain
 * past the adapter, it asks the cloud for 40 more. The R-prefixed rule functions are checked in a
 * fixed order, and the first one that matches decides the event.
 */
package com.galvivo.chat.presentation.core.redux.paging

import android.view.View
import com.galvivo.chat.domain.model.redux.AsyncStatus
import com.galvivo.chat.domain.model.redux.PagingState
import timber.log.Timber

class PagingViewComponent<T, F, P>(
    val view: IPagingPassiveView,
    val activeView: IPagingActiveView<T, F, P>,
    val pagingLoop: IPagingLoop
) {

    /**
     * Rendering comes first, so this state's items are already handed to the active view when
     * dispatchEvent reads the last visible position.
     */
    fun bindState(state: PagingState<T, F, P>) {
        render(state)
        dispatchEvent(state)
    }

    fun dispatchEvent(state: PagingState<T, F, P>) {
        // The first cache read runs only outside ERROR, so a failed first load is not retried from
        // here on every state.
        if (state.cacheSize == null && state.async != AsyncStatus.ERROR) {
            pagingLoop.accept(ECacheStart(state.params, 20))
        } else if (state.cacheSize != null &&  (!state.valid || state.oldCacheSize != null) && state.async == AsyncStatus.STARTED) {
            pagingLoop.accept(ECloudStart(state.params, 40, state.lastSyncItem))
        } else if (state.cacheSize != null && state.valid && state.async == AsyncStatus.STARTED) {
            // The null check above means the `?: 0` fallback is never taken.
            val cacheSize = state.cacheSize ?: 0
            if (cacheSize > 0) {
                val lastVisiblePosition = view.getLastVisibleItemPosition()
                // The adapter has items but the view reports no visible position, so nothing is
                // sent and the loop waits for a later state.
                if (state.adapterSize > 0 && lastVisiblePosition == null) {
                    // pass controller rendered
                    Timber.d("break cycle")
                } else if (state.refreshCache) {
                    Timber.d("onRefresh cache - true")
                    // A refresh reloads the whole current window, with at least 20 items: an
                    // adapter size of 55 asks for 55, and 8 asks for 20.
                    pagingLoop.accept(ECacheStart(state.params, if (state.adapterSize < 20) 20 else state.adapterSize, lastVisiblePosition))
                } else if (RStopLoadFromCache(state.adapterSize, state.lastCacheRequestSize, state.valid)) {
                    Timber.d("StopLoadFromCache - true size:${state.adapterSize}  lastCacheRequestSize: ${state.lastCacheRequestSize}}")
                    pagingLoop.accept(EIdle())
                } else if (RNeedToLoadMore(state.adapterSize, cacheSize, lastVisiblePosition)) {
                    Timber.d("NeedToLoadMore - true size:${state.adapterSize + 20}")
                    pagingLoop.accept(ECacheStart(state.params, state.adapterSize + 20, lastVisiblePosition))
                } else if (state.lastSyncSize?.let { RNeedToTerminate(it) } == true) {
                    Timber.d("RNeedToTerminate - true")
                    pagingLoop.accept(EIdle())
                } else if (RNeedToLoadFromCloud(cacheSize, state.adapterSize)) {
                    Timber.d("RNeedToLoadFromCloud - true")
                    pagingLoop.accept(ECloudStart(state.params, 40, state.lastSyncItem))
                } else {
                    Timber.d("EIdle")
                    pagingLoop.accept(EIdle())
                }
            } else {
                pagingLoop.accept(EIdle())
            }

        }
    }

    fun render(state: PagingState<T, F, P>) {
        Timber.d("REDUX render")
        when(state.async) {
            AsyncStatus.FINISHED -> {
                view.triggerEmptyError(View.GONE)
                if (!state.online) {
                    view.triggerOffline()
                } else {
                    view.restoreTitle()
                }

                // A finished state with no cache size and an empty adapter keeps the full-screen
                // loader.
                if (state.cacheSize == null && state.adapterSize == 0) {
                    view.triggerLoader(true)
                } else {
                    view.triggerPagerLoader(false)
                    view.triggerLoader(false)
                }

                // Empty is shown only when adapter, cache and last sync all report zero; a null
                // lastSyncSize leaves the list blank.
                if (state.adapterSize == 0 && state.cacheSize != null && state.cacheSize!! == 0 && state.lastSyncSize != null && state.lastSyncSize!! == 0) {
                    view.showEmpty()
                } else if (state.adapterSize > 0) {
                    activeView.setItems(state.items)
                }
            }
            AsyncStatus.STARTED -> {
                view.triggerEmptyError(View.GONE)
                if (state.cacheSize != null && state.oldCacheSize != null) {
                    view.showSync()
                }
                if (state.adapterSize > 0) {
                    view.triggerLoader(false)
                    activeView.setItems(state.items)
                    // The bottom pager loader shows only while paging a valid cache, not during a
                    // resync.
                    if (state.valid && state.oldCacheSize == null) {
                        view.triggerPagerLoader(true)
                    } else {
                        view.triggerPagerLoader(false)
                    }
                } else {
                    view.triggerLoader(true)
                }
            }
            AsyncStatus.ERROR -> {
                view.triggerLoader(false)
                view.triggerPagerLoader(false)
                if (!state.online) {
                    view.triggerOffline()
                } else {
                    view.restoreTitle()
                }

                // If items are already on screen, a modal error keeps them visible; otherwise the
                // full-screen error replaces the list.
                if (state.adapterSize > 0 && state.items.isNotEmpty()) {
                    view.showModalError()
                } else {
                    view.triggerEmptyError(View.VISIBLE)
                }
            }
        }
    }
}
