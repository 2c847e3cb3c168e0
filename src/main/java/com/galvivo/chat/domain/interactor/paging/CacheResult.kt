/*
 * Pairs a page of cached items with a separate count of the cache size.
 */
package com.galvivo.chat.domain.interactor.paging

data class CacheResult<out T>(val data: List<T>, val cacheSize: Int)
