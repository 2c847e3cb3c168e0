/*
 * Defines what a presenter can ask of this screen: an Observable of RecyclerView scroll events, a
 * setter for the RecentViewModel list, and paging and Android-context helpers from the two parent
 * interfaces.
 */
package com.galvivo.chat.presentation.recent.view

import com.galvivo.chat.presentation.core.redux.paging.IPagingPassiveView
import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils
import com.galvivo.chat.presentation.recent.model.RecentViewModel
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import io.reactivex.Observable

interface IRecentView : IBaseViewAndroidContextUtils, IPagingPassiveView {

    fun getScrollObservable(): Observable<RecyclerViewScrollEvent>

    fun setItems(items: List<RecentViewModel>)

}
