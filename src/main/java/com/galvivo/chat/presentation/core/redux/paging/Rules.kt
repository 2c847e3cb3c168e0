/*
 * Thresholds checked by dispatchEvent: scroll past 65% of the adapter, cache headroom and cloud
 * batch size of 40.
 */
package com.galvivo.chat.presentation.core.redux.paging

/**
 * A null position always loads more; otherwise the cache must hold more items than the adapter.
 */
fun RNeedToLoadMore(adapterSize: Int, cacheSize: Int, lastVisiblePosition: Int?) =
    if (lastVisiblePosition != null) {
        (cacheSize > adapterSize) && (adapterSize == 0 || 0.65 * adapterSize < lastVisiblePosition)
    } else {
        true
    }

fun RNeedToLoadFromCloud(cacheSize: Int, adapterSize: Int) =
    cacheSize - adapterSize <= 40

fun RStopLoadFromCache(itemsCount: Int, lastCacheRequest: Int?, valid: Boolean) =
    valid && lastCacheRequest != null && itemsCount < lastCacheRequest

fun RNeedToTerminate(lastSyncSize: Int) = lastSyncSize < 40
