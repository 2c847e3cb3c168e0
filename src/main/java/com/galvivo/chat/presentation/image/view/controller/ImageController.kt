/*
 * Runs a full-screen chat image gallery: a ViewPager of images under an overlay that shows the
 * author, channel and creation time, with close, share, download and delete controls. Dependency
 * injection in setupComponent has to happen before firstInitPresenter, and onViewBound has to
 * create the adapter before setItems or page changes have any effect. Each page change goes
 * through onImageChange to the presenter, and the presenter works through the view-interface
 * overrides such as renderImage, the permission checks and the dialogs. The chat id and the
 * current message id live in the arguments bundle and are written back on save. The window is made
 * translucent on attach and restored on detach.
 */
package com.galvivo.chat.presentation.image.view.controller

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import butterknife.BindDimen
import butterknife.BindView
import butterknife.OnClick
import butterknife.OnPageChange

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.ProfileAvatar
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.core.framework.getId
import com.galvivo.chat.presentation.core.framework.putId
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.image.di.module.ImageModule
import com.galvivo.chat.presentation.image.model.ImageViewModel
import com.galvivo.chat.presentation.image.presenter.IImagePresenter
import com.galvivo.chat.presentation.image.view.IImageView
import com.galvivo.chat.presentation.image.view.adapter.ImagesAdapter
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.permissions.view.dialog.PermissionDialog

import javax.inject.Inject
import javax.inject.Provider

import kotlin.jvm.JvmField

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

import java.util.Locale

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Acts as the BaseController host and as the IImageView the presenter talks to, so every UI effect
 * of the presenter passes through the overrides below.
 */
class ImageController : BaseController, IImageView {

    /**
     * A Provider is injected instead of a presenter so that firstInitPresenter can pull an
     * instance only when none is held yet.
     */
    @Inject lateinit var presenterProvider: Provider<IImagePresenter>
    @Inject lateinit var monet: Monet<FrescoImageParams, CacheParams>
    /**
     * Stays null when the no-argument constructor is used and no state is restored, and then
     * setupComponent skips injection entirely.
     */
    private var chatId: Long? = null
    private var initialMessageId: Long? = null
    private var avatarPlaceholder: AvatarPlaceholderDrawable? = null
    /**
     * Null until onViewBound runs with an attached activity, and until then setItems,
     * onImageChange and the delete flow do nothing.
     */
    internal var imagesAdapter: ImagesAdapter? = null
    internal var imagesPresenter: IImagePresenter? = null

    @BindDimen(R.dimen.room_small_avatar_literal_size) @JvmField var avatarLiteralSize: Float = 0f
    @BindView(R.id.images_pager) lateinit var imagesPager: ViewPager
    @BindView(R.id.images_controls) lateinit var imagesControlsContainer: ViewGroup
    @BindView(R.id.images_controls_avatar) lateinit var imagesControlsAvatar: SimpleDraweeView
    @BindView(R.id.images_controls_title) lateinit var imagesControlsTitle: TextView
    @BindView(R.id.images_controls_posted_in) lateinit var imagesControlsPostedIn: TextView
    @BindView(R.id.images_controls_created_at) lateinit var imagesControlsCreatedAt: TextView
    @BindView(R.id.images_controls_delete) lateinit var imagesControlsDelete: View

    /**
     * Packs both ids into a bundle and delegates to the Bundle constructor, so the values are kept
     * as controller arguments.
     */
    constructor(chatId: Long, initialMessageId: Long) : this(
            BundleBuilder(Bundle())
                    .putId(KEY_CHAT_ID, chatId)
                    .putId(KEY_INITIAL_MESSAGE_ID, initialMessageId)
                    .build()
    )

    /**
     * Reads back the ids that the constructor above or a saved state wrote under the same keys.
     */
    constructor(args: Bundle) : super(args) {
        this.chatId = args.getId(KEY_CHAT_ID)
        this.initialMessageId = args.getId(KEY_INITIAL_MESSAGE_ID)
    }

    constructor() : super()

    /**
     * Returns without injecting when there is no activity or no chatId, which leaves the lateinit
     * presenterProvider and monet unset.
     */
    override fun setupComponent() {
        val activity: Activity = activity ?: return
        chatId?.let {
            val mainComponent = getComponent(MainViewComponent::class.java)
            mainComponent.plusImageComponent(
                    ImageModule(it, initialMessageId, this, activity)
            ).inject(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.images_layout

    override fun onViewBound(view: View) {

        activity?.let {
            // The screen height is measured at bind time through getScreenHeight and is 0 without
            // an activity, although this branch only runs when one exists.
            imagesAdapter = ImagesAdapter(it, monet, getScreenHeight(), 2000)
            imagesPager.setAdapter(imagesAdapter)
            // A tap on the pager switches the overlay between VISIBLE and GONE.
            imagesPager.setOnClickListener { toggleVisibility(imagesControlsContainer) }
        }

        // One placeholder is built per binding and reused for every avatar, with its text and
        // colour reset on each render.
        avatarPlaceholder = AvatarPlaceholderDrawable.builder()
                .fontSize(avatarLiteralSize)
                .isOval(true)
                .build()
    }

    @OnPageChange(R.id.images_pager)
    fun onImageChange(position: Int) {
        // Looks up the model at the pager index and does nothing when the adapter or its items are
        // still null.
        imagesAdapter?.items?.get(position)?.let {
            imagesPresenter?.changeImage(it)
        }
    }

    @OnClick(R.id.images_controls_close)
    fun onCloseClick() {
        router.popCurrentController()
    }

    override fun getTitle(): String = ""

    override fun getPresenter(): IBasePresenter? = imagesPresenter

    override fun firstInitPresenter(): Boolean {
        // Keeps an existing presenter and asks the provider only on the first call, then reports
        // whether a presenter is now held.
        if (imagesPresenter == null) imagesPresenter = presenterProvider.get()
        return imagesPresenter != null
    }

    override fun hasToolbarLayoutWrapper(): Boolean = false
    /**
     * Falls back to Unit when the adapter does not exist yet, so items delivered before
     * onViewBound are silently dropped.
     */
    override fun setItems(items: List<ImageViewModel>) = imagesAdapter?.setListItems(items) ?: Unit
    override fun setCurrentItem(position: Int) {
        imagesPager.setCurrentItem(position, false)
        // Notifies the presenter directly rather than depending on the pager's page-change
        // callback firing for this jump, which is made without animation.
        onImageChange(position)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        val activity: Activity = activity ?: return
        // The translucent status and navigation flags require API 19 or higher, so older devices
        // keep their normal window.
        if (Build.VERSION.SDK_INT >= 19) {
            activity.window?.apply {
                setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                )
                setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        val activity: Activity = activity ?: return
        if (Build.VERSION.SDK_INT >= 19) {
            activity.window?.apply {
                // Clears each bit by ANDing with its inverse, and reassigning attributes to itself
                // pushes the changed flags back to the window.
                attributes.flags = attributes.flags and
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
                attributes.flags = attributes.flags and
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION.inv()
                attributes = attributes
                clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putId(KEY_CHAT_ID, chatId)
            // Saves the message id of the page being shown, so a restored gallery reopens on that
            // image. getOrNull falls back to initialMessageId when the adapter, its items or the
            // index is missing.
            putId(KEY_INITIAL_MESSAGE_ID, imagesAdapter?.items
                    ?.getOrNull(imagesPager.currentItem)
                    ?.messageId ?: initialMessageId
            )
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getLong returns 0 for an absent key, so a zero value counts as a missing chat id and
        // restoring fails at this point.
        if (savedInstanceState.getLong(KEY_CHAT_ID) == 0L) {
            throw IllegalArgumentException("chat chatId must be initialized")
        }

        this.chatId = savedInstanceState.getId(KEY_CHAT_ID)
        this.initialMessageId = savedInstanceState.getId(KEY_INITIAL_MESSAGE_ID)
    }

    override fun checkWriteExternalPermission(): Boolean {
        // Without an activity the permission counts as not granted.
        return activity?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .equals(PackageManager.PERMISSION_GRANTED)
        } ?: false
    }

    override fun requestWriteOnDiskPermission(requestCode: Int) {
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        // Forwards the result unchanged, and the presenter decides what to do from the request
        // code.
        imagesPresenter?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun renderImage(imageViewModel: ImageViewModel) {
        imagesControlsTitle.text = imageViewModel.authorName
        renderSubtitle(imageViewModel)
        renderAuthorAvatar(imageViewModel)
        // userCanDelete is nullable, and null hides the delete control just as false does.
        imagesControlsDelete.visibility = if (imageViewModel.userCanDelete == true) View.VISIBLE else View.GONE
    }

    override fun showImageDownloadedMessage() {
        activity?.let {
            Toast.makeText(it, R.string.image_downloaded_message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showDiskGrantsError() {
        view?.let {
            Snackbar.make(it, getString(R.string.settings_avatar_disk_grant_error),
                    Snackbar.LENGTH_LONG)
                    .show()
        }
    }

    override fun showDiskGrantSettingsDialog() {
        // The `!!` throws if the controller is not attached to an activity. The callback ignores
        // its permission argument and always opens this app's details screen in system settings.
        PermissionDialog(activity!!,
                object : PermissionDialog.GoToSettingsCallback {
                    override fun goToSettings(permission: String) {
                        openApplicationSettings()
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).show()
    }

    override fun shareImage(bitmapUri: Uri?) {
        // A null uri shares nothing. Otherwise the send intent always declares the type image/png
        // and starts in a new task.
        bitmapUri?.let {
            startActivity(
                    Intent(Intent.ACTION_SEND).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra(Intent.EXTRA_STREAM, it)
                        type = "image/png"
                    }
            )
        }
    }

    /**
     * Returns 0 when there is no activity, otherwise the height of the default display in pixels.
     */
    override fun getScreenHeight(): Int {
        var screenHeight: Int = 0
        activity?.let {
            val size = Point()
            val windowManager = it.windowManager
            windowManager.defaultDisplay.getSize(size)
            screenHeight = size.y
        }

        return screenHeight
    }

    override fun showDeleteImageDialog() {
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                    .setTitle(R.string.delete_photo_title)
                    .setMessage(R.string.delete_photo_message)
                    .setPositiveButton(R.string.delete_photo_ok) { dialog, _ ->
                        dialog.dismiss()

                        // Only a confirmed deletion removes the page, and errors are just logged.
                        // For example, deleting index 1 of three items removes it, the former
                        // index 2 moves into slot 1, and onImageChange(1) renders that image.
                        imagesPresenter?.deleteImageMessage()
                                ?.subscribeOn(AndroidSchedulers.mainThread())
                                ?.subscribe(
                                        Consumer {
                                            Timber.d("Message successfully deleted")

                                            // Deleting the only remaining image closes the gallery
                                            // instead of leaving an empty pager.
                                            if (imagesAdapter?.items?.size == 1) {
                                                router.popCurrentController()
                                            } else {
                                                imagesAdapter?.items?.removeAt(imagesPager.currentItem)
                                                imagesAdapter?.notifyDataSetChanged()
                                                onImageChange(imagesPager.currentItem)
                                            }
                                        },
                                        Consumer { throwable ->
                                            Timber.e(throwable, "Error when deleting image message")
                                        }
                                )
                    }
                    .setNegativeButton(R.string.delete_photo_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
        }
    }

    @OnClick(R.id.images_controls_share)
    fun onShareClick() {
        imagesPresenter?.onShareClick()
    }

    @OnClick(R.id.images_controls_download)
    fun onDownloadClick() {
        imagesPresenter?.onDownloadClick()
    }

    @OnClick(R.id.images_controls_delete)
    fun onDeleteClick() {
        imagesPresenter?.onDeleteClick()
    }

    private fun openApplicationSettings() {
        activity?.let {
            val appSettingsIntent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${it.packageName}")
            )
            startActivity(appSettingsIntent)
        }
    }

    private fun renderSubtitle(imageViewModel: ImageViewModel) {
        // Formats the date and time separately in short localized styles and appends a trailing
        // space, or shows an empty string when createdDate is null.
        imagesControlsCreatedAt.text = imageViewModel.createdDate
                ?.let { time ->
                    val formattedDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                            .withLocale(Locale.getDefault())
                            .format(time)

                    val formattedTime = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                            .withLocale(Locale.getDefault())
                            .format(time)
                    getString(R.string.image_created_at, formattedDate, formattedTime) + " "
                }
                ?: ""

        // Shows empty text unless both channelName and channelType are present.
        imagesControlsPostedIn.text = imageViewModel.channelName
                ?.let { channelName ->

                    imageViewModel.channelType?.let { channelType ->
                        val postedIn = getString(R.string.image_posted_in, channelName)

                        // This when is used as an expression, so every ChannelType case must be
                        // handled here.
                        val icon = when (channelType) {
                            ChannelType.OPEN -> R.drawable.channel_icon
                            ChannelType.SECRET -> R.drawable.lock_icon
                            ChannelType.BROADCAST -> R.drawable.rss_icon
                        }

                        // the icon replaces the character just before the channel name
                        val imageSpan = ImageSpan(activity, icon)
                        // For example, with a postedIn of length 20 and a channelName of length 4,
                        // imageStart is 15 and the span covers index 15 only. This relies on the
                        // formatted string ending with the channel name.
                        val imageStart = postedIn.length - channelName.length - 1
                        val imageEnd = imageStart + 1

                        SpannableString(postedIn).apply {
                            setSpan(imageSpan, imageStart, imageEnd, 0)
                        }
                    }
                }
                ?: ""
    }

    private fun renderAuthorAvatar(imageViewModel: ImageViewModel) {
        avatarPlaceholder?.setText(UiUtils.formatPlaceholderText(imageViewModel.authorName))
        // The `!!` throws when authorId is null, so every rendered model must carry an author id.
        avatarPlaceholder?.setColor(UiUtils.getPlaceholderColorById(imageViewModel.authorId!!))

        val imageParamsBuilder = FrescoImageParams.frescoBuilder()
                .imageUi(imagesControlsAvatar)
                .placeHolderDrawable(avatarPlaceholder)

        // Without an avatar no uri is set and only the placeholder shows, and circle cropping is
        // requested only for a real avatar.
        imageViewModel.authorAvatar?.let {
            imageParamsBuilder.uri(Uri.parse(
                    monet.getPathForImage(it, ProfileAvatar)))
            imageParamsBuilder.isCircle(true)
        }

        monet.showImage(imageParamsBuilder.build())
    }

    private fun toggleVisibility(view: View) {
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The arguments and the saved state share these keys, so restore reads whatever either
         * path wrote.
         */
        const val KEY_CHAT_ID = "key_chat_id"
        const val KEY_INITIAL_MESSAGE_ID = "key_current_image_id"
    }
}
