/*
 * Runs a chat screen as a navigation controller: it builds the message list, a horizontal list of
 * live avatars, the input bar with emoji, gallery, camera and send buttons, and the toolbar. Every
 * user action and every scroll, touch and text event goes to the chat presenter that onViewBound
 * takes from the injected provider. The presenter drives the screen back through the view-contract
 * methods, which set visibility, titles, avatars, scroll positions and message contents, and many
 * of them return early when the controller is not attached. Dependencies are injected in
 * setupComponent through a chat module built from the chat id, the opponent id and a view cache
 * that the controller creates once and clears when its view is destroyed. Picture picking,
 * permissions and activity results go through a cropper delegate, except goToCropper, which copies
 * the camera picture itself.
 */
package com.galvivo.chat.presentation.chat.view.controller

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.Snackbar
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindDimen
import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.ProfileAvatar
import com.galvivo.chat.domain.image.RoomAvatar
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.presentation.channel.info.view.controller.ChannelInfoController
import com.galvivo.chat.presentation.channel.notification.view.controller.ChannelNotificationsController
import com.galvivo.chat.presentation.chat.di.module.ChatModule
import com.galvivo.chat.presentation.chat.presenter.ChatPresenter
import com.galvivo.chat.presentation.chat.presenter.IChatPresenter
import com.galvivo.chat.presentation.chat.view.adapter.ChatMessageDiffCallback
import com.galvivo.chat.presentation.chat.view.adapter.LiveAvatarsAdapter
import com.galvivo.chat.presentation.chat.view.adapter.MessagesAdapter
import com.galvivo.chat.presentation.chat.view.cache.ChatViewCache
import com.galvivo.chat.presentation.chat.view.contract.IChatListView
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.chat.view.model.VideoTrackViewModel
import com.galvivo.chat.presentation.core.framework.getId
import com.galvivo.chat.presentation.core.framework.putId
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.presenter.ICropperPresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.utils.DisplayUtils
import com.galvivo.chat.presentation.core.utils.KeyboardUtils
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.animators.BottomViewChangeHandler
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.controller.CropperControllerDelegate
import com.galvivo.chat.presentation.core.view.controller.ICropperView
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.core.view.widget.BadgeView
import com.galvivo.chat.presentation.image.view.controller.ImageController
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.register.view.activity.CropperActivity
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiPopup

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

/**
 * Implements the presenter's chat list view contract, the cropper view contract, touch handling
 * for the message list and click callbacks from message rows. The bundle constructor sets
 * RETAIN_DETACH, so Conductor keeps the bound views and adapters while the controller is detached.
 */
class ChatController : BaseController, IChatListView, ICropperView, View.OnTouchListener, MessagesAdapter.OnItemClickListener {

    companion object {
        const val TAG = "ChatControllerTag"

        /**
         * Bundle keys for the chat and opponent ids: written by the id constructor and
         * onSaveInstanceState, read by the bundle constructor and onRestoreInstanceState.
         */
        const val KEY_CHAT_ID = "key_chat_id"
        const val KEY_OPPONENT_PROFILE_ID = "key_opponent_profile_id"

        const val KEY_ROOM_ID = "key_room_id"
        const val KEY_CHAT_NAME = "key_chat_name"

        /**
         * Target left margin for snapChatWindowToLeftBorder, which animates the margin from its
         * current value down to this one over SNAP_TO_LEFT_BORDER_ANIM_DURATION.
         */
        const val LEFT_BORDER = 0
        const val SNAP_TO_LEFT_BORDER_ANIM_DURATION = 250L
        /**
         * Converted with DisplayUtils.dpToPx and used as the input bar elevation on API 21 and
         * above; older versions show a separate shadow view instead.
         */
        const val INPUT_LAYOUT_ELEVATION = 3 //dp
        /**
         * Subtracted from the title's pixel width to get the subtitle's ellipsize budget, so a
         * 300-pixel title leaves 244 pixels for the subtitle.
         */
        const val RIGHT_ICON_WIDTH = 56
        /**
         * Delay before triggerLoader actually shows the loader; a load that asks to hide the
         * loader within this time never makes it visible.
         */
        const val DELAY_MORE_THAN_SECOND = 1001L

        const val FAST_SCROLL_DURATION = 150L
    }

    @Inject
    lateinit var monet: Monet<FrescoImageParams, CacheParams>

    @Inject
    lateinit var presenterProvider: Provider<IChatPresenter>

    @Inject
    lateinit var navigator: Navigator

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * controller; only triggerLoader uses it.
     */
    private val handler = Handler()

    @BindView(R.id.input_layout)
    lateinit var inputLayout: ViewGroup
    @BindView(R.id.video_view)
    lateinit var videoList: RecyclerView

    @BindView(R.id.chat_input_gallery_btn)
    lateinit var galleryBtn: ImageButton
    @BindView(R.id.chat_input_camera_btn)
    lateinit var cameraBtn: ImageButton
    @BindView(R.id.chat_input_send_btn)
    lateinit var sendBtn: ImageButton
    @BindView(R.id.chat_input_emoji_btn)
    lateinit var emojiBtn: ImageButton
    @BindView(R.id.chat_input_input_view)
    lateinit var input: EmojiEditText

    @BindView(R.id.unread_count_tv)
    lateinit var fastScrollUnreadCount: BadgeView

    @BindDimen(R.dimen.room_avatar_radius)
    @JvmField
    var roomAvatarRadius: Float = 0f
    @BindView(R.id.chat_toolbar_avatar)
    lateinit var toolbarAvatar: SimpleDraweeView

    @BindDimen(R.dimen.chat_avatar_size)
    @JvmField
    var avatarSize: Int = 0

    @BindDimen(R.dimen.room_small_avatar_literal_size)
    @JvmField
    var avatarLiteralSize: Float = 0f
    /**
     * Built in onViewBound and reused on every toolbar avatar update; setToolbarRoomAvatar resets
     * its text and color each time.
     */
    private var roomAvatarPlaceholder: AvatarPlaceholderDrawable? = null

    private var opponentAvatarPlaceholder: AvatarPlaceholderDrawable? = null

    /**
     * Nullable; filled from the arguments bundle or the restored state, and the chat info button
     * click uses it with a non-null assertion.
     */
    var chatId: Long? = null
    private var opponentProfileId: Long? = null

    lateinit var chatPresenter: IChatPresenter

    lateinit var adapter: MessagesAdapter

    @BindView(R.id.chat_load)
    lateinit var loaderProgressBar: ProgressBar

    lateinit var inflater: LayoutInflater

    /**
     * The message list, looked up in onViewBound instead of being bound by ButterKnife.
     */
    lateinit var list: RecyclerView

    lateinit var layoutManager: LinearLayoutManager

    @BindView(R.id.toolbar)
    lateinit var chatToolbar: Toolbar
    @BindView(R.id.chat_toolbar_title)
    lateinit var toolbarTitle: TextView
    @BindView(R.id.chat_toolbar_subtitle)
    lateinit var toolbarSubtitle: TextView
    /**
     * Hidden in onViewBound and shown only by showMenuOption.
     */
    lateinit var chatInfoBtn: ImageView
    @BindView(R.id.chat_toolbar_status)
    lateinit var statusTv: TextView

    /**
     * Measured width captured in onAttach and returned by getLayoutWidth; zero before the first
     * attach or if the view has not been measured yet.
     */
    private var viewLayoutWidth: Int = 0
    /**
     * Whether the emoji popup is open; only onEmojiClick changes it.
     */
    private var isEmojiShowing: Boolean = false
    private var emojiPopup: EmojiPopup? = null
    /**
     * Last list passed to showMessages; compared by reference to skip repeated updates, and used
     * as the old side of the diff.
     */
    private var localMessagesCache: List<ChatMessageViewModel> = emptyList()
    /**
     * Last visibility requested through triggerLoader; the delayed show reads it, so a later hide
     * request cancels a pending show.
     */
    private var loaderVisibility: Int = View.GONE

    /**
     * No-argument constructor; chatId and opponentProfileId stay null.
     */
    constructor() : super()

    /**
     * Stores both ids in the arguments bundle, so the controller can be recreated through the
     * bundle constructor with the same ids.
     */
    constructor(chatId: Long?, opponentProfileId: Long?) : this(BundleBuilder(Bundle())
            .putId(KEY_CHAT_ID, chatId)
            .putId(KEY_OPPONENT_PROFILE_ID, opponentProfileId)
            .build())

    /**
     * Reads the ids back from the bundle, turns off the options menu and keeps the view across
     * detach.
     */
    constructor(args: Bundle) : super(args) {
        chatId = args.getId(KEY_CHAT_ID)
        opponentProfileId = args.getId(KEY_OPPONENT_PROFILE_ID)
        setHasOptionsMenu(false)
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
    }

    /**
     * Subscription that feeds input text changes to the presenter; clearInput disposes it and
     * replaces it.
     */
    lateinit var inputDisposable: Disposable

    /**
     * Builds the chat subcomponent and injects monet, presenterProvider and navigator. The view
     * cache is created only while it is null, so later calls reuse the same object; activity must
     * be non-null at this point.
     */
    override fun setupComponent() {
        if (chatViewCache == null) chatViewCache = ChatViewCache(this)

        getComponent<MainViewComponent>(MainViewComponent::class.java)
                .plusChatComponent(ChatModule(chatViewCache!!, this, activity!!, chatId, opponentProfileId))
                .inject(this)
    }

    /**
     * Background taken from the chat default color resource, or null when no resources are
     * available.
     */
    override fun getBackgroundDrawable() = resources?.let { res ->
        ResourcesCompat.getDrawable(res, R.color.chat_default_background, activity?.theme)
    }

    override fun getControllerContentView(view: View): View? = view.findViewById(R.id.chat_content)

    override fun getLayoutId(): Int = R.layout.chat_layout

    /**
     * Hides the keyboard and disposes the live avatar adapter; onAttach builds a new one, so each
     * attach gets its own adapter.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        KeyboardUtils.hideKeyboard(activity, input)
        videoAdapter.dispose()
    }

    /**
     * Posts to the view's message queue; when there is no view the runnable is dropped.
     */
    override fun runOnUi(runnable: Runnable) {
        view?.post(runnable)
    }

    /**
     * Wires the screen each time a view is bound: toolbar and navigation delegates, the message
     * list with its adapter, the video list, the cropper delegate, presenter init and the Rx
     * streams from input and scrolling. The presenter must be taken before the adapter and the
     * cropper delegate are created, because both receive it.
     */
    override fun onViewBound(view: View) {
        rootLayout = view.findViewById(R.id.root)

        inflater = LayoutInflater.from(applicationContext)

        (activity as AppCompatActivity?)?.setSupportActionBar(chatToolbar)
        actionBar = (activity as AppCompatActivity?)?.supportActionBar
        // The toggle is passed no drawer layout and serves the up navigation delegate below.
        toggle = ActionBarDrawerToggle(activity, null, chatToolbar, R.string.sidemenu_navigation_drawer_open, R.string.sidemenu_navigation_drawer_close)

        addViewDelegate(ToolbarDelegate(this,
                actionBar))
        addViewDelegate(UpNavigationDelegate(this,
                toggle,
                actionBar,
                null))
        // Elevation exists only from API 21; earlier versions fall back to the shadow view in the
        // layout.
        if (Build.VERSION.SDK_INT >= 21) {
            inputLayout.elevation = DisplayUtils.dpToPx(INPUT_LAYOUT_ELEVATION).toFloat()
        } else {
            val shadow = view.findViewById<View>(R.id.shadow)
            shadow.visibility = View.VISIBLE
        }

        chatInfoBtn = view.findViewById(R.id.chat_info)
        chatInfoBtn.visibility = View.GONE
        // Hides the keyboard before opening channel info for chatId, which must be non-null by the
        // time this is clicked.
        chatInfoBtn.setOnClickListener {
            KeyboardUtils.hideKeyboard(activity, view)
            navigator.goToChatInfo(this, ChannelInfoController(chatId!!))
        }

        list = view.findViewById(R.id.recycler_view)

        chatPresenter = presenterProvider.get()

        val activityInflater = LayoutInflater.from(activity)
        // Starts with an empty list and an empty chat name; showMessages and setTitle fill them in
        // later.
        adapter = MessagesAdapter(activityInflater, ArrayList(), monet, this, avatarSize, "",chatPresenter)
        list.adapter = adapter

        layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        list.layoutManager = layoutManager

        // Touches on the list go to onTouch and from there to the presenter, which can hand events
        // back through propagateTouchEvent.
        list.setOnTouchListener(this@ChatController)
        // No item animator, so list updates are applied without item animations.
        list.itemAnimator = null

        // Sends the old and new bottom of the list on each layout change; when the keyboard opens,
        // for example, the bottom might move from 1800 to 1100 and the presenter gets both values.
        list.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            Timber.d("LayoutChange")
            chatPresenter.keyboardLayoutChange(oldBottom, bottom)
        }

        //video adapter
        videoLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, true)
        videoLayoutManager.stackFromEnd = false
        videoList.layoutManager = videoLayoutManager
        // Disposes each live avatar holder when the list recycles it.
        videoList.setRecyclerListener { holder ->
            if (holder is LiveAvatarsAdapter.LiveAvatarViewHolder) {
                holder.dispose()
            }
        }
        // An empty click listener makes the input bar clickable, so taps on it are consumed rather
        // than reaching views beneath.
        inputLayout.setOnClickListener {}
        KeyboardUtils.hideKeyboard(activity, input)
        // The cast requires the chat presenter to also implement ICropperPresenter; otherwise it
        // throws ClassCastException here.
        cropperViewDelegate = CropperControllerDelegate(this,
                chatPresenter as ICropperPresenter,
                this,
                navigator,
                CropperActivity.CropShape.RECTANGLE)
        // init runs before the text and scroll streams are subscribed.
        chatPresenter.init()
        // skipInitialValue keeps the current text from being reported as a change at subscription
        // time.
        inputDisposable = chatPresenter.addMessageChanges(RxTextView.textChanges(input).skipInitialValue())
        val scrollEventsObs = RxRecyclerView.scrollEvents(list)
        val scrollStateObs = RxRecyclerView.scrollStateChanges(list)
        sendBtn.setOnClickListener { chatPresenter.messageSendClick() }
        galleryBtn.setOnClickListener { chatPresenter.getPictureFromGallery() }
        cameraBtn.setOnClickListener { chatPresenter.getPictureFromCamera() }
        roomAvatarPlaceholder = AvatarPlaceholderDrawable.builder()
                .fontSize(avatarLiteralSize)
                .radius(roomAvatarRadius)
                .build()
        opponentAvatarPlaceholder = AvatarPlaceholderDrawable.builder()
                .fontSize(avatarLiteralSize)
                .isOval(true)
                .build()

        subscribeToScroll(layoutManager, scrollEventsObs)
        // When scrolling comes to rest the presenter gets the visible range; the other states are
        // only logged.
        scrollStateObs.subscribe {
            when (it) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    Timber.d("SCROLL_STATE_IDLE")
                    chatPresenter.scrollStop(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> Timber.d("SCROLL_STATE_DRAGGING")
                RecyclerView.SCROLL_STATE_SETTLING -> Timber.d("SCROLL_STATE_SETTLING")
                else -> Timber.d("unknown scroll state event")
            }
        }

        // The popup is anchored to the root layout and types into the input field.
        emojiPopup = EmojiPopup.Builder.fromRootView(rootLayout).build(input)

        fastScrollBtn.setOnClickListener { chatPresenter.onFastScrollClick() }

        // Animator shared with triggerFastScroll; its duration and interpolator are set once here.
        fastScrollAnimator = fastScrollBtn.animate()
                .setDuration(FAST_SCROLL_DURATION)
                .setInterpolator(AccelerateDecelerateInterpolator())
    }

    /**
     * Last requested fast scroll visibility; starts false so the button begins hidden and repeated
     * requests are ignored.
     */
    private var fastScrollVisibility = false

    /**
     * Shown means sliding up by the input bar height plus 8 dp: with a 150-pixel bar and density 2
     * the button goes to translationY -166; hidden means back to 0. Nothing happens when the state
     * is unchanged.
     */
    override fun triggerFastScroll(visibility: Boolean) {
        if (fastScrollVisibility == visibility) return
        fastScrollVisibility = visibility
        if (visibility) {
            fastScrollBtn.animate().translationY(-inputLayout.height.toFloat() - DisplayUtils.dpToPx(8))
        } else {
            fastScrollBtn.animate().translationY(0f)
        }
        fastScrollAnimator.start()
    }

    /**
     * Only photo messages that are not deleted and have an id open the image screen, with fade
     * transitions in both directions.
     */
    override fun onItemClick(item: ChatMessageViewModel) {
        if (item.msg.type() == ChatMessageType.PHOTO && !item.msg.deleted()) {
            item.msg.id()?.let {
                this@ChatController.router.pushController(RouterTransaction.with(ImageController(item.msg.chatId(), it))
                        .pushChangeHandler(FadeChangeHandler())
                        .popChangeHandler(FadeChangeHandler()))
            }
        }
    }

    /**
     * Opens the author's profile when the message has a profile with an id; otherwise nothing
     * happens.
     */
    override fun onAvatarClick(item: ChatMessageViewModel) {
        item.msg?.profileMin()?.id()?.let {
            navigator.goToProfileInfo(this@ChatController, it)
        }
    }

    override fun onCancelUploadClick(item: ChatMessageViewModel) {
        chatPresenter.cancelImageUpload(item)
    }

    /**
     * Every scroll event reports its direction (up for a negative dy, null without vertical
     * movement) and then the current first and last visible positions. The returned disposable
     * ends the subscription.
     */
    private fun subscribeToScroll(layoutManager: LinearLayoutManager, scrollEventsObs: Observable<RecyclerViewScrollEvent>): Disposable {
        layoutManager.findFirstVisibleItemPosition()
        return scrollEventsObs
                .subscribe { event ->
                    onScrollChanged(if (event.dy() == 0) null else event.dy() < 0)
                    chatPresenter.scroll(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
                }
    }

    /**
     * Tells the presenter about a direction only when the scroll type changes: any direction from
     * Idle or Bottom, up while Down, or down while Up. Same-direction events and events without
     * vertical movement are ignored.
     */
    private fun onScrollChanged(scrollUp: Boolean?) {
        if (scrollUp != null) {
            val curScrollType = chatPresenter.getScrollType()
            if (curScrollType == ChatPresenter.ScrollType.Idle ||
                    curScrollType == ChatPresenter.ScrollType.Bottom) {
                Timber.d("change scroll from bottom to scrolling")
                chatPresenter.scrollChanged(scrollUp)
            } else if (scrollUp && curScrollType == ChatPresenter.ScrollType.Down ||
                    !scrollUp && curScrollType == ChatPresenter.ScrollType.Up) {
                Timber.d("change scroll from one direction to another")
                chatPresenter.scrollChanged(scrollUp)
            }
        }
    }

    override fun hasToolbarLayoutWrapper() = false

    /**
     * Created in setupComponent, handed to the chat module and cleared in onDestroyView, while the
     * object itself is kept.
     */
    var chatViewCache: ChatViewCache? = null

    /**
     * The presenter's answer decides whether the touch is consumed before the list handles it.
     */
    override fun onTouch(v: View?, event: MotionEvent?) = chatPresenter.onTouch(event)

    /**
     * Feeds the event straight into the list's own touch handling, bypassing the touch listener.
     */
    override fun propagateTouchEvent(event: MotionEvent) {
        list.onTouchEvent(event)
    }

    override fun showSendButton() {
        showMessageOptions(true)
    }

    override fun showPhotoPickerButtons() {
        showMessageOptions(false)
    }

    override fun setProfile(profile: Profile) {
        adapter.userProfileId = profile.id()
    }

    /**
     * The send button and the two picture buttons are never visible together; does nothing while
     * detached.
     */
    private fun showMessageOptions(sendMessageShown: Boolean) {
        if (!isAttached()) return
        sendBtn.visibility = if (sendMessageShown) View.VISIBLE else View.GONE
        galleryBtn.visibility = if (sendMessageShown) View.GONE else View.VISIBLE
        cameraBtn.visibility = if (sendMessageShown) View.GONE else View.VISIBLE
    }

    override fun getLayoutWidth() = viewLayoutWidth

    /**
     * Animates the left margin from fromMargin to zero over 250 ms, resizing on each frame with
     * the same width; starting at 120, the margin passes through intermediate values down to 0.
     */
    override fun snapChatWindowToLeftBorder(fromMargin: Int, width: Int) {
        val anim = ValueAnimator.ofInt(fromMargin, LEFT_BORDER)
        anim.addUpdateListener {
            val lm = it.animatedValue as Int
            resizeChatWindow(lm, width)
        }
        anim.duration = SNAP_TO_LEFT_BORDER_ANIM_DURATION
        anim.start()
    }

    /**
     * Requires the root layout's parent to use FrameLayout.LayoutParams; reassigning layoutParams
     * requests a new layout with the changed margin and width.
     */
    override fun resizeChatWindow(leftMargin: Int, width: Int) {
        (rootLayout.layoutParams as FrameLayout.LayoutParams).run {
            this.leftMargin = leftMargin
            this.width = width
            rootLayout.layoutParams = this
        }
    }

    override fun changeFade(relativePercent: Float) {
    }

    override fun back() {
        router.popCurrentController()
    }

    /**
     * Saves both ids so onRestoreInstanceState can bring them back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putId(KEY_CHAT_ID, chatId)
        outState.putId(KEY_OPPONENT_PROFILE_ID, opponentProfileId)
    }

    /**
     * Width is read before super.onAttach, and a new live avatar adapter is created and set on
     * every attach.
     */
    override fun onAttach(view: View) {
        viewLayoutWidth = view.measuredWidth
        videoAdapter = LiveAvatarsAdapter(activity!!, monet)
        videoList.adapter = videoAdapter
        super.onAttach(view)
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so a restored state without a chat id throws
     * IllegalArgumentException before the ids are read.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.getLong(KEY_CHAT_ID) == 0L) throw IllegalArgumentException("chat chatId must be initialized")
        chatId = savedInstanceState.getId(KEY_CHAT_ID)
        opponentProfileId = savedInstanceState.getId(KEY_OPPONENT_PROFILE_ID)
    }

    /**
     * Visibility is set only when the button is not already visible.
     */
    override fun showMenuOption() {
        if (!isAttached()) return
        if (chatInfoBtn.visibility != View.VISIBLE) chatInfoBtn.visibility = View.VISIBLE
    }

    override fun getTitle(): String {
        return ""
    }

    /**
     * The adapter gets the same title, replacing the empty chat name it was created with.
     */
    override fun setTitle(title: String) {
        if (!isAttached()) return
        toolbarTitle.text = title
        adapter.updateChatName(title)
    }

    /**
     * Ellipsizes at the end to the title's current width minus RIGHT_ICON_WIDTH, using the
     * subtitle's own paint for measurement.
     */
    override fun setSubtitle(subtitle: String) {
        if (!isAttached()) return
        toolbarSubtitle.text = TextUtils.ellipsize(subtitle,
                toolbarSubtitle.paint,
                toolbarTitle.width.toFloat() - RIGHT_ICON_WIDTH,
                TextUtils.TruncateAt.END)
    }

    /**
     * Placeholder text comes from the room name and its color from the room id, with 0 used when
     * the id is null. Without an avatar path only the placeholder is shown; with one, the path
     * resolved by monet is shown with rounded corners instead of a circle.
     */
    override fun setToolbarRoomAvatar(roomId: Long?, roomName: String?, roomAvatar: String?) {
        if (!isAttached()) return
        Timber.d("setToolbarRoomAvatar: $roomId $roomName ${roomAvatar ?: "empty"}")
        roomAvatarPlaceholder?.setText(UiUtils.formatPlaceholderText(roomName ?: ""))
        roomAvatarPlaceholder?.setColor(UiUtils.getPlaceholderColorById(
                roomId ?: 0L))
        val params = FrescoImageParams.frescoBuilder()
                .imageUi(toolbarAvatar)
                .placeHolderDrawable(roomAvatarPlaceholder)
        if (roomAvatar != null) {
            params.uri(Uri.parse(
                    monet.getPathForImage(roomAvatar, RoomAvatar)
            ))
                    .isCircle(false)
                    .cornerRadius(roomAvatarRadius)
        }
        monet.showImage(params.build())
    }

    /**
     * Same flow as the room avatar, but with the oval placeholder, a color from the user id and,
     * when a path exists, a circular image resolved as a profile avatar.
     */
    override fun setToolbarOpponentAvatar(userId: Long?, userName: String?, opponentAvatar: String?) {
        if (!isAttached()) return
        Timber.d("setToolbarOpponentAvatar: $userId $userName ${opponentAvatar ?: "empty"}")
        opponentAvatarPlaceholder?.setText(UiUtils.formatPlaceholderText(userName ?: ""))
        opponentAvatarPlaceholder?.setColor(UiUtils.getPlaceholderColorById(
                userId ?: 0L))
        val params = FrescoImageParams.frescoBuilder()
                .imageUi(toolbarAvatar)
                .placeHolderDrawable(opponentAvatarPlaceholder)
        if (opponentAvatar != null) {
            params.uri(Uri.parse(
                    monet.getPathForImage(opponentAvatar, ProfileAvatar)
            )).isCircle(true)
        }
        monet.showImage(params.build())
    }

    /**
     * Puts the typing animation at the end of the subtitle or removes it. If the drawable is a
     * LayerDrawable whose first layer is an AnimationDrawable, that animation is started, because
     * frame animations do not run until started.
     */
    override fun setToolbarTypingAnimationVisible(visible: Boolean) {
        if (!isAttached()) return
        toolbarSubtitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (visible) R.drawable.typing_animation else 0,
                0
        )
        val compound = toolbarSubtitle.compoundDrawables[2]
        if (compound != null) {
            ((compound as? LayerDrawable)?.getDrawable(0) as? AnimationDrawable)?.start()
        }
    }

    /**
     * A resId of 0 removes the title icon.
     */
    override fun setToolbarTitleIcon(resId: Int) {
        if (!isAttached()) return
        toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    /**
     * The status text and the title group exclude each other: showing the status hides the title,
     * avatar and subtitle, and hiding it restores them. It returns early when the status and title
     * views already match the request.
     */
    override fun triggerToolbarStatus(showStatus: Boolean) {
        if (!isAttached()) return
        if ((showStatus && statusTv.visibility == View.VISIBLE && toolbarTitle.visibility == View.GONE) ||
                (!showStatus && statusTv.visibility == View.GONE && toolbarTitle.visibility == View.VISIBLE)) return
        statusTv.visibility = if (showStatus) View.VISIBLE else View.GONE
        toolbarTitle.visibility = if (showStatus) View.GONE else View.VISIBLE
        toolbarAvatar.visibility = if (showStatus) View.GONE else View.VISIBLE
        toolbarSubtitle.visibility = if (showStatus) View.GONE else View.VISIBLE
    }

    override fun getPresenter(): IBasePresenter? {
        return chatPresenter
    }

    /**
     * Hiding is immediate; showing is delayed by DELAY_MORE_THAN_SECOND and happens only if the
     * last request is still VISIBLE. For example, VISIBLE followed by GONE 500 ms later leaves the
     * bar hidden, because the posted check sees GONE. A request that matches the bar's current
     * visibility only updates loaderVisibility.
     */
    override fun triggerLoader(visibility: Int) {
        if (isAttached()) {
            loaderVisibility = visibility
            if (!isAttached() || loaderProgressBar.visibility == visibility) return
            if (visibility == View.VISIBLE) {
                handler.postDelayed({
                    if (loaderVisibility == View.VISIBLE) {
                        loaderProgressBar.visibility = View.VISIBLE
                    }
                }, DELAY_MORE_THAN_SECOND)

            } else {
                loaderProgressBar.visibility = visibility
            }
        }
    }

    override fun firstVisibleItem(): Int {
        return layoutManager.findFirstVisibleItemPosition()
    }

    override fun lastVisibleItem(): Int {
        return layoutManager.findLastVisibleItemPosition()
    }

    /**
     * The same list instance is skipped. When the cache is empty or the list is at the bottom, the
     * adapter is fully refreshed; otherwise a diff without move detection is computed against the
     * old cache before it is replaced. Going from 20 cached items to 21 while scrolled up
     * dispatches the insertion only.
     */
    override fun showMessages(messages: List<ChatMessageViewModel>, isInBottom: Boolean) {
        if (!isAttached()) return
        Timber.d("showMessages size:${messages.size}")
        if (localMessagesCache === messages) { //if message list is identical to previous
            Timber.d("skip reload messages adapter size:${list.adapter?.itemCount}")
            return
        }

        val diffResult = if (localMessagesCache.isEmpty() || isInBottom)
            null
        else
            DiffUtil.calculateDiff(ChatMessageDiffCallback(localMessagesCache, messages), false)

        localMessagesCache = messages
        adapter.items = localMessagesCache
        if (isInBottom || diffResult == null) {
            adapter.notifyDataSetChanged()
        } else {
            diffResult.dispatchUpdatesTo(adapter)
        }
    }

    /**
     * Turns off stackFromEnd and aligns the item at position with the top edge of the list.
     */
    override fun setUnreadScroll(position: Int) {
        if (!isAttached()) return
        layoutManager.stackFromEnd = false
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Skipped when position is already the last visible item; any fling is stopped first so it
     * cannot carry the list past the jump.
     */
    override fun setScroll(position: Int) {
        if (!isAttached() || layoutManager.findLastVisibleItemPosition() == position) return
        list.stopScroll()
        layoutManager.scrollToPosition(position)
    }

    /**
     * The scroll is posted to run 100 ms later; attachment is checked only when this is called.
     */
    override fun scrollBy(dx: Int, dy: Int) {
        if (!isAttached()) return
        list.postDelayed({
            list.scrollBy(dx, dy)
        }, 100L)
    }

    override fun triggerListVisibility(visibility: Int) {
        if (!isAttached()) return
        list.visibility = visibility
    }

    override fun setStartTrackingButtonVisible(visible: Boolean) {
        joinChannelBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setInputLayoutVisible(visible: Boolean) {
        inputLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setNotificationsButtonVisible(visible: Boolean) {
        notificationsSettingBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        // Button text switches between the enabled and disabled notification strings.
        notificationsSettingBtn.text = getString(if (enabled) R.string.chat_bottom_panel_notifications_enabled else R.string.chat_bottom_panel_notifications_disabled)
    }

    /**
     * Opens the notification settings for chatId with the selected type preselected, using
     * bottom-view transitions in both directions.
     */
    override fun showNotificationsSetting(chatId: Long, selectedNotificationType: NotificationType) {
        router.pushController(RouterTransaction.with(ChannelNotificationsController(chatId, selectedNotificationType))
                .pushChangeHandler(BottomViewChangeHandler())
                .popChangeHandler(BottomViewChangeHandler()))
    }

    /**
     * Flips isEmojiShowing and the button icon together: opening calls toggle and closing calls
     * dismiss. Does nothing while detached or before the popup is built.
     */
    @OnClick(R.id.chat_input_emoji_btn)
    fun onEmojiClick() {
        if (!isAttached()) return
        emojiPopup?.let {
            if (isEmojiShowing) {
                isEmojiShowing = false;
                emojiBtn.setImageResource(R.drawable.ic_mood_copy_6);
                it.dismiss()
            } else {
                isEmojiShowing = true;
                emojiBtn.setImageResource(R.drawable.ic_keyboard);
                it.toggle()
            }
        }
    }

    @BindView(R.id.join_channel_btn)
    lateinit var joinChannelBtn: View

    @OnClick(R.id.join_channel_btn)
    fun onJoinChannelClick() {
        chatPresenter.joinTheChannel()
    }

    /**
     * Moved by triggerFastScroll; clicks go to the presenter's onFastScrollClick.
     */
    @BindView(R.id.fast_scroll_btn)
    lateinit var fastScrollBtn: View

    @OnClick(R.id.chat_toolbar_holder)
    fun onToolbarClick() {
        chatPresenter.onToolbarClick()
    }

    @BindView(R.id.notifications_setting_btn)
    lateinit var notificationsSettingBtn: TextView

    @OnClick(R.id.notifications_setting_btn)
    fun onNotificationsSettingClick() {
        chatPresenter.onNotificationsSettingClick()
    }

    override fun openProfileInfo(userId: Long) {
        navigator.goToProfileInfo(this, userId)
    }

    override fun getInputText(): String {
        return input.text.toString()
    }

    /**
     * The text subscription is dropped before clearing, so setting empty text is not reported
     * through it. The new stream does not skip its initial value, so the presenter receives the
     * current empty text once on subscribing.
     */
    override fun clearInput() {
        inputDisposable.dispose()
        input.setText("")
        inputDisposable = chatPresenter.addMessageChanges(RxTextView.textChanges(input))
    }

    /**
     * Root view found in onViewBound; resizeChatWindow changes its layout params and the emoji
     * popup uses it as its root.
     */
    lateinit var rootLayout: ViewGroup

    /**
     * Also hides the soft keyboard through the view's window token, which is null when there is no
     * view.
     */
    override fun onBackToolbarClick() {
        super.onBackToolbarClick()
        (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun setBadge(badgeCount: Int) {
        fastScrollUnreadCount.count = badgeCount
    }

    /**
     * Visibility changes only when the badge's current state differs from the request.
     */
    override fun triggerBadge(visible: Boolean) {
        if ((fastScrollUnreadCount.visibility == View.VISIBLE) != visible) {
            fastScrollUnreadCount.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Gives the presenter the current visible range together with the sync flag.
     */
    override fun checkVisibleItems(withSync: Boolean) {
        chatPresenter.checkVisibleItems(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition(), withSync)
    }

    /**
     * Passes the progress map to the adapter, then refreshes the row for each key that
     * findItemPosition resolves; an empty map refreshes nothing.
     */
    override fun setUploadProgress(imagesUploadProgress: Map<UUIDJ8, Pair<String, Int>?>) {
        adapter.setUploadProgress(imagesUploadProgress)

        if (!imagesUploadProgress.isEmpty()) {
            imagesUploadProgress.entries.forEach {
                adapter.notifyItemChanged(adapter.findItemPosition(it.key))
            }
        }

    }

    override fun renderVideoTracks(videoTracks: List<VideoTrackViewModel>) {
        videoAdapter.updateVideoTracks(videoTracks)
    }

    /**
     * Clears the cache after the view is destroyed; setupComponent keeps using the same cache
     * object.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        chatViewCache?.clear()
    }

    /* Cropper Controller */

    lateinit var cropperViewDelegate: CropperControllerDelegate

    /**
     * This and the cropper methods below forward unchanged to the delegate built in onViewBound;
     * because the delegate is lateinit, any call before onViewBound throws
     * UninitializedPropertyAccessException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        cropperViewDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        cropperViewDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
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

    override fun hasReadStorageGrant() = cropperViewDelegate.hasReadStorageGrant()

    override fun getPictureFromGallery() {
        cropperViewDelegate.getPictureFromGallery()
    }

    override fun requestReadDiskPermission() {
        cropperViewDelegate.requestReadDiskPermission()
    }

    override fun getPictureFromCamera(uriForPicture: Uri) {
        cropperViewDelegate.getPictureFromCamera(uriForPicture)
    }

    override fun hasCameraGrant() = cropperViewDelegate.hasCameraGrant()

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

    /* Cropper Controller ^ */


    lateinit var fastScrollAnimator: ViewPropertyAnimator
    /**
     * Rebuilt in every onAttach and disposed in onDetach.
     */
    private lateinit var videoAdapter: LiveAvatarsAdapter
    lateinit var videoLayoutManager: LinearLayoutManager

    /**
     * Copies from a content resolver stream to the destination path in 256-byte chunks, and use
     * closes both streams. An IOException is only logged, and with no application context the
     * input stream is null, so nothing is copied, but creating the FileOutputStream still leaves
     * an empty file at the destination.
     */
    private fun copyFile(sourceUri: Uri, destination: Uri) {
        try {
            val inSt = applicationContext?.contentResolver?.openInputStream(sourceUri)
            val outPut = FileOutputStream(destination.path)
            outPut.use { inSt?.use { it.copyTo(outPut, 256) } }
        } catch (ex: IOException) {
            Timber.e(ex)
        }
    }

    /**
     * The camera picture is copied as is to the cropped-image destination. onCropperSuccess is
     * called after copyFile returns, only when the destination file is not empty.
     */
    override fun goToCropper(pictureFromCameraUri: Uri, uriForCroppedImageUri: Uri) {
        copyFile(pictureFromCameraUri, uriForCroppedImageUri)
        // Length 0 covers both a failed copy and an empty source picture, and either case shows
        // the cropper error.
        if (File(uriForCroppedImageUri.path).length() > 0L) {
            chatPresenter.onCropperSuccess(uriForCroppedImageUri)
        } else {
            showCropperError()
        }
    }

    /**
     * Same generic error snackbar as showCropperError, shown only when a view exists.
     */
    override fun showJoinChannelError() {
        view?.let { Snackbar.make(it, getString(R.string.unknown_error), Snackbar.LENGTH_LONG).show() }
    }

    override fun showCropperError() {
        view?.let { Snackbar.make(it, getString(R.string.unknown_error), Snackbar.LENGTH_LONG).show() }
    }

    override fun showPictureResultError() {

    }

    /**
     * Long snackbar with the disk permission error text, shown only when a view exists.
     */
    override fun showDiskGrantsError() {
        view?.let { Snackbar.make(it, getString(R.string.settings_avatar_disk_grant_error), Snackbar.LENGTH_LONG).show() }
    }

    override fun showCameraGrantsError() {
        view?.let{ Snackbar.make(it, getString(R.string.settings_avatar_camera_grant_error), Snackbar.LENGTH_LONG).show() }
   }
}
