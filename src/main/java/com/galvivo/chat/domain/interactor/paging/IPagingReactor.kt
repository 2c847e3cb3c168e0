/*
 * Declares an observable source of item lists for a page size and params.
 */
package com.galvivo.chat.domain.interactor.paging

import io.reactivex.Observable

interface IPagingReactor<T, P> {

    fun getReactorData(size: Int, params: P): Observable<List<T>>
}
