/*
 * Runs the profile settings screen: it shows the avatar, name, mention and a settings list, and
 * passes user actions to a presenter that it takes once from an injected provider. The presenter
 * drives the screen back through the ISettingsView callbacks, which set texts, load the avatar,
 * update the list, or show dialogs and snackbars. Avatar picking, permission results and crop
 * results are handed unchanged to a CropperControllerDelegate, which is built in
 * firstInitPresenter, so that method must run before any of those calls. The change-name dialog is
 * the only dialog whose state outlives a view: onSaveViewState records it and onRestoreViewState
 * reopens it with the text it had. Callbacks that touch the view check view or isAttached first,
 * so calls that arrive while no view exists do nothing.
 */
package com.galvivo.chat.presentation.settings.view.controller

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.annotation.ArrayRes
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.OnClick

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.internal.NotificationMute
import com.galvivo.chat.presentation.chat.view.controller.ChatController
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.animators.BottomViewChangeHandler
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.controller.CropperControllerDelegate
import com.galvivo.chat.presentation.core.view.controller.ICropperView
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.login.view.DiSource
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.register.view.activity.CropperActivity
import com.galvivo.chat.presentation.settings.di.module.SettingsMainModule
import com.galvivo.chat.presentation.settings.presenter.ISettingsPresenter
import com.galvivo.chat.presentation.settings.view.IChangeNameDialogView
import com.galvivo.chat.presentation.settings.view.ISettingsView
import com.galvivo.chat.presentation.settings.view.adapter.SettingsAdapter
import com.galvivo.chat.presentation.settings.view.dialog.ChangeNameDialog
import com.galvivo.chat.presentation.settings.view.model.SettingsListViewModel

import javax.inject.Inject
import javax.inject.Provider

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.presentation.core.view.widget.UploadProgressView

import timber.log.Timber

class SettingsController : BaseController(), ISettingsView, ICropperView {

    /**
     * Bundle keys for the change-name dialog. The SHOWN value is only a marker: restore checks
     * containsKey and never reads the boolean.
     */
    private companion object {
        val KEY_NAME_CHANGE_DIALOG_SHOWN = "key_name_change_dialog_shown"
        val KEY_NAME_CHANGE_DIALOG_NAME = "key_name_change_dialog_name"
    }

    /**
     * Assigned in firstInitPresenter. Every cropper, permission and activity-result method below
     * reads it, so calling one before that method throws UninitializedPropertyAccessException.
     */
    lateinit var cropperViewDelegate: CropperControllerDelegate
    override fun getTitle(): String = getString(R.string.settings_profile_title)

    /**
     * Image loader used twice: onViewBound binds the avatar view with it, and setAvatar uses it to
     * evict cached images and load new ones.
     */
    @Inject lateinit var monet: Monet<FrescoImageParams, CacheParams>
    @Inject lateinit var navigator: Navigator
    /**
     * A provider rather than an instance, so the presenter is taken once, in firstInitPresenter,
     * and then kept across view recreations.
     */
    @Inject lateinit var presenterProvider: Provider<ISettingsPresenter>

    /**
     * Built in onViewBound. setAvatarPlaceholder changes its text and colour, and setAvatar uses
     * it whenever there is no preload image, so neither may run before the first view is bound.
     */
    lateinit var avatarPlaceholder: AvatarPlaceholderDrawable
    /**
     * Null until firstInitPresenter. Every use goes through ?., so clicks or menu actions before
     * then are ignored.
     */
    private var presenter: ISettingsPresenter? = null
    /**
     * Handles both buttons of the cache dialog. Positive asks the presenter to delete the cache,
     * negative only logs, and the dialog is dismissed in either case.
     */
    val dialogCacheClickListener = DialogInterface.OnClickListener { dialog, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> presenter?.deleteCache()
            DialogInterface.BUTTON_NEGATIVE -> Timber.d("cancel drop cache")
        }
        dialog.dismiss()
    }
    /**
     * Same pattern as the cache listener: positive asks the presenter to log out, negative only
     * logs, and the dialog is always dismissed.
     */
    val dialogLogoutClickListener = DialogInterface.OnClickListener { dialog, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> presenter?.logout()
            DialogInterface.BUTTON_NEGATIVE -> Timber.d("cancel logout")
        }
        dialog.dismiss()
    }

    /**
     * Created only when null and kept when the view is released, so its items survive a view
     * recreation and onViewBound attaches them to the new RecyclerView.
     */
    private var adapter: SettingsAdapter? = null
    /**
     * Non-null exactly while a change-name dialog is open; onSaveViewState saves a dialog only if
     * this is set.
     */
    private var changeNameDialog: IChangeNameDialogView? = null

    init {
        setHasOptionsMenu(true)
        // RELEASE_DETACH drops the view on every detach, so onDestroyView and the save/restore
        // pair run each time the screen leaves and returns.
        setRetainViewMode(Controller.RetainViewMode.RELEASE_DETACH)
    }

    override fun getPresenter(): IBasePresenter? = presenter

    @android.support.annotation.LayoutRes
    override fun getLayoutId(): Int = R.layout.settings_layout

    /**
     * Runs for each new view. The placeholder is built before loadInitialSettings, so any
     * presenter callback that reaches setAvatar from that call finds it initialised.
     */
    override fun onViewBound(view: View) {
        addViewDelegate(UpNavigationDelegate(this, toggle, actionBar, null))
        addViewDelegate(ToolbarDelegate(this, actionBar, false))
        view.settingsMenuList.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        // With no item animator, the diffs sent by showSettingsMenuList change rows without
        // animation.
        view.settingsMenuList.setItemAnimator(null)
        view.uploadProgress.setOnClickListener { presenter?.cancelUpload() }
        // The ?. covers a layout that has no toolbar_shadow view.
        view.findViewById<View>(R.id.toolbar_shadow)?.visibility = View.GONE

        // Binds the avatar view as a circle with no fade before any uri is known. Later setAvatar
        // calls pass the uri and placeholder.
        val params = FrescoImageParams.frescoBuilder()
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .isCircle(true)
                .fadeDuration(0)
                .imageUi(view.settingsAvatarIv)
                .build()
        monet.showImage(params)
        avatarPlaceholder = AvatarPlaceholderDrawable.builder().isOval(true).build()
        presenter?.loadInitialSettings()

        // Reuses the adapter built for an earlier view, so its list survives; a new one is made
        // only on the first bind.
        if (adapter == null) {
            adapter = SettingsAdapter(LayoutInflater.from(view.context))
        }
        view.findViewById<RecyclerView>(R.id.settingsMenuList)?.adapter = adapter
    }

    /**
     * activity!! throws if the controller is not attached to an activity when components are set
     * up.
     */
    override fun setupComponent() {
        getComponent<MainViewComponent>(MainViewComponent::class.java)
                .plusSettingsComponent(SettingsMainModule(this, activity!!))
                .inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.settings_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings_menu_change_name -> {
                val name = view?.findViewById<TextView>(R.id.settingsNameTv)
                // The dialog starts from the name currently shown on screen, not from presenter
                // data.
                showChangeNameDialog(name?.text.toString())
                return true
            }
            R.id.settings_menu_logout -> {
                presenter?.onLogoutMenuItemClick()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }

    /**
     * Does nothing without an activity. Approving keeps the dialog open with a progress indicator
     * until onNameChangeSuccess or onNameChangeError. Cancelling clears the reference so the
     * dialog is not saved with the view state.
     */
    fun showChangeNameDialog(name: String) {
        activity?.let {
            changeNameDialog = ChangeNameDialog(it,
                    object : ChangeNameDialog.OnChangeNameCallback {
                        override fun onNameChangeApprove(name: String) {
                            changeNameDialog?.showProgress()
                            presenter?.changeName(name)
                        }

                        override fun onNameChangeCancel() {
                            changeNameDialog = null
                        }
                    }, name)

            changeNameDialog?.show()
        }

    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        changeNameDialog?.let {
            outState.putBoolean(KEY_NAME_CHANGE_DIALOG_SHOWN, true)
            // Saves the dialog's current text (it.name), so text the user was editing is what gets
            // reopened.
            outState.putString(KEY_NAME_CHANGE_DIALOG_NAME, it.name)
        }
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        if (savedViewState.containsKey(KEY_NAME_CHANGE_DIALOG_SHOWN)) {
            val name = savedViewState.getString(KEY_NAME_CHANGE_DIALOG_NAME)
            showChangeNameDialog(name)
            // Removes both keys after reopening, so restoring this same bundle again does not open
            // a second dialog.
            savedViewState.remove(KEY_NAME_CHANGE_DIALOG_NAME)
            savedViewState.remove(KEY_NAME_CHANGE_DIALOG_SHOWN)
        }
    }

    override fun onDestroyView(view: View) {
        // The view state, including any open change-name dialog, has already been saved here,
        // and onRestoreViewState reopens the dialog on the new view.
        changeNameDialog?.dismiss()
        // Cleared so that later presenter callbacks such as onNameChangeSuccess do not reach a
        // dialog that was already dismissed.
        changeNameDialog = null
        super.onDestroyView(view)
    }

    /**
     * On success the dialog closes and the reference is cleared. On error (below) the dialog stays
     * open with an error shown and progress hidden, so the user can retry.
     */
    override fun onNameChangeSuccess() {
        changeNameDialog?.hideProgress()
        changeNameDialog?.dismiss()
        changeNameDialog = null
    }

    override fun onNameChangeError() {
        changeNameDialog?.showError()
        changeNameDialog?.hideProgress()
    }

    /**
     * May run when a presenter already exists. The delegate is rebuilt on every call but always
     * wraps the same presenter. presenter!! would throw if the provider gave nothing, so the
     * return value is true whenever the method returns.
     */
    override fun firstInitPresenter(): Boolean {
        if (presenter == null) {
            presenter = presenterProvider.get()
        }
        cropperViewDelegate = CropperControllerDelegate(this,
                presenter!!, this, navigator, CropperActivity.CropShape.OVAL)
        return presenter != null
    }

    /**
     * ButterKnife binds this method to clicks on the avatar image.
     */
    @OnClick(R.id.settingsAvatarIv)
    fun onAvatarClick() {
        Timber.d("onAvatarClick")
        presenter?.showAvatarDialog()
    }

    /**
     * Item positions map to actions: 0 gallery, 1 camera, 2 reset avatar. The array resource must
     * list its items in that order. Any other index only dismisses; for example, a fourth item
     * (index 3) just closes the dialog.
     */
    override fun showDialog(@ArrayRes userPhotoDialogItems: Int) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setItems(userPhotoDialogItems, { dialog, which ->
                when (which) {
                    0 -> presenter?.getPictureFromGallery()
                    1 -> presenter?.getPictureFromCamera()
                    2 -> presenter?.resetAvatar()
                    else -> dialog.dismiss()
                }
            })
            builder.create().show()
        }
    }


    /**
     * One listener serves both buttons and tells them apart by the button constant.
     */
    override fun showCacheDialog() {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.settings_cache_dialog_title)
                    .setMessage(R.string.settings_dialog_description)
                    .setPositiveButton(R.string.settings_cache_dialog_ok,
                            dialogCacheClickListener)
                    .setNegativeButton(R.string.settings_cache_dialog_cancel,
                            dialogCacheClickListener)
            builder.create().show()

        }
    }

    /**
     * Reuses the cache dialog's OK and cancel labels for its buttons.
     */
    override fun showLogoutDialog() {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.settings_logout_dialog_title)
                    .setMessage(R.string.settings_logout_description)
                    .setPositiveButton(R.string.settings_cache_dialog_ok,
                            dialogLogoutClickListener)
                    .setNegativeButton(R.string.settings_cache_dialog_cancel,
                            dialogLogoutClickListener)
            builder.create().show()
        }
    }

    override fun goToBot(botChatId: Long?) {
        // botChatId may be null and is passed to ChatController unchanged.
        navigator.goToChat(this, ChatController(botChatId, null))
    }

    override fun logout() {
        navigator.navigateToLogin(router, DiSource.LOGIN, true)
    }

    override fun goToCropper(pictureFromCameraUri: Uri, uriForCroppedImageUri: Uri) {
        cropperViewDelegate.goToCropper(pictureFromCameraUri, uriForCroppedImageUri)
    }

    /**
     * Like the other snackbar methods here, it shows nothing when the controller has no view.
     */
    override fun showCropperError() {
        view?.let {
            Snackbar.make(it, getString(R.string.unknown_error), Snackbar.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * view.post runs the change on the view's UI thread, so a caller on any thread can report
     * progress. The captured root keeps the lambda tied to the view that existed when it was
     * posted.
     */
    override fun hideAvatarProgress() {
        val root = view
        root?.post {
            root.uploadProgress.visibility = View.GONE
        }
    }

    /**
     * The percentage is assigned to progress as given; for example, 40 sets progress to 40 and
     * makes the bar visible.
     */
    override fun showAvatarProgress(percentage: Int) {
        val root = view
        root?.post {
            root.uploadProgress.visibility = View.VISIBLE
            root.uploadProgress.progress = percentage
        }
    }

    override fun showPictureResultError() {
        view?.let {
            Snackbar.make(it, getString(R.string.unknown_error), Snackbar.LENGTH_SHORT)
                    .show()
        }
    }

    override fun showDiskGrantsError() {
        view?.let {
            Snackbar.make(it,
                    getString(R.string.settings_avatar_disk_grant_error), Snackbar.LENGTH_SHORT)
                    .show()
        }
    }

    override fun showCameraGrantsError() {
        view?.let {
            Snackbar.make(it,
                    getString(R.string.settings_avatar_camera_grant_error), Snackbar.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * This method and the ones down to showCameraGrantSettingsDialog only forward to
     * cropperViewDelegate, so they hit the lateinit rule from firstInitPresenter.
     */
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

    override fun onCameraRequestPermissionsResult(permissions: Array<String>,
                                                  grantResults: IntArray,
                                                  hasRationaleOnRequest: Boolean) {
        cropperViewDelegate.onCameraRequestPermissionsResult(permissions,
                grantResults, hasRationaleOnRequest)
    }

    override fun onReadDiskRequestPermissionsResult(permissions: Array<String>,
                                                    grantResults: IntArray,
                                                    hasRationaleOnRequest: Boolean) {
        cropperViewDelegate.onReadDiskRequestPermissionsResult(permissions,
                grantResults, hasRationaleOnRequest)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        // requestCode passes through untouched; the delegate decides which request the result
        // answers.
        cropperViewDelegate.onRequestPermissionsResult(requestCode,
                permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        cropperViewDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPictureResult(requestCode: Int, resultCode: Int, data: Intent) {
        cropperViewDelegate.onPictureResult(requestCode, resultCode, data)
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

    override fun showError(errorString: String) {
        view?.let {
            Snackbar.make(it, errorString, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Works only while attached. Items are replaced before the diff is dispatched, so the adapter
     * already holds the new list when it is notified. A null diff replaces the items without any
     * notify call.
     */
    override fun showSettingsMenuList(diff: DiffUtil.DiffResult?,
                                      settingsItems: List<SettingsListViewModel>) {
        if (isAttached()) {
            adapter?.items = settingsItems
            diff?.dispatchUpdatesTo(adapter!!)
        }
    }

    override fun onSyncError() {
        view?.let {
            Snackbar.make(it, getString(R.string.settings_sync_error_warn),
                    Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onSyncFinished() {
        Timber.d("onSyncFinished")
    }

    override fun onSyncStart() {
        Timber.d("onSyncStart")
    }

    override fun showNetworkOfflineStatus() {
        view?.let {
            Snackbar.make(it, getString(R.string.settings_offline_warn),
                    Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun setMention(mention: String) {
        val mentionTv = view?.findViewById<TextView>(R.id.settingsMentionTv)
        mentionTv?.text = mention
    }

    override fun goToMentionScreen() {
        val mentionTv = view?.findViewById<TextView>(R.id.settingsMentionTv)
        val mention = mentionTv?.text.toString()
        navigator.goToMentionChange(this, mention.replaceFirst("@", ""))
    }

    override fun goToChangePhoneDescriptionScreen(phone: String) {
        navigator.goToPhoneChangeDescription(this, phone)
    }

    override fun openNotificationSettingsScreen(notificationsMute: NotificationMute) {
        // Pushes the notification settings screen with BottomViewChangeHandler used for both the
        // push and the pop animation.
        router.pushController(RouterTransaction.with(UserNotificationsController(notificationsMute))
                .pushChangeHandler(BottomViewChangeHandler())
                .popChangeHandler(BottomViewChangeHandler()))
    }

    override fun changeMentionVisibility(visibility: Int) {
        val mentionTv = view?.findViewById<TextView>(R.id.settingsMentionTv)
        // visibility is expected to be one of the View visibility constants, such as View.GONE.
        mentionTv?.visibility = visibility
    }

    override fun setName(name: String) {
        view?.findViewById<TextView>(R.id.settingsNameTv)?.text = name
    }

    /**
     * Does nothing unless attached. The cache entry for imageUri is reset only when resetCache is
     * true and imageUri is non-null.
     */
    override fun setAvatar(preloadUri: Uri?, imageUri: Uri?, resetCache: Boolean) {
        if (isAttached) {
            val cacheUri = if (resetCache) imageUri else null
            cacheUri?.let {
                monet.resetFromCache(CacheParams(it))
            }
            val params = FrescoImageParams.frescoBuilder()
                    .uri(imageUri)
                    .imageUi(view?.findViewById(R.id.settingsAvatarIv))
                    .apply {
                        // The preload image is used only when both uris are set. Otherwise the
                        // placeholder is used; for example, a preloadUri with a null imageUri
                        // still shows the placeholder.
                        if (preloadUri != null && imageUri != null) {
                            this.preloadUri(preloadUri)
                        } else {
                            placeHolderDrawable(avatarPlaceholder)
                        }
                    }
                    .build()

            monet.showImage(params)
            Timber.d("avatar path $imageUri")
        }
    }

    /**
     * Changes the shared drawable that setAvatar uses as its placeholder; it requires onViewBound
     * to have built avatarPlaceholder.
     */
    override fun setAvatarPlaceholder(initials: String, color: Int) {
        avatarPlaceholder.setText(initials)
        avatarPlaceholder.setColor(color)
    }


}

// The views of settings_layout that the controller reads, looked up by id.
private val View.settingsMenuList get() = findViewById<RecyclerView>(R.id.settingsMenuList)
/**
 * Each read of these properties repeats the findViewById lookup; nothing is cached between reads.
 */
private val View.uploadProgress get() = findViewById<UploadProgressView>(R.id.uploadProgress)
private val View.settingsAvatarIv get() = findViewById<SimpleDraweeView>(R.id.settingsAvatarIv)
