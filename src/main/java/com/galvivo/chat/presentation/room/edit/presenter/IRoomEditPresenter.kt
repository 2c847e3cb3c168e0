/*
 * Presenter contract for editing a room: base and cropper behaviour plus avatar, reset, save,
 * dialog-close and upload-cancel actions, and a subscription to a stream of room-name edits.
 */
package com.galvivo.chat.presentation.room.edit.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.presenter.ICropperPresenter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface IRoomEditPresenter : IBasePresenter, ICropperPresenter {
    fun onRoomAvatarButtonClicked()
    fun resetAvatarClicked()
    fun saveRoomClicked()
    fun closeDialog()
    fun addRoomNameChangeEventsStream(textChangeEvents: Observable<CharSequence>): Disposable
    fun cancelUpload()
}
