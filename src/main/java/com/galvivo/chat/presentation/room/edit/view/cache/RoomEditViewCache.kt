/*
 * Wraps a real IRoomEditView and forwards every call to it. renderRoomName, renderAvatar and
 * showAvatarChangeDialog are skipped when their arguments match the last values forwarded; all
 * other methods always pass through. The remembered values live in public nullable fields, and
 * null means nothing has been forwarded yet. clear() resets them, so the next call to each
 * deduplicated method reaches the actual view whatever its arguments.
 */
package com.galvivo.chat.presentation.room.edit.view.cache

import android.net.Uri
import com.galvivo.chat.presentation.room.edit.view.IRoomEditView

class RoomEditViewCache(private val actualView: IRoomEditView) : IRoomEditView {
    var renderRoomNameLocalRoomName: String? = null
    var renderAvatarLocalRoomId: Long? = null
    var renderAvatarRoomName: String? = null
    var renderAvatarLocalImageUri: Uri? = null
    var showAvatarChangeDialogShow: Boolean? = null
    var showAvatarChangeDialogOptions: Int? = null

    override fun renderRoomName(name: String) {
        // The first call always forwards, because the stored name starts as null.
        if (name != renderRoomNameLocalRoomName) {
            actualView.renderRoomName(name)
            renderRoomNameLocalRoomName = name
        }
    }

    override fun renderAvatar(roomId: Long, roomName: String, imageUri: Uri?) {
        // The Uri is compared by reference (!==), so an equal but different Uri object still
        // causes a re-render.
        if (renderAvatarLocalRoomId == null || roomId != renderAvatarLocalRoomId
                || roomName != renderAvatarRoomName || renderAvatarLocalImageUri !== imageUri) {
            actualView.renderAvatar(roomId, roomName, imageUri)
            renderAvatarLocalRoomId = roomId
            renderAvatarRoomName = roomName
            renderAvatarLocalImageUri = imageUri
        }
    }


    override fun renderSaveAction(visible: Boolean) {
        actualView.renderSaveAction(visible)
    }

    override fun renderUploadingInProgress(inProgress: Boolean) {
        actualView.renderUploadingInProgress(inProgress)
    }

    override fun goBack() {
        actualView.goBack()
    }

    override fun onRoomSaveFailure() {
        actualView.onRoomSaveFailure()
    }

    override fun hideAvatarLoadingProgress() {
        actualView.hideAvatarLoadingProgress()
    }

    override fun onAvatarUploadFailure() {
        actualView.onAvatarUploadFailure()
    }

    override fun showAvatarChangeDialog(show: Boolean, options: Int) {
        // The first call always forwards, because show can never equal the initial null. After
        // that, a call is skipped only when both show and options match the previous values; for
        // example, (true, X) sent twice reaches the view once.
        if (show != showAvatarChangeDialogShow
                || showAvatarChangeDialogOptions == null || options != showAvatarChangeDialogOptions) {
            actualView.showAvatarChangeDialog(show, options)
            showAvatarChangeDialogShow = show
            showAvatarChangeDialogOptions = options
        }
    }

    override fun showAvatarLoadingProgress(percentage: Int) {
        actualView.showAvatarLoadingProgress(percentage)
    }

    fun clear() {
        renderRoomNameLocalRoomName  = null
        renderAvatarLocalRoomId = null
        renderAvatarRoomName = null
        renderAvatarLocalImageUri = null
        showAvatarChangeDialogShow = null
        showAvatarChangeDialogOptions = null
    }
}
