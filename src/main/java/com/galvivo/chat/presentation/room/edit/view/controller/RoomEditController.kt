/*
 * Runs the room-edit screen as a Conductor controller, which renders a room's name and avatar and
 * passes user actions to an injected presenter. setupComponent builds a DI subcomponent from the
 * shared view cache, roomId and activity, which injects the navigator, presenter provider and
 * image loader, and firstInitPresenter then fetches the presenter. onCreateView needs that
 * presenter: it wires clicks, starts streaming name edits to it and builds the cropper delegate.
 * Avatar picking, camera and permission callbacks are forwarded unchanged to
 * CropperControllerDelegate. Upload progress is shown through the save menu item and a progress
 * view, coordinated by a volatile flag.
 */
package com.galvivo.chat.presentation.room.edit.view.controller

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView

import com.bluelinelabs.conductor.Controller
import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.presenter.ICropperPresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.utils.KeyboardUtils
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.controller.CropperControllerDelegate
import com.galvivo.chat.presentation.core.view.controller.ICropperView
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.core.view.widget.UploadProgressView
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.register.view.activity.CropperActivity
import com.galvivo.chat.presentation.room.edit.di.module.RoomEditModule
import com.galvivo.chat.presentation.room.edit.presenter.IRoomEditPresenter
import com.galvivo.chat.presentation.room.edit.view.IRoomEditView
import com.galvivo.chat.presentation.room.edit.view.cache.RoomEditViewCache
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Provider

class RoomEditController : BaseController, IRoomEditView, ICropperView {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var presenterProvider: Provider<IRoomEditPresenter>
    /**
     * Assigned only in onCreateView, so any cropper or permission call made before the first view
     * creation throws UninitializedPropertyAccessException.
     */
    private lateinit var cropperViewDelegate: CropperControllerDelegate

    /**
     * Fetched once by firstInitPresenter and kept while the controller lives, so the same
     * presenter survives view recreation.
     */
    private var presenter: IRoomEditPresenter? = null
    @Inject internal lateinit var monet: Monet<FrescoImageParams, CacheParams>
    private var roomId: Long = 0

    /**
     * Subscription that feeds roomName text changes to the presenter; bindToInput and
     * renderRoomName dispose it before replacing it, so at most one is active.
     */
    private var inputDisposable: Disposable? = null
    /**
     * Created once and handed to RoomEditModule; onDestroyView clears it but keeps the instance
     * for the next setupComponent.
     */
    private var viewCache: RoomEditViewCache? = null
    private var avatarDialog: AlertDialog? = null
    @Volatile private var avatarProgressActive = false
    private lateinit var roomAvatarPlaceholder: AvatarPlaceholderDrawable
    /**
     * Null until onCreateOptionsMenu runs, so every render call uses safe calls and does nothing
     * before the menu exists.
     */
    var actionSave: MenuItem? = null

    /**
     * Conductor rebuilds controllers through this Bundle constructor, so roomId must come from
     * args. RETAIN_DETACH keeps the view while detached, and setHasOptionsMenu is what makes
     * onCreateOptionsMenu get called.
     */
    constructor(args: Bundle) : super(args) {
        this.roomId = args.getLong(ROOM_ID)
        this.setHasOptionsMenu(true)
        this.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
    }

    /**
     * Packs roomId under ROOM_ID so the Bundle constructor reads the same key back.
     */
    constructor(roomId: Long) : this(BundleBuilder(Bundle())
            .putLong(ROOM_ID, roomId)
            .build())

    override fun getPresenter(): IBasePresenter? {
        return presenter
    }

    /**
     * Calls the provider only while presenter is null, so repeated calls reuse one instance;
     * returns false only if the provider yields null.
     */
    override fun firstInitPresenter(): Boolean {
        if (presenter == null) {
            presenter = presenterProvider.get()
        }
        return presenter != null
    }

    override fun getTitle(): String {
        return getString(R.string.room_admin_info_title)
    }

    override fun setupComponent() {
        if (viewCache == null) {
            viewCache = RoomEditViewCache(this)
        }
        // activity!! throws if the controller is not attached to an activity when the component is
        // built.
        getComponent(MainViewComponent::class.java)
                .plusRoomEditComponent(RoomEditModule(viewCache!!, this, roomId, activity!!))
                .inject(this)
    }

    /**
     * roomId is written under the same key as the constructor args and read back in
     * onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(ROOM_ID, roomId)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        roomId = savedInstanceState.getLong(ROOM_ID)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.room_edit_layout
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        bindToInput()
        view.findViewById<ImageButton>(R.id.roomAvatarBtn).setOnClickListener { presenter?.onRoomAvatarButtonClicked() }
        view.findViewById<UploadProgressView>(R.id.avatarUploadProgress).setOnClickListener { presenter?.cancelUpload() }
        // Requires presenter to be set already and to implement ICropperPresenter; otherwise !! or
        // the cast throws here.
        this.cropperViewDelegate = CropperControllerDelegate(
                this, presenter!! as ICropperPresenter, this, navigator, CropperActivity.CropShape.RECTANGLE)
        return view
    }

    /**
     * skipInitialValue keeps the text already in the field from being reported as an edit on
     * subscribe. If presenter is null, inputDisposable becomes null and no edits are forwarded.
     */
    private fun bindToInput() {
        view?.let {
            // unsubscribe old subscription
            inputDisposable.takeIf { it?.isDisposed != true }?.dispose()

            inputDisposable = presenter?.addRoomNameChangeEventsStream(
                    RxTextView.textChanges(it.findViewById<EditText>(R.id.roomName)).skipInitialValue())
        }
    }

    override fun onViewBound(view: View) {
        addViewDelegate(ToolbarDelegate(this, actionBar))
        addViewDelegate(UpNavigationDelegate(this, toggle, actionBar, null))
        toolbar.logo = null
        // Must run before renderAvatar, which writes color and text into this lateinit drawable.
        roomAvatarPlaceholder = AvatarPlaceholderDrawable.builder()
                .fontSize(getDimen(R.dimen.room_edit_avatar_font_size))
                .build()
    }

    /**
     * options is an items resource; the item index picks the action (0 gallery, 1 camera, 2
     * reset), so its order must match this when. Any earlier dialog is dismissed first, so only
     * one is shown. With no activity, nothing happens.
     */
    override fun showAvatarChangeDialog(show: Boolean, options: Int) {
        activity?.let { activity ->
            if (show) {
                avatarDialog?.dismiss()
                avatarDialog = AlertDialog.Builder(activity)
                        .setItems(options) { _, which ->
                            when (which) {
                                0 -> presenter?.getPictureFromGallery()
                                1 -> presenter?.getPictureFromCamera()
                                2 -> presenter?.resetAvatarClicked()
                            }
                        }
                        .setOnCancelListener { presenter?.closeDialog() }
                        .create()
                avatarDialog?.show()
            } else {
                avatarDialog?.dismiss()
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The keyboard opens on the room name field each time the view attaches and is hidden in
        // onDetach before super runs.
        KeyboardUtils.showKeyboard(activity, view.findViewById<EditText>(R.id.roomName))
    }

    override fun onDetach(view: View) {
        KeyboardUtils.hideKeyboard(activity, view.findViewById<EditText>(R.id.roomName))
        super.onDetach(view)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.room_edit_menu, menu)
        // The item is captured before the presenter is notified, so renderSaveAction called from
        // onCreateOptionsMenu already has an item to change.
        actionSave = menu.findItem(R.id.action_done)
        super.onCreateOptionsMenu(menu, inflater)

        presenter?.onCreateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The result of super is still returned, so the done press is not reported as consumed
            // here.
            R.id.action_done -> presenter?.saveRoomClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The edit subscription is disposed before setText so programmatic text is not sent to the
     * presenter as a user edit, then rebound. For the name "Chat" the cursor is placed at 4, after
     * the last character.
     */
    override fun renderRoomName(name: String) {
        view?.let {
            it.findViewById<EditText>(R.id.roomName)?.let { nameView ->
                inputDisposable.takeIf { it?.isDisposed != true }?.dispose()
                nameView.setText(name)
                nameView.setSelection(name.length)
                bindToInput()
            }
        }
    }

    /**
     * The placeholder color comes from roomId and its text from roomName, so each room keeps a
     * stable fallback. The uri is set only when imageUri is non-null; if the view is gone, imageUi
     * receives null.
     */
    override fun renderAvatar(roomId: Long, roomName: String, imageUri: Uri?) {
        roomAvatarPlaceholder.color = UiUtils.getPlaceholderColorById(roomId)
        roomAvatarPlaceholder.text = UiUtils.formatPlaceholderText(roomName)

        val params = FrescoImageParams.frescoBuilder()
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .isCircle(false)
                .placeHolderDrawable(roomAvatarPlaceholder)
                .imageUi(view?.findViewById<SimpleDraweeView>(R.id.roomAvatar))
                .apply {
                    imageUri?.let { uri(it) }
                }
                .build()
        monet.showImage(params)
    }

    override fun renderSaveAction(visible: Boolean) {
        actionSave?.isVisible = visible
    }

    override fun goBack() {
        router.popCurrentController()
    }

    /**
     * While uploading, the save item shows a toolbar spinner and is disabled, so a save cannot
     * start mid-upload.
     */
    override fun renderUploadingInProgress(inProgress: Boolean) {
        if (inProgress) {
            actionSave?.setActionView(R.layout.toolbar_progress)
            actionSave?.isEnabled = false
        } else {
            actionSave?.setActionView(null)
            actionSave?.isEnabled = true
        }
    }

    override fun onRoomSaveFailure() {
        view?.let {
            Snackbar.make(it, R.string.unknown_error, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onAvatarUploadFailure() {
        view?.let {
            Snackbar.make(it, R.string.unknown_error, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * This method and the cropper and permission methods after it pass their arguments unchanged
     * to cropperViewDelegate, which holds the picking and cropping logic.
     */
    override fun goToCropper(pictureFromCameraUri: Uri, uriForCroppedImageUri: Uri) {
        cropperViewDelegate.goToCropper(pictureFromCameraUri, uriForCroppedImageUri)
    }

    override fun isShowRationale(permission: String): Boolean {
        return cropperViewDelegate.isShowRationale(permission)
    }

    override fun showDiskGrantSettingsDialog() {
        cropperViewDelegate.showDiskGrantSettingsDialog()
    }

    override fun showCameraGrantSettingsDialog() {
        cropperViewDelegate.showCameraGrantSettingsDialog()
    }

    override fun showCropperError() {
        view?.let {
            Snackbar.make(it, getString(R.string.unknown_error), Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showPictureResultError() {
        view?.let {
            Snackbar.make(it, getString(R.string.unknown_error), Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showDiskGrantsError() {
        view?.let {
            Snackbar.make(it, getString(R.string.settings_avatar_disk_grant_error), Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showCameraGrantsError() {
        view?.let {
            Snackbar.make(it, getString(R.string.settings_avatar_camera_grant_error), Snackbar.LENGTH_LONG).show()
        }
    }

    override fun hasReadStorageGrant(): Boolean {
        return cropperViewDelegate.hasReadStorageGrant()
    }

    override fun getPictureFromGallery() {
        cropperViewDelegate.getPictureFromGallery()
    }

    override fun requestReadDiskPermission() {
        cropperViewDelegate.requestReadDiskPermission()
    }

    override fun getPictureFromCamera(uriForPicture: Uri) {
        cropperViewDelegate.getPictureFromCamera(uriForPicture)
    }

    override fun hasCameraGrant(): Boolean {
        return cropperViewDelegate.hasCameraGrant()
    }

    override fun requestCameraPermission() {
        cropperViewDelegate.requestCameraPermission()
    }

    override fun onCropperResult(resultCode: Int, data: Intent) {
        cropperViewDelegate.onCropperResult(resultCode, data)
    }

    override fun onCameraRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray, hasRationaleOnRequest: Boolean) {
        cropperViewDelegate.onCameraRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest)
    }

    override fun onReadDiskRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray, hasRationaleOnRequest: Boolean) {
        cropperViewDelegate.onReadDiskRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest)
    }

    /**
     * Conductor delivers permission and activity results to the controller; both are routed to the
     * delegate, which dispatches on requestCode.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        cropperViewDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        cropperViewDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPictureResult(requestCode: Int, resultCode: Int, data: Intent) {
        cropperViewDelegate.onPictureResult(requestCode, resultCode, data)
    }

    /**
     * The flag is set before posting, and the runnable checks it again. If
     * hideAvatarLoadingProgress runs between the post and the run, the stale update is dropped and
     * does not show the progress view again.
     */
    override fun showAvatarLoadingProgress(percentage: Int) {
        avatarProgressActive = true
        view?.let {
            it.post {
                if (!avatarProgressActive) return@post
                actionSave?.setActionView(R.layout.toolbar_progress)
                actionSave?.isEnabled = false

                val progressView = it.findViewById<UploadProgressView>(R.id.avatarUploadProgress)
                progressView.visibility = View.VISIBLE

                // The progress value is the percentage passed in, for example 40 for 40 percent.
                it.findViewById<UploadProgressView>(R.id.avatarUploadProgress).progress = percentage
            }
        }
    }

    /**
     * Clears the flag first so any show still queued exits early, then restores the save item and
     * hides the progress view.
     */
    override fun hideAvatarLoadingProgress() {
        avatarProgressActive = false
        actionSave?.setActionView(null)
        actionSave?.isEnabled = true
        view?.let {
            val progressView = it.findViewById<UploadProgressView>(R.id.avatarUploadProgress)
            progressView?.visibility = View.GONE
        }
    }

    /**
     * The dialog is dismissed and dropped so a later showAvatarChangeDialog does not touch a
     * dialog from the destroyed view; the view cache is cleared with it.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        avatarDialog?.dismiss()
        avatarDialog = null
        viewCache?.clear()
    }

    companion object {
        /**
         * Used both as the argument key and as the saved-state key for roomId.
         */
        private const val ROOM_ID = "room_edit_arg_room_id"
    }
}
