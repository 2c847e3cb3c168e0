/*
 * View contract that supplies the initial PagingState and params and receives loaded item lists.
 */
package com.galvivo.chat.presentation.core.redux.paging

import com.galvivo.chat.domain.model.redux.PagingState

interface IPagingActiveView<T, F, P> {
    fun setItems(newItemsRaw : List<T>)

    fun getInitialState() : PagingState<T,F,P>

    fun getReactorParam(): P?

}
