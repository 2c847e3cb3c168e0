/*
 * Declares reads of up to a given size of cached items, with or without the cache count.
 */
package com.galvivo.chat.domain.interactor.paging

import io.reactivex.Single

interface IPagingCacheStore<T, P> {

    fun getCacheDataWithCount(params: P, size: Int): Single<CacheResult<T>>
    fun getCacheData(params: P, size: Int): Single<List<T>>
}
