package com.galvivo.chat.presentation.room.edit.presenter

import android.content.Intent
import android.net.Uri
import com.galvivo.chat.R
import com.galvivo.chat.cloud.service.RoomsService
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.RoomAvatar
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCaseStream
import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream
import com.galvivo.chat.domain.interactor.rooms.RoomEditParams
import com.galvivo.chat.domain.interactor.rooms.RoomEditUseCaseSync
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.presenter.CropperPresenterDelegate
import com.galvivo.chat.presentation.core.redux.Cmd
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.ErrorMsg
import com.galvivo.chat.presentation.core.redux.HighPriorityMsg
import com.galvivo.chat.presentation.core.redux.Idle
import com.galvivo.chat.presentation.core.redux.Init
import com.galvivo.chat.presentation.core.redux.Msg
import com.galvivo.chat.presentation.core.redux.None
import com.galvivo.chat.presentation.core.redux.OneShotCmd
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.core.redux.State
import com.galvivo.chat.presentation.core.utils.toUri
import com.galvivo.chat.presentation.core.view.controller.ICropperView
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate
import com.galvivo.chat.presentation.room.edit.view.IRoomEditView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Edits a room's name and avatar, built on the redux-style Program. A new avatar is cropped,
 * uploaded at once with progress, and only sent to the room together with the name when the user
 * saves.
 */
class RoomEditPresenter(
    view: IRoomEditView,
    cropperView: ICropperView,
    roomId: Long,
    permissionResultDelegate: PermissionResultDelegate,
    private val imageContextHelper: IImageContextHelper,
    private val postExecutionThread: PostExecutionThread,
    private val monet: Monet<FrescoImageParams, CacheParams>,
    private val program: Program<RoomEditState>,
    private val roomByIdUseCaseStream: RoomByIdUseCaseStream,
    private val roomEditUseCaseSync: RoomEditUseCaseSync,
    private val uploadAvatarUseCase: UploadAvatarUseCaseStream
) : BasePresenter<IRoomEditView>(view), IRoomEditPresenter, Component<RoomEditPresenter.RoomEditState> {

    /**
     * roomName, roomImage and roomImageUri mirror the stored room; editedName, localImageUri,
     * uploadedImageName and avatarReset hold the user's unsaved changes. goBack and the failure
     * flags are one-shot.
     */
    data class RoomEditState(
        val roomId: Long,
        val roomName: String = "",
        val roomImage: Image? = null,
        val roomImageUri: Uri? = null,
        val editedName: String? = null,
        val localImageUri: Uri? = null,
        val uploadedImageName: String? = null,
        val avatarReset: Boolean = false,
        val showAvatarDialog: Boolean = false,
        val uploading: Boolean = false,
        val uploadProgress: Int = 0,
        val saving: Boolean = false,
        val goBack: Boolean = false,
        val saveFailed: Boolean = false,
        val uploadFailed: Boolean = false
    ) : State()

    data class RoomUpdatedMsg(val room: Room) : Msg()
    data class NameChangedMsg(val name: String) : Msg()
    object AvatarButtonClickedMsg : Msg()
    object AvatarDialogClosedMsg : Msg()
    object ResetAvatarClickedMsg : Msg()
    data class AvatarCroppedMsg(val uri: Uri) : Msg()
    data class UploadProgressMsg(val percentage: Int) : Msg()
    data class UploadFinishedMsg(val image: Image) : Msg()
    object UploadFailedMsg : Msg()
    object UploadCancelledMsg : Msg()
    object SaveClickedMsg : Msg()
    object RoomSavedMsg : Msg()
    object ResetOneShotStateMsg : HighPriorityMsg()
    object ShowAvatarDialogMsg : HighPriorityMsg()
    data class SaveRoomCmd(val roomId: Long, val fields: Map<String, String>) : Cmd()

    private val cropperDelegate = CropperPresenterDelegate(this, imageContextHelper,
        WeakReference(cropperView), permissionResultDelegate)

    private var uploadDisposable: Disposable? = null

    init {
        addDisposable(program.init(RoomEditState(roomId), this))
    }

    override fun onInit() = program.accept(Init)

    override fun onResume() {
        // Re-renders the current state so a view that comes back is filled again.
        program.render()
    }

    /**
     * The save action exists only once the menu is inflated, so the state is drawn again then.
     */
    override fun onCreateOptionsMenu() {
        program.render()
    }

    override fun onDestroy() {
        uploadDisposable?.takeUnless { it.isDisposed }?.dispose()
    }

    override fun addRoomNameChangeEventsStream(textChangeEvents: Observable<CharSequence>): Disposable =
        textChangeEvents
            .map { it.toString() }
            .subscribe({ program.accept(NameChangedMsg(it)) }, { Timber.e(it) })

    override fun onRoomAvatarButtonClicked() = program.accept(AvatarButtonClickedMsg)

    override fun closeDialog() = program.accept(AvatarDialogClosedMsg)

    override fun resetAvatarClicked() {
        disposeUpload()
        program.accept(ResetAvatarClickedMsg)
    }

    override fun saveRoomClicked() = program.accept(SaveClickedMsg)

    override fun cancelUpload() {
        // Disposing sends no callback, so the state is reset here.
        disposeUpload()
        program.accept(UploadCancelledMsg)
    }

    // region cropper
    override fun onPictureResult(requestCode: Int, resultCode: Int, data: Intent) {
        cropperDelegate.onPictureResult(requestCode, resultCode, data)
    }

    override fun onCropperResult(resultCode: Int, data: Intent) {
        cropperDelegate.onCropperResult(resultCode, data)
    }

    override fun getPictureFromGallery() {
        // The dialog item closes the dialog, so the state must know it is gone.
        program.accept(AvatarDialogClosedMsg)
        cropperDelegate.getPictureFromGallery()
    }

    override fun getPictureFromCamera() {
        program.accept(AvatarDialogClosedMsg)
        cropperDelegate.getPictureFromCamera()
    }

    override fun onReadDiskRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?, hasRationaleOnRequest: Boolean) {
        cropperDelegate.onReadDiskRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest)
    }

    override fun onCameraRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?, hasRationaleOnRequest: Boolean) {
        cropperDelegate.onCameraRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest)
    }

    /**
     * The cropped picture is shown at once and uploaded; only one upload runs at a time.
     */
    override fun onCropperSuccess(croppedPictureUri: Uri) {
        disposeUpload()
        program.accept(AvatarCroppedMsg(croppedPictureUri))
        uploadDisposable = uploadAvatarUseCase
            .use(imageContextHelper.getPathFromLocalUri(croppedPictureUri))
            .observeOn(postExecutionThread.scheduler)
            .subscribeWith(UploadObserver(program))
        addDisposable(uploadDisposable)
    }
    // endregion

    private fun disposeUpload() {
        uploadDisposable?.takeUnless { it.isDisposed }?.dispose()
        uploadDisposable = null
    }

    override fun render(state: RoomEditState) {
        viewReference.get()?.also {
            it.renderRoomName(state.roomName)
            it.renderAvatar(state.roomId, state.roomName, state.avatarUri())
            it.showAvatarChangeDialog(state.showAvatarDialog,
                if (state.avatarUri() != null) R.array.user_photo_dialog_items
                else R.array.user_epmty_photo_dialog_items)
            it.renderSaveAction(state.hasChanges() && !state.uploading)

            // Both progress kinds share the save action, so the upload, while it runs, wins.
            if (state.uploading) {
                it.showAvatarLoadingProgress(state.uploadProgress)
            } else {
                it.hideAvatarLoadingProgress()
                it.renderUploadingInProgress(state.saving)
            }

            if (state.uploadFailed) {
                it.onAvatarUploadFailure()
            }

            if (state.saveFailed) {
                it.onRoomSaveFailure()
            }

            if (state.goBack) {
                it.goBack()
            }
        }
    }

    override fun update(msg: Msg, state: RoomEditState): Pair<RoomEditState, Cmd> = when (msg) {
        // The image Uri is made once per room emission, so the view, which compares Uris by
        // reference, does not reload the same avatar on every render.
        is RoomUpdatedMsg -> state.copy(
            roomName = msg.room.name().orEmpty(),
            roomImage = msg.room.image(),
            roomImageUri = msg.room.image().toUri(RoomAvatar, monet)
        ) to None
        is NameChangedMsg -> state.copy(editedName = msg.name) to None
        // A dialog item that calls nothing back (Cancel) leaves the flag set; it is cleared first
        // then, so the view, which skips unchanged calls, shows the dialog again.
        is AvatarButtonClickedMsg ->
            if (state.showAvatarDialog) state.copy(showAvatarDialog = false) to OneShotCmd(ShowAvatarDialogMsg)
            else state.copy(showAvatarDialog = true) to None
        is ShowAvatarDialogMsg -> state.copy(showAvatarDialog = true) to None
        is AvatarDialogClosedMsg -> state.copy(showAvatarDialog = false) to None
        is ResetAvatarClickedMsg -> state.copy(
            showAvatarDialog = false,
            avatarReset = true,
            localImageUri = null,
            uploadedImageName = null,
            uploading = false
        ) to None
        is AvatarCroppedMsg -> state.copy(
            localImageUri = msg.uri,
            uploadedImageName = null,
            avatarReset = false,
            uploading = true,
            uploadProgress = 0
        ) to None
        is UploadProgressMsg -> state.copy(uploadProgress = msg.percentage) to None
        is UploadFinishedMsg -> state.copy(uploading = false, uploadedImageName = msg.image.name()) to None
        is UploadFailedMsg -> state.copy(
            uploading = false,
            localImageUri = null,
            uploadedImageName = null,
            uploadFailed = true
        ) to OneShotCmd(ResetOneShotStateMsg)
        is UploadCancelledMsg -> state.copy(uploading = false, localImageUri = null, uploadedImageName = null) to None
        is SaveClickedMsg -> when {
            state.saving || state.uploading -> state to None
            // Nothing to send: the screen just closes.
            !state.hasChanges() -> state.copy(goBack = true) to OneShotCmd(ResetOneShotStateMsg)
            else -> state.copy(saving = true) to SaveRoomCmd(state.roomId, state.changedFields())
        }
        is RoomSavedMsg -> state.copy(saving = false, goBack = true) to OneShotCmd(ResetOneShotStateMsg)
        is ResetOneShotStateMsg -> state.copy(goBack = false, saveFailed = false, uploadFailed = false) to None
        is ErrorMsg -> when (msg.cmd) {
            is SaveRoomCmd -> state.copy(saving = false, saveFailed = true) to OneShotCmd(ResetOneShotStateMsg)
            else -> {
                Timber.e(msg.err)
                state to None
            }
        }
        else -> state to None
    }

    override fun call(cmd: Cmd): Single<Msg> = when (cmd) {
        is SaveRoomCmd -> roomEditUseCaseSync.use(RoomEditParams(cmd.roomId, cmd.fields))
            .toSingleDefault<Msg>(RoomSavedMsg)
        else -> Single.just<Msg>(Idle)
    }

    override fun sub(state: RoomEditState) {
        // Every emission of the stored room refreshes its name and image.
        program.addSub(roomByIdUseCaseStream, state.roomId, ::RoomUpdatedMsg)
    }

    /**
     * A freshly cropped picture wins over the stored image; a reset shows the placeholder.
     */
    private fun RoomEditState.avatarUri(): Uri? = when {
        localImageUri != null -> localImageUri
        avatarReset -> null
        else -> roomImageUri
    }

    private fun RoomEditState.newName(): String? =
        editedName?.trim()?.takeIf { it.isNotEmpty() && it != roomName }

    /**
     * A blank name is never saved, so it also hides the save action.
     */
    private fun RoomEditState.hasChanges(): Boolean =
        editedName?.isBlank() != true &&
            (newName() != null || uploadedImageName != null || (avatarReset && roomImage != null))

    /**
     * Only the changed fields go to the server; an empty logo removes the room's avatar.
     */
    private fun RoomEditState.changedFields(): Map<String, String> {
        val fields = mutableMapOf<String, String>()
        newName()?.let { fields[RoomsService.PARAM_CIRCLE_NAME] = it }
        when {
            uploadedImageName != null -> fields[RoomsService.PARAM_CIRCLE_LOGO] = uploadedImageName
            avatarReset && roomImage != null -> fields[RoomsService.PARAM_CIRCLE_LOGO] = ""
        }
        return fields
    }

    /**
     * The stream reports (null, percent) until the server answers with the image; it does not
     * complete after that, so the subscription ends itself once the image arrives.
     */
    private class UploadObserver(private val program: Program<RoomEditState>) :
        DisposableObserver<Pair<Image, Int>>() {

        override fun onNext(result: Pair<Image, Int>) {
            val image: Image? = result.first
            if (image == null) {
                program.accept(UploadProgressMsg(result.second))
            } else {
                program.accept(UploadFinishedMsg(image))
                dispose()
            }
        }

        override fun onError(e: Throwable) {
            Timber.e(e, "room avatar upload failed")
            program.accept(UploadFailedMsg)
        }

        override fun onComplete() {
            /* ignore */
        }
    }
}
