/*
 * Shows one user's profile and turns taps on it into presenter calls. Dagger injects a presenter
 * provider, the image loader and the navigator in setupComponent, and the module is given the
 * profile id. The presenter then pushes data back through the render methods and asks for
 * navigation, dialing or clipboard copies through the view interface. The profile id is kept in
 * the construction arguments and in saved state. The status bar color is saved on attach and
 * restored on detach.
 */
package com.galvivo.chat.presentation.profile.info.view.controller

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import butterknife.BindDimen
import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.RouterTransaction
import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.GenericImage
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.ProfileMute
import com.galvivo.chat.presentation.chat.view.controller.ChatController
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.animators.BottomViewChangeHandler
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.image.model.ImageViewModel
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.profile.info.di.ProfileInfoModule
import com.galvivo.chat.presentation.profile.info.presenter.IProfileInfoPresenter
import com.galvivo.chat.presentation.profile.info.view.IProfileInfoView
import com.galvivo.chat.presentation.profile.notifications.view.ProfileNotificationsController

import javax.inject.Inject
import javax.inject.Provider

class ProfileInfoController : BaseController, IProfileInfoView {

    private companion object {
        /**
         * The same key is used for the construction Bundle and for saved instance state, so either
         * source fills globalProfileId.
         */
        const val KEY_GLOBAL_PROFILE_ID = "key_profile_id"
    }

    /**
     * Packs the id into a Bundle so that Conductor can recreate the controller later through the
     * Bundle constructor.
     */
    constructor(globalProfileId: Long) : this(Bundle().also {
        it.putLong(KEY_GLOBAL_PROFILE_ID, globalProfileId)
    })

    constructor(args: Bundle) : super(args) {
        // If the Bundle has no id, getLong yields 0. The id must be set here, before
        // setupComponent passes it to ProfileInfoModule.
        globalProfileId = args.getLong(KEY_GLOBAL_PROFILE_ID)
        setHasOptionsMenu(true)
    }

    @Inject
    lateinit var presenterProvider: Provider<IProfileInfoPresenter>

    @Inject
    lateinit var monet: Monet<FrescoImageParams, CacheParams>

    @Inject
    lateinit var navigator: Navigator

    @BindView(R.id.profile_avatar)
    lateinit var profileAvatar: SimpleDraweeView
    @BindView(R.id.profile_name)
    lateinit var profileName: TextView
    @BindView(R.id.profile_status)
    lateinit var profileStatus: TextView

    @BindView(R.id.profile_phone_container)
    lateinit var profilePhoneContainer: View
    @BindView(R.id.profile_phone_number)
    lateinit var profilePhone: TextView

    @BindView(R.id.profile_mention_container)
    lateinit var profileMentionContainer: View
    @BindView(R.id.profile_mention)
    lateinit var profileMention: TextView

    @BindView(R.id.profile_notifications_time_until)
    lateinit var profileNotifications: TextView

    @BindDimen(R.dimen.profile_management_avatar_height)
    @JvmField
    var avatarHeight: Float = 0.toFloat()
    @BindDimen(R.dimen.profile_management_avatar_font_size)
    @JvmField
    var avatarFontSize: Float = 0.toFloat()

    /**
     * Computed once on first use and then cached. If the activity is null at that moment, the
     * width stays 0 for the life of the controller.
     */
    private val screenWidth: Int by lazy {
        var width = 0
        activity?.let {
            val size = Point()
            val display = (it.windowManager).defaultDisplay
            display.getSize(size)
            width = size.x
        }
        width
    }

    /**
     * Created in onViewBound, so renderAvatar must not run before the view is bound.
     */
    private lateinit var roomAvatarPlaceholder: AvatarPlaceholderDrawable

    override fun getTitle(): CharSequence = ""

    private var globalProfileId: Long = 0

    private var presenter: IProfileInfoPresenter? = null

    /**
     * Stays null until the first attach on Lollipop or newer; onDetach restores nothing while it
     * is null.
     */
    private var previousStatusBarColor: Int? = null

    /**
     * Creates the presenter only once per controller instance, so later calls reuse the same
     * presenter and its state.
     */
    override fun firstInitPresenter(): Boolean {
        if(presenter == null) {
            presenter = presenterProvider.get()
        }

        return presenter != null
    }

    override fun hasToolbarLayoutWrapper(): Boolean = false

    override fun getPresenter(): IBasePresenter? = presenter

    /**
     * Reads globalProfileId, so the constructor or a restore must have set it first.
     */
    override fun setupComponent() {
        getComponent(MainViewComponent::class.java)
                .plusProfileInfoComponent(ProfileInfoModule(this, globalProfileId))
                .inject(this)
    }

    override fun getLayoutId(): Int = R.layout.profile_info_layout

    /**
     * Uses avatarFontSize, which is only filled once ButterKnife has bound the view. Color and
     * text are set later in renderAvatar.
     */
    override fun onViewBound(view: View) {
        roomAvatarPlaceholder = AvatarPlaceholderDrawable.builder()
                .fontSize(avatarFontSize)
                .build()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Black status bar while this screen is shown; the previous color is restored on detach
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                previousStatusBarColor = statusBarColor
                statusBarColor = Color.BLACK
            }
        }
    }

    /**
     * Puts back the color saved in onAttach, so screens shown next keep their own status bar
     * color.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                previousStatusBarColor?.let {
                    statusBarColor = it
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(KEY_GLOBAL_PROFILE_ID, globalProfileId)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        globalProfileId = savedInstanceState.getLong(KEY_GLOBAL_PROFILE_ID)
        super.onRestoreInstanceState(savedInstanceState)
    }

    @OnClick(R.id.profile_write_message)
    fun onMessageClick() {
        presenter?.onWriteMessageClick()
    }

    @OnClick(R.id.profile_phone_action)
    fun onPhoneClick() {
        presenter?.onPhoneClick()
    }

    @OnClick(R.id.profile_mention_action)
    fun onMentionClick() {
        presenter?.onMentionClick()
    }

    @OnClick(R.id.profile_avatar)
    fun onAvatarClick() {
        presenter?.onAvatarClick()
    }

    @OnClick(R.id.profile_notifications_action)
    fun onNotificationsClick() {
        presenter?.onNotificationsClick()
    }

    /**
     * Closing the screen goes straight to the router without involving the presenter.
     */
    @OnClick(R.id.profile_close_action)
    fun onBackClick() {
        router.popCurrentController()
    }

    /**
     * The placeholder shows a color derived from the id and text formatted from the name. It is
     * the only thing shown when there is no image or the image has no name.
     */
    override fun renderAvatar(id: Long, profileName: String, avatarImage: Image?) {
        roomAvatarPlaceholder.setColor(UiUtils.getPlaceholderColorById(id))
        roomAvatarPlaceholder.setText(UiUtils.formatPlaceholderText(profileName))

        val params = FrescoImageParams.frescoBuilder()
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .isCircle(false)
                .placeHolderDrawable(roomAvatarPlaceholder)
                .imageUi(profileAvatar)

        avatarImage?.let {
            it.name()?.let {
                // The path requests the full screen width and the avatar height truncated to an
                // Int. For example, a width of 1080 and a height of 240.7 give a 1080 by 240
                // image.
                val path = monet.getPathForImage(it, GenericImage(screenWidth, avatarHeight.toInt()))
                params.uri(Uri.parse(path))
            }
        }

        // Runs even without a URI, so the view is reset to the placeholder rather than keeping an
        // older image.
        monet.showImage(params.build())
    }

    override fun renderProfileName(visibleName: String) {
        profileName.text = visibleName
    }

    /**
     * A null number hides the whole row, label and action included. The old text stays in the
     * hidden TextView.
     */
    override fun renderPhoneNumber(phone: String?) {
        if (phone == null) {
            profilePhoneContainer.visibility = GONE
        } else {
            profilePhoneContainer.visibility = VISIBLE
            profilePhone.text = phone
        }
    }

    override fun renderMention(mention: String?) {
        if (mention == null) {
            profileMentionContainer.visibility = GONE
        } else {
            profileMentionContainer.visibility = VISIBLE
            profileMention.text = mention
        }
    }

    /**
     * A null label hides the badge entirely instead of showing empty text.
     */
    override fun renderNotificationsBadge(muteLabel: String?) {
        if (muteLabel == null) {
            profileNotifications.visibility = GONE
        } else {
            profileNotifications.visibility = VISIBLE
            profileNotifications.text = muteLabel
        }
    }

    override fun renderOnlineStatus(status: String) {
        profileStatus.text = status
    }

    /**
     * Setting targetController lets the notifications screen reach this controller, and
     * setMuteSettings forwards the mute settings from there. The same bottom change handler
     * animates both the push and the pop.
     */
    override fun openNotificationSettings(dialogMuted: Boolean) {
        val profileNotificationController = ProfileNotificationsController(dialogMuted)
        profileNotificationController.targetController = this

        router.pushController(RouterTransaction.with(profileNotificationController)
                .popChangeHandler(BottomViewChangeHandler())
                .pushChangeHandler(BottomViewChangeHandler()))
    }

    override fun openAvatar(image: ImageViewModel) {
        navigator.goToImage(router, image)
    }

    override fun openDialog(opponentProfileId: Long) {
        navigator.goToChat(router, ChatController(null, opponentProfileId))
    }

    override fun copyToClipBoard(mention: String) {
        // The clip is plain text labeled "Mention". The toast is only shown while an activity is
        // present.
        val clipboard = (activity?.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
        val clip = ClipData.newPlainText("Mention", mention)
        clipboard.primaryClip = clip

        activity?.let {
            Toast.makeText(it, R.string.toast_mention_has_been_copied, Toast.LENGTH_LONG).show()
        }
    }

    override fun callToPhone(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // Uri.fromParts encodes the number as the scheme-specific part of a tel URI.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        startActivity(callIntent)
    }

    /**
     * Does nothing when the controller has no view, for example after it has been detached.
     */
    override fun showGenericError() {
        view?.let {
            Snackbar.make(it, R.string.unknown_error, Snackbar.LENGTH_SHORT).show()
        }

    }

    /**
     * Results from the notifications screen enter here and go to the presenter. They are dropped
     * if no presenter has been created.
     */
    override fun setMuteSettings(profileMute: ProfileMute) {
        presenter?.onChangeMuteSettings(profileMute)
    }
}
