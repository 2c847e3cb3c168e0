/*
 * Declares a remote fetch of a page of a given size, optionally anchored at a fromItem.
 */
package com.galvivo.chat.domain.interactor.paging

import io.reactivex.Single

interface IPagingCloudStore<T, F, P> {

    fun getCloudData(
        params: P,
        size: Int, fromItem: F? = null
    ): Single<List<T>>
}
