/*
 * View contract for the room-edit screen. It renders the name, avatar and save action, shows
 * upload and avatar-loading progress and failure notices, navigates back, and opens an
 * avatar-change dialog whose options come from an array resource.
 */
package com.galvivo.chat.presentation.room.edit.view

import android.net.Uri
import android.support.annotation.ArrayRes
import com.galvivo.chat.presentation.core.view.IBaseView

interface IRoomEditView : IBaseView {
    fun renderRoomName(name: String)
    fun renderAvatar(roomId: Long, roomName: String, imageUri: Uri?)
    fun renderSaveAction(visible: Boolean)
    fun renderUploadingInProgress(inProgress: Boolean)
    fun goBack()
    fun onRoomSaveFailure()
    fun hideAvatarLoadingProgress()
    fun onAvatarUploadFailure()
    fun showAvatarChangeDialog(show: Boolean, @ArrayRes options: Int)
    fun showAvatarLoadingProgress(percentage: Int)
}
