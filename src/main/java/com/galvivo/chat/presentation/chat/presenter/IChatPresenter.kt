/*
 * Contract for the chat screen's presenter, combining the base and cropper presenter roles with
 * the adapter's message-status click listener. The view reports clicks, touches, keyboard layout
 * changes and scroll state to it. Scroll state arrives as pairs of first and last visible item
 * positions. The scroll type it exposes is a type nested in ChatPresenter.
 */
package com.galvivo.chat.presentation.chat.presenter

import android.view.MotionEvent

import com.galvivo.chat.presentation.chat.view.adapter.MessagesAdapter
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.presenter.ICropperPresenter

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface IChatPresenter: IBasePresenter, ICropperPresenter,
    MessagesAdapter.OnMessageStatusClickListener {
    fun onFastScrollClick()
    fun messageSendClick()
    fun onTouch(event: MotionEvent?): Boolean
    fun checkVisibleItems(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, withSync: Boolean)
    fun onToolbarClick()
    fun scrollChanged(scrollUp: Boolean)
    fun keyboardLayoutChange(oldBottom: Int, bottom: Int)
    fun joinTheChannel()
    /**
     * Subscribes to the typed-text stream and returns the subscription, so the caller can dispose
     * of it when the view goes away.
     */
    fun addMessageChanges(textChanges: Observable<CharSequence>): Disposable
    fun checkFastScrollBtn(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int)
    fun scroll(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int)
    fun scrollStop(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int)
    fun cancelImageUpload(item: ChatMessageViewModel)
    fun getScrollType(): ChatPresenter.ScrollType
    fun onNotificationsSettingClick()
}
