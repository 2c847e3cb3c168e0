/*
 * Contract for the dialogs screen. It takes context helpers and passive paging from its parent
 * interfaces and adds a stream of list scroll events and a way to hand the screen the dialog rows
 * to show.
 */
package com.galvivo.chat.presentation.dialog.view

import com.galvivo.chat.presentation.core.redux.paging.IPagingPassiveView
import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils
import com.galvivo.chat.presentation.dialog.model.DialogViewModel
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import io.reactivex.Observable

interface IDialogsView : IBaseViewAndroidContextUtils, IPagingPassiveView {

    /**
     * Scroll events of the dialogs list.
     */
    fun getScrollObservable(): Observable<RecyclerViewScrollEvent>

    fun setItems(items: List<DialogViewModel>)

}
