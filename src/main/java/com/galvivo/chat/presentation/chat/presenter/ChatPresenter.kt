/*
 * Runs one chat screen as a message loop: view callbacks, network-state changes and stream
 * subscriptions turn into Msg values passed to program.accept, update folds each Msg into a new
 * immutable ChatState plus a Cmd, call turns each Cmd into a Single that runs a use case and emits
 * the next Msg, and render pushes every resulting state to the view. The program is initialised in
 * the constructor with this presenter as its component, and program.state is the single source the
 * helper methods read between messages. Besides the message list, the presenter owns a WebRTC
 * video session through WebRTCSocketPipe, a right-swipe gesture that shrinks and closes the chat
 * window, and picture picking through CropperPresenterDelegate. Loading starts only after the
 * camera permission is granted: onInit or the permission callback sends Init, onResume starts the
 * socket one second later, and onPause tears the socket and capturer down again.
 */
package com.galvivo.chat.presentation.chat.presenter

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import com.galvivo.chat.R
import com.galvivo.chat.cache.ImageSizeCalculator
import com.galvivo.chat.cloud.socket.webrtc.IWebRTCPresenter
import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRTCSocketPipe
import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRtcMemberConnection
import com.galvivo.chat.domain.IResourcesProvider
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.badge.ChatBadgeUseCaseStream
import com.galvivo.chat.domain.interactor.badge.ReadChatBadgeUseCase
import com.galvivo.chat.domain.interactor.chat.ChatChangesUseCaseStream
import com.galvivo.chat.domain.interactor.chat.ChatLoadParam
import com.galvivo.chat.domain.interactor.chat.ChatPagingParams
import com.galvivo.chat.domain.interactor.chat.ChatParams
import com.galvivo.chat.domain.interactor.chat.DeleteLocalChatMessageUseCase
import com.galvivo.chat.domain.interactor.chat.FillGapParams
import com.galvivo.chat.domain.interactor.chat.FillGapUseCaseSync
import com.galvivo.chat.domain.interactor.chat.GetTypingMembersUseCaseStream
import com.galvivo.chat.domain.interactor.chat.IncomingMessagesUseCaseStream
import com.galvivo.chat.domain.interactor.chat.JoinChatUseCaseSync
import com.galvivo.chat.domain.interactor.chat.ListMessagesByIdUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.LoadFirstUnreadMsgIdUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.LoadMessagesForPagingUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.LoadMessagesUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.MessageStatusUseCaseStream
import com.galvivo.chat.domain.interactor.chat.PagingParams
import com.galvivo.chat.domain.interactor.chat.ResendFailedMessagesParams
import com.galvivo.chat.domain.interactor.chat.ResendFailedMessagesUseCaseSync
import com.galvivo.chat.domain.interactor.chat.SendMessageParams
import com.galvivo.chat.domain.interactor.chat.SendMessageUseCaseSingle
import com.galvivo.chat.domain.interactor.image.UploadImageMessageWithProgressUseCaseStream
import com.galvivo.chat.domain.interactor.image.UploadImageWithProgressParams
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsParams
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle
import com.galvivo.chat.domain.interactor.profile.GetProfileIsOnlineUseCaseStream
import com.galvivo.chat.domain.interactor.rooms.GetRoomByIdUseCase
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.NotificationType
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.domain.utils.toZonedDateTime
import com.galvivo.chat.presentation.chat.view.contract.IChatListView
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.chat.view.model.VideoTrackViewModel
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.presenter.CropperPresenterDelegate
import com.galvivo.chat.presentation.core.redux.BatchCmd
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
import com.galvivo.chat.presentation.core.view.controller.ICropperView
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate
import com.galvivo.chat.presentation.permissions.utils.PermissionsResultCallback
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import java.lang.ref.WeakReference
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.temporal.WeekFields
import org.webrtc.VideoCapturer
import timber.log.Timber

/**
 * Implements four roles at once: the view-facing presenter driven by BasePresenter lifecycle
 * calls, the Component whose update, call, render and sub the program invokes, the IChatPresenter
 * entry points the view calls, and the IWebRTCPresenter callbacks the socket pipe calls. chatId
 * and opponentProfileId may both be null; Init then falls through to creating a dialog with a bot.
 */
class ChatPresenter(
    view: IChatListView,
    cropperView: ICropperView,

    program: Program<ChatState>,
    chatId: Long?,
    opponentProfileId: Long?,

    threadExecutor: PostExecutionThread,
    resourcesProvider: IResourcesProvider,

    getTypingMembersUseCaseStream: GetTypingMembersUseCaseStream,
    getProfileIsOnlineUseCaseStream: GetProfileIsOnlineUseCaseStream,

    readChatBadgeUseCase: ReadChatBadgeUseCase,
    loadChatUseCaseSingle: LoadChatUseCaseSingle,

    getRoomByIdUseCase: GetRoomByIdUseCase,

    loadMessagesUseCase: LoadMessagesUseCaseSingle,
    loadFirstUnreadMsgIdUseCaseSingle: LoadFirstUnreadMsgIdUseCaseSingle,
    readPushNotificationsUseCase: ReadNotificationsUseCaseSingle,
    fillGapUseCaseSync: FillGapUseCaseSync,
    loadMessagesWithPagingUseCaseSingle: LoadMessagesForPagingUseCaseSingle,

    preferencesManager: IUserPreferencesManager,

    sendMessageUseCaseSingle: SendMessageUseCaseSingle,
    messageStatusUseCaseStream: MessageStatusUseCaseStream,

    uploadImageUseCaseStream: UploadImageMessageWithProgressUseCaseStream,

    joinChatUseCaseSync: JoinChatUseCaseSync,
    resendFailedMessagesUseCaseSync: ResendFailedMessagesUseCaseSync,

    deleteLocalChatMessageUseCase: DeleteLocalChatMessageUseCase,
    incomingMessagesUseCaseStream: IncomingMessagesUseCaseStream,
    chatBadgeUseCaseStream: ChatBadgeUseCaseStream,
    chatChangesUseCaseStream: ChatChangesUseCaseStream,
    listMessagesByIdUseCaseSingle: ListMessagesByIdUseCaseSingle,

    reachabilityObservable: Observable<ConnectionState>,
    imageContextHelper: IImageContextHelper,
    permissionsResultHelper: PermissionResultDelegate,
    webRTCSocketPipe: WebRTCSocketPipe
) : BasePresenter<IChatListView>(view, reachabilityObservable), IChatPresenter, Component<ChatPresenter.ChatState>, IWebRTCPresenter{

    companion object {
        const val ONLINE_STATUS_TIME_GAP_IN_MINUTES = 5L

        const val FAST_SCROLL_DELTA_THRESHOLD = 3
        /**
         * Pixels of rightward finger travel from the gesture's start point before onTouch treats a
         * move as a drag; it is also subtracted from the delta before resizing, so the window only
         * starts moving once the finger has passed this distance.
         */
        const val DRAG_THRESHOLD = 150
    }

    private val cropperView: ICropperView

    // Holds the current ChatState and takes every Msg; all view callbacks below act only by
    // sending it messages or by reading program.state.
    val program: Program<ChatState>

    // Constructor value only; a chat created later from an opponent id lives in the state's
    // chatId, not here, so onResume and the permission callback start the WebRTC pipe only when
    // the screen was opened with a chat id.
    val chatId: Long?
    private val postExecutionThread: PostExecutionThread
    private val resourcesProvider: IResourcesProvider

    private val getTypingMembersUseCaseStream: GetTypingMembersUseCaseStream
    private val getProfileIsOnlineUseCaseStream: GetProfileIsOnlineUseCaseStream

    private val readChatBadgeUseCase: ReadChatBadgeUseCase
    private val loadChatUseCaseSingle: LoadChatUseCaseSingle

    internal val getRoomByIdUseCase: GetRoomByIdUseCase

    var loadMessagesUseCase: LoadMessagesUseCaseSingle
    private val loadFirstUnreadMsgIdUseCaseSingle: LoadFirstUnreadMsgIdUseCaseSingle
    private val readChatPushNotificationsUseCase: ReadNotificationsUseCaseSingle
    private val fillGapUseCaseSync: FillGapUseCaseSync
    private val loadMessagesWithPagingUseCaseSingle: LoadMessagesForPagingUseCaseSingle

    internal val userPreferencesManager: IUserPreferencesManager

    private val sendMessageUseCaseSingle: SendMessageUseCaseSingle
    private val messageStatusUseCaseStream: MessageStatusUseCaseStream

    private val uploadImageUseCaseStream: UploadImageMessageWithProgressUseCaseStream

    private val joinChannelUseCase: JoinChatUseCaseSync
    private val resendUseCaseSync: ResendFailedMessagesUseCaseSync

    private val deleteLocalChatMessageUseCase: DeleteLocalChatMessageUseCase
    private val incomingMessagesUseCaseStream: IncomingMessagesUseCaseStream
    private val chatBadgeUseCaseStream: ChatBadgeUseCaseStream
    private val chatChangesUseCaseStream: ChatChangesUseCaseStream
    private val listMessagesByIdUseCaseSingle: ListMessagesByIdUseCaseSingle

    val permissionResultDelegate: PermissionResultDelegate

    private val webRtcSocketPipe: WebRTCSocketPipe

    // Scales photo dimensions into the bounds from three dimension resources (maximum width,
    // maximum height, minimum height); used both for loaded rows in convertToViewModels and for a
    // freshly appended row in addMessage.
    private val imageSizeCalculator: ImageSizeCalculator

    // Handles the gallery, camera and crop flows; onCropperSuccess receives its final cropped file
    // and turns it into a photo message.
    val cropperDelegate: CropperPresenterDelegate

    // True from the first move that exceeds DRAG_THRESHOLD until ACTION_UP; while true, onTouch
    // stops forwarding touch events to the view so the list does not scroll under the drag.
    var isInDragState: Boolean = false

    // Set by initSwipeVars on every resume; while it is 0, onTouch never enters the drag branch
    // and keeps resetting the start point instead.
    var layoutWidth: Int = 0
    // Distance past DRAG_THRESHOLD that a released drag must exceed to close the screen; two
    // fifths of layoutWidth.
    var swipeThreshold: Int = 0

    // A value of -1 means no gesture start has been recorded; the first ACTION_MOVE stores its
    // rawX here, and ACTION_UP puts -1 back.
    var dragStartingPoint: Float = 0F
    var prevXPosition: Float = 0F
    var prevYPosition: Float = 0F

    // Becomes true once the camera permission is known to be granted; it gates Init and the WebRTC
    // start, and it decides whether a later camera permission result belongs to the video session
    // or to the cropper.
    var videoPermissionChecked: Boolean = false

    // Set by onGetCapturer and stopped, disposed and cleared in onPause so a paused screen does
    // not keep the camera open.
    var videoCapturer: VideoCapturer? = null

    // The pending one-second start of the WebRTC pipe; onPause disposes it so a pause within that
    // second cancels the start.
    private var webRtcStartDisposable: Disposable? = null

    init {
        this.cropperView = cropperView
        this.program = program
        this.chatId = chatId
        this.postExecutionThread = threadExecutor
        this.resourcesProvider = resourcesProvider
        this.getTypingMembersUseCaseStream = getTypingMembersUseCaseStream
        this.getProfileIsOnlineUseCaseStream = getProfileIsOnlineUseCaseStream

        this.readChatBadgeUseCase = readChatBadgeUseCase
        this.loadChatUseCaseSingle = loadChatUseCaseSingle

        this.getRoomByIdUseCase = getRoomByIdUseCase

        this.loadMessagesUseCase = loadMessagesUseCase
        this.loadFirstUnreadMsgIdUseCaseSingle = loadFirstUnreadMsgIdUseCaseSingle
        this.readChatPushNotificationsUseCase = readPushNotificationsUseCase
        this.fillGapUseCaseSync = fillGapUseCaseSync
        this.loadMessagesWithPagingUseCaseSingle = loadMessagesWithPagingUseCaseSingle

        this.userPreferencesManager = preferencesManager

        this.sendMessageUseCaseSingle = sendMessageUseCaseSingle
        this.messageStatusUseCaseStream = messageStatusUseCaseStream

        this.uploadImageUseCaseStream = uploadImageUseCaseStream

        this.joinChannelUseCase = joinChatUseCaseSync
        this.resendUseCaseSync = resendFailedMessagesUseCaseSync

        this.deleteLocalChatMessageUseCase = deleteLocalChatMessageUseCase
        this.incomingMessagesUseCaseStream = incomingMessagesUseCaseStream
        this.chatBadgeUseCaseStream = chatBadgeUseCaseStream
        this.chatChangesUseCaseStream = chatChangesUseCaseStream
        this.listMessagesByIdUseCaseSingle = listMessagesByIdUseCaseSingle
        this.permissionResultDelegate = permissionsResultHelper

        this.webRtcSocketPipe = webRTCSocketPipe

        // The three arguments are the maximum width, maximum height and minimum height of a
        // message image, read once from dimension resources.
        this.imageSizeCalculator = ImageSizeCalculator(
            this.resourcesProvider.getDimen(R.dimen.message_image_max_width),
            this.resourcesProvider.getDimen(R.dimen.message_image_max_height),
            this.resourcesProvider.getDimen(R.dimen.message_image_min_height))

        // The cropper view is passed as a WeakReference, so the delegate does not keep the screen
        // alive; the permission delegate is shared with this presenter.
        this.cropperDelegate = CropperPresenterDelegate(this, imageContextHelper, WeakReference(this.cropperView), this.permissionResultDelegate)

        // The fields default to 0, but onTouch treats -1 as the no-start marker, so the start
        // point and previous positions are reset to -1 before any touch arrives.
        dragStartingPoint = -1F

        prevXPosition = -1F

        prevYPosition = -1F

        // The initial state carries only identifiers and an empty toolbar; isLoading defaults to
        // true, so the first render shows the loader until messages arrive. The returned
        // disposable is handed to addDisposable.
        addDisposable(
                program.init(ChatState(
                        chatId = this.chatId,
                        userGlobalProfileId = this.userPreferencesManager.getLoggedGlobalProfileId(),
                        opponentProfileId = opponentProfileId,
                        toolbarState = ToolbarState()
                ), this))
    }

    // Init, which triggers every chat load, is sent only once the camera permission is held;
    // otherwise the permission request is made and onCameraRequestPermissionsResult sends Init
    // from its granted branch, so no messages load while the permission is missing.
    override fun onInit() {
        super.onInit()

        if (cropperView.hasCameraGrant()) {
            videoPermissionChecked = true
            program.accept(Init)
        } else {
            cropperView.requestCameraPermission()
        }
    }

    // Swipe sizes are recomputed on each resume, so a layout width that changed while paused is
    // picked up before the next gesture.
    override fun onResume() {
        super.onResume()

        Timber.d("onResume")

        viewReference.get()?.also { view ->
            initSwipeVars(view)
        }

        // Runs only when the permission is already known and the screen was opened with a chat id;
        // the one-second timer delivers on the main thread. On a first visit without the
        // permission this check fails, and the permission callback starts the pipe instead.
        if (videoPermissionChecked && null != chatId) {
            webRtcStartDisposable = Completable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    webRtcSocketPipe.start(this, chatId)
                })
        }
    }

    // Clearing the current chat id undoes SetCurrentChatCmd, which stores it while the chat is
    // shown.
    override fun onPause() {
        userPreferencesManager.setCurrentChatId(null)
        webRtcStartDisposable?.dispose()
        webRtcStartDisposable = null

        // The teardown runs on the UI thread: socket closed, remote tracks cleared through a
        // message, pipe disposed, capturer stopped and released. If the view reference is already
        // gone, none of these steps run.
        viewReference.get()?.also { view ->
            view.runOnUi(Runnable {
                webRtcSocketPipe.closeSocket()
                // An empty connection list reaches the state as VideoTracksRemoteMsg, so the next
                // render draws no remote video; it is scheduled on the program's output scheduler
                // like the other pipe callbacks.
                program.outputScheduler.scheduleDirect { program.accept(VideoTracksRemoteMsg(listOf())) }
                webRtcSocketPipe.dispose()
                videoCapturer?.stopCapture()
                videoCapturer?.dispose()
                videoCapturer = null

            })
        }
    }

    // The capturer is kept in a field so onPause can stop and dispose it; capture starts on the UI
    // thread with a 100 by 100 frame at 30 frames per second, the width, height and framerate
    // arguments of WebRTC's startCapture.
    override fun onGetCapturer(videoCapturer: VideoCapturer) {
        this.videoCapturer = videoCapturer
        viewReference.get()?.also { view ->
            view.runOnUi(Runnable {
                this.videoCapturer?.startCapture(100, 100, 30)
            })
        }
    }

    // Each connection's stream id, stream and profile become one VideoTrackViewModel when update
    // handles the message.
    override fun onGetMembers(connections: List<WebRtcMemberConnection>) {
        // Members reach the state only as a message through the program, never by direct
        // assignment; the pipe calls from its socket's thread, the program takes messages on its own.
        program.outputScheduler.scheduleDirect { program.accept(VideoTracksRemoteMsg(connections)) }
    }

    // Bottom is assigned when the last visible position equals the list's last index; Up and Down
    // come from scrollChanged and Idle from scrollStop. Incoming messages auto-scroll and clear
    // the badge only in Bottom.
    enum class ScrollType {
        Idle,
        Bottom,
        Up,
        Down
    }


    // Chosen by getChannelType for chats without an opponent profile; dialogs carry null instead.
    // render uses it to pick which of the tracking button, input and notifications button are
    // shown.
    enum class ChannelType {
        PRIVATE,
        PUBLIC,
        BROADCAST
    }

    // Chat and room fields are replaced by updateToolbarState on each chat load; typingMembers and
    // latestOpponentActivity are written only by their own subscription messages, so a chat reload
    // keeps them.
    data class ToolbarState(
        val roomId: Long? = null,
        val roomName: String? = null,
        val roomAvatarImage: String? = null,
        val opponentName: String? = null,
        val opponentAvatarImage: String? = null,
        val typingMembers: List<String> = emptyList(),
        val latestOpponentActivity: LocalDateTime? = null,
        val membersCount: Int? = null,
        val channelType: ChannelType? = null,
        val userRoomProfileId: Long? = null
    )

    // Snapshot of the identifiers a command needs, built by getChatParams, so call can run a
    // command without reading the possibly newer state.
    data class ChatStaticParams(
        val chatId: Long,
        val opponentProfileId: Long? = null,
        val userProfileId: Long? = null
    )

    /**
     * Equality and hashCode cover every field, including the mutable videoStreams, so reassigning
     * it on a stored state changes how that state compares and hashes.
     */
    // Most fields have defaults, so a state can be built from toolbarState alone.
    data class ChatState(
        val chatId: Long? = null,
        val chatTitle: String? = null,
        val userGlobalProfileId: Long? = null,
        val opponentProfileId: Long? = null,
        val toolbarState: ToolbarState,
        val firstUnreadMsgId: Long? = null,
        val msgList: List<ChatMessageViewModel> = emptyList(),
        val isLoading: Boolean = true,
        val chatSynced: Boolean = false,
        val scrollType: ScrollType = ScrollType.Idle,
        val pageLoading: Boolean = false,
        val lastMessageLoaded: Boolean = false,
        val scrollToBottom: Boolean? = null,
        val online: Boolean = true,
        val input: String? = "",
        val showFastScroll: Boolean = false,
        val badgeCount: Int = 0,
        val isChannelTracking: Boolean? = null, // если null, значит канал не был отсканирован, если false значит не подписан если true подписан
        val canWriteInBroadcast: Boolean? =null,
        val initialScrollPositionMsgId: Long? = null,
        val lastVisibleItemPosition: Int? = null,
        val notificationType: com.galvivo.chat.domain.model.internal.NotificationType? = null,
        val imageActiveUploads: MutableMap<UUIDJ8, Pair<String, Int>?>? = null,
        val pollVisibleItems: Boolean = false,
        var videoStreams: List<VideoTrackViewModel> = listOf()
    ) : State()

    // Every branch returns the next state with the command to run; most branches throw
    // IllegalStateException when the state has no chatId, because those messages are only expected
    // once a chat has been loaded. Messages not matched here leave the state unchanged with None.
    override fun update(msg: Msg, state: ChatState): Pair<ChatState, Cmd> {
        return when (msg) {
            is Init -> state.chatId?.let {
                state to (GetChatFromCacheCmd(it))
            } ?: state.opponentProfileId?.let {
                state to (GetDialogFromCacheCmd(it))
            } ?: (state to CreateDialogWithBotCmd())
            is ChatLoadedFromCacheMsg -> {
                // A cached chat keeps the current chatSynced flag, because only a cloud answer may
                // mark the chat as synced.
                val chatId = msg.chat.id()
                    ?: throw IllegalStateException("Must have chat id at this stage")
                val newToolbarState =
                    updateToolbarState(state.toolbarState, msg.chat, msg.room)
                val newState =
                    updateStateWithChatEntity(
                        state,
                        msg.chat,
                        state.chatSynced,
                        newToolbarState
                    )
                // The cached load starts the whole chain: current chat id, first-unread lookup, a
                // cloud refresh and reading push notifications.
                val cmd = cmdListAfterChatLoadFromCache(chatId, newState, msg)
                newState to BatchCmd(cmd)
            }
            is ChatLoadedFromCloudMsg -> {
                // A cloud answer sets chatSynced to true, which also makes sub start listening to
                // chat changes.
                val chatId = msg.chat.id()
                    ?: throw IllegalStateException("Must have chat id at this stage")
                val newToolbarState =
                    updateToolbarState(state.toolbarState, msg.chat, msg.room)
                val newState =
                    updateStateWithChatEntity(state, msg.chat, true, newToolbarState)
                val cmd = cmdsListAfterChatSync(state, chatId, msg, newState)
                // An empty list becomes None rather than an empty BatchCmd.
                val finalCmd: Cmd = when {
                    cmd.isEmpty() -> None
                    else -> BatchCmd(cmd)
                }
                newState to finalCmd
            }
            is ChatUpdatedMsg -> {
                // Comes from the chat-changes subscription and only refreshes chat fields and the
                // toolbar; the message list is left as it is.
                val chatId = msg.chat.id()
                    ?: throw IllegalStateException("Must have chat id at this stage")
                val newToolbarState =
                    updateToolbarState(state.toolbarState, msg.chat, msg.room)
                val newState =
                    updateStateWithChatEntity(
                        state,
                        msg.chat,
                        state.chatSynced,
                        newToolbarState
                    )
                newState to None
            }
            is FirstUnreadMessageLoadedMsg -> {
                state.chatId
                    ?: throw IllegalStateException("Must have chat id at this stage")

                val newState = state.copy(
                    firstUnreadMsgId = msg.unreadMsgId,
                    initialScrollPositionMsgId = msg.scrollPositionMsgId
                )
                val cmd = LoadMsgsAroundUnreadFromCacheCmd(
                    getChatParams(state),
                    msg.scrollPositionMsgId, msg.unreadMsgId
                )
                newState to cmd
            }
            is InitialMsgsFromCacheLoadedMsg -> {
                val chatId = state.chatId
                    ?: throw IllegalStateException("Must have chat id at this stage")

                val gapIds = msg.gaps
                val messages = msg.msgsList

                // With unread messages the stored target is kept; otherwise the last message
                // becomes the target, using the low 64 bits of its local UUID when it has no
                // server id yet, the same key render uses to find its position.
                val initialScrollId = if (state.firstUnreadMsgId != null) {
                    state.initialScrollPositionMsgId
                } else {
                    messages.lastOrNull()?.msg?.id()
                        ?: messages.lastOrNull()?.msg?.localId()?.leastSignificantBits
                }

                // Without gaps the follow-up depends on whether older history still needs filling;
                // with gaps the list is provisional, so the pair carries true, which goes into
                // isLoading.
                val finalCmd = if (gapIds.isEmpty()) {
                    initialCmdsAfterNoGaps(messages, state, state.chatId, msg, initialScrollId)
                } else {
                    fillGapCmds(gapIds, msg, state) to true
                }

                val isInitialLoad = finalCmd.second
                // The visible-position sync is added only when the list is final: while gaps are
                // filled the list is a placeholder, and the message the fill ends with adds it then.
                val cmdForInitialLoad =
                    if (messages.isNotEmpty() && !isInitialLoad) {
                        BatchCmd(
                            listOf(
                                finalCmd.first,
                                SyncVisibleItemsPositionsCmd
                            )
                        )
                    } else {
                        finalCmd.first
                    }

                // No unread id means the newest messages were loaded, so the list starts in Bottom
                // with the last message already loaded; with an unread id the list stays Idle and
                // paging may still go forward.
                state.copy(
                    msgList = messages,
                    isLoading = isInitialLoad,
                    scrollType = if (state.firstUnreadMsgId == null) {
                        ScrollType.Bottom
                    } else {
                        ScrollType.Idle
                    },
                    lastMessageLoaded = state.firstUnreadMsgId == null,
                    initialScrollPositionMsgId = initialScrollId
                ) to cmdForInitialLoad
            }
            is PollVisibleItemsMsg -> state.copy(
                pollVisibleItems = true
            ) to None
            is VisibleItemsMsg -> {
                state.chatId
                    ?: throw IllegalStateException("Must have chat id at this stage")

                // Before the list's first layout both positions are -1 (no visible item): nothing to sync yet.
                val syncMsgsCmd: Cmd =
                    if (msg.withSync && msg.firstVisibleItemPosition >= 0) {
                        // Both bounds are clamped to the list size, so a stale view range stays
                        // inside the list: with 10 messages and positions 8 to 12 the range
                        // becomes subList(8, 10). Only rows with a server id are requested.
                        ListMessagesByIdCmd(
                            state.msgList
                                .subList(
                                    minOf(msg.firstVisibleItemPosition, state.msgList.size),
                                    minOf(msg.lastVisibleItemPosition + 1, state.msgList.size)
                                )
                                .filter {
                                    it.msg.id() != null
                                }
                                .map { it.msg.id()!! }
                        )
                    } else {
                        None
                    }
                // The last row being visible counts as reaching the bottom: an Idle list becomes
                // Bottom, the badge count is zeroed and the badge is extinguished on the server.
                // With an empty list lastIndex is -1, so a -1 position also matches.
                val newState = if (msg.lastVisibleItemPosition == state.msgList.lastIndex) {
                    state.copy(
                        scrollType = when (state.scrollType) {
                            ScrollType.Idle -> ScrollType.Bottom
                            else -> state.scrollType
                        },
                        badgeCount = 0,
                        lastVisibleItemPosition = msg.lastVisibleItemPosition,
                        pollVisibleItems = false
                    ) to BatchCmd(
                        listOf(
                            ExtinguishBadgeCmd(state.chatId!!),
                            syncMsgsCmd
                        )
                    )
                } else {
                    state.copy(
                        pollVisibleItems = false
                    ) to syncMsgsCmd
                }
                newState
            }
            is ResetInitialScrollMsg -> state.copy(
                initialScrollPositionMsgId = null,
                pollVisibleItems = true
            ) to None
            is ResetBottomScrollMsg -> state.copy(
                scrollToBottom = null
            ) to None
            is ErrorMsg -> when (msg.cmd) {
                is LoadFirstUnreadMsgFromCacheCmd -> {
                    // Without an unread position the list falls back to the newest messages.
                    state.chatId
                        ?: throw IllegalStateException("Must have chat id at this stage")

                    val cmd = LoadLastMsgsFromCacheCmd(
                        getChatParams(state)
                    )
                    state to cmd
                }
                is GetChatFromCacheCmd -> {
                    state.chatId
                        ?: throw IllegalStateException("Must have chat id at this stage")

                    val cmd = GetChatFromCloudCmd(state.chatId!!)
                    state to cmd
                }
                is GetChatFromCloudCmd -> {
                    state.chatId
                        ?: throw IllegalStateException("Must have chat id at this stage")

                    when (msg.err) {
                        is UnknownHostException -> state.copy(
                            online = false
                        ) to None
                        else -> state to None
                    }
                }
                is GetDialogFromCacheCmd -> {
                    val opponentProfileId = state.opponentProfileId
                        ?: throw IllegalStateException("Must have opponent profile id at this stage")

                    val cmd = CreateDialogCmd(opponentProfileId)
                    state to cmd
                }
                is CreateDialogCmd -> when (msg.err) {
                    is UnknownHostException -> state.copy(
                        online = false
                    ) to None
                    else -> state to None
                }
                is SendChatMessageCmd -> state to BatchCmd(
                    listOf(
                        OneShotCmd(ResetBottomScrollMsg as HighPriorityMsg),
                        LoadLastMsgsFromCacheCmd(
                            getChatParams(state),
                            state.msgList.size, true
                        )
                    )
                )
                is UploadImageCmd -> state to LoadLastMsgsFromCacheCmd(
                    getChatParams(state),
                    state.msgList.size, true
                )
                is ResendCmd -> state to LoadLastMsgsFromCacheCmd(
                    getChatParams(state),
                    state.msgList.size, true
                )
                else -> state to None
            }
            is ScrollChangeMsg -> {
                state.chatId
                    ?: throw IllegalStateException("Must have chat id at this stage")

                val scrollType: ScrollType
                val cmd: Cmd =
                    if (msg.scrollType == ScrollType.Idle || msg.scrollType == ScrollType.Bottom) {
                        val currentLast = msg.lastVisibleItemPosition
                        val maxPosition = state.msgList.lastIndex

                        if (currentLast != null && currentLast == maxPosition) {
                            // set current scroll type to bottom
                            scrollType = ScrollType.Bottom
                            // extinguish the badge
                            if (state.badgeCount > 0) {
                                // The server call is made only when there is an unread count to
                                // clear.
                                ExtinguishBadgeCmd(state.chatId!!)
                            } else {
                                None
                            }
                        } else {
                            scrollType = msg.scrollType
                            None
                        }
                    } else {
                        scrollType = msg.scrollType
                        None
                    }
                // A settled scroll also syncs the messages now on screen; moving scrolls do not.
                val finalCmd =
                    when (msg.scrollType) {
                        ScrollType.Idle, ScrollType.Bottom -> {
                            BatchCmd(listOf(cmd, SyncVisibleItemsPositionsCmd))
                        }
                        else -> cmd
                    }
                state.copy(
                    scrollType = scrollType,
                    lastVisibleItemPosition = msg.lastVisibleItemPosition
                ) to finalCmd
            }
            is LoadMoreMessagesFromCacheMsg -> {
                state.chatId
                    ?: throw IllegalStateException("Must have chat id at this stage")
                when {
                    // to avoid calling loading twice
                    state.pageLoading -> state to None
                    else -> {
                        state.copy(
                            pageLoading = true
                        ) to LoadMoreMessagesForPagingCmd(
                            getChatParams(state), msg.fromId, msg.forward,
                            20, state.msgList.size,
                            if (msg.forward) state.msgList.first().msg.id() else null,
                            state.firstUnreadMsgId
                        )
                    }
                }
            }
            is MessagesForPagingLoadedMsg -> {
                state.chatId
                    ?: throw IllegalStateException("Must have chat id at this stage")

                val gapIdsFromMsg = msg.gaps
                val messagesList = msg.msgsList
                val boundaryGapParams =
                    if (gapIdsFromMsg.isEmpty()) {
                        checkGapInPast(msg, state.chatId)
                    } else {
                        null
                    }
                val gapIds =
                    if (boundaryGapParams != null) {
                        gapIdsFromMsg + boundaryGapParams
                    } else {
                        gapIdsFromMsg
                    }
                // Once true it stays true; otherwise a forward page without gaps that grew by
                // fewer than the page limit has reached the end, e.g. 60 to 72 messages with a
                // limit of 20 adds only 12.
                val lastMessageLoaded = run {
                    val messagesSizeDiff = messagesList.size - msg.oldSize
                    state.lastMessageLoaded || msg.forward &&
                            gapIdsFromMsg.isEmpty() &&
                            messagesSizeDiff < msg.pagelimit
                }
                // pageLoading stays true while gaps remain. Online, the gaps are filled and then
                // the same page command is repeated; offline nothing runs, and ChatConnectivityMsg
                // retries the page when the connection returns.
                state.copy(
                    msgList = messagesList,
                    lastMessageLoaded = lastMessageLoaded,
                    pageLoading = gapIds.isNotEmpty()
                ) to if (state.online && gapIds.isNotEmpty()) {
                    FillGapInPagingCmd(
                        gapIds,
                        LoadMoreMessagesForPagingCmd(
                            getChatParams(state), msg.fromId, msg.forward,
                            msg.pagelimit,
                            msg.oldSize, msg.topId,
                            state.firstUnreadMsgId
                        )
                    )
                } else {
                    None
                }
            }
            is TextInputMsg -> state.copy(
                input = msg.text
            ) to None
            is SendChatMessageMsg -> {
                state.chatId ?: throw IllegalStateException("chatId must exist!")
                state.copy(
                    input = null
                ) to SendChatMessageCmd(
                    state.chatId!!,
                    msg.type,
                    msg.params,
                    getProfileId(state)
                )
            }
            is SendChatMessageResultMsg ->
                when (state.chatId) {
                    null -> throw IllegalStateException("chatId must exist!")
                    else -> {
                        when (msg.message.id()) {
                            null -> {
                                /**
                                 * After message creation, chat data should be updated as well
                                 * */
                                val updatedList =
                                    addMessage(
                                        msg.message,
                                        state.msgList,
                                        state.opponentProfileId,
                                        getProfileId(state)
                                    )
                                /**
                                 * If message type is PHOTO and its image has no id yet, the image is uploaded first,
                                 * otherwise the message is sent right away
                                 * */
                                when (msg.message.type()) {
                                    ChatMessageType.PHOTO ->
                                        when (msg.message.photoImage()?.id()) {
                                            null ->
                                                uploadImage(state, updatedList, msg)
                                            else ->
                                                sendMessage(
                                                    msg.message,
                                                    updatedList,
                                                    state,
                                                    state.chatId
                                                )
                                        }
                                    else ->
                                        sendMessage(
                                            msg.message,
                                            updatedList,
                                            state,
                                            state.chatId
                                        )
                                }
                            }
                            // message already has an id: reload the list from cache
                            else -> state to
                                    LoadLastMsgsFromCacheCmd(getChatParams(state), state.msgList.size, true)

                        }
                    }
                }
            is ImageLoadProgressMsg ->
                when (state.chatId) {
                    null -> throw IllegalStateException("chatId must exist!")
                    else ->
                        when (val uploadImage = msg.image) {
                            // The map is copied before updating, so the previous state's map is
                            // left as it was.
                            null ->
                                state.copy(
                                    imageActiveUploads = (
                                        state.imageActiveUploads?.toMutableMap() ?: mutableMapOf()
                                    ).updateProgress(msg.messageUUIDJ8, msg.progress)
                                ) to None
                            else -> {
                                // Setting the entry to null makes sub remove the upload
                                // subscription; the one-shot removes the key, and the photo
                                // message is sent with the uploaded image under the same local
                                // UUID.
                                val activeUploads = state.imageActiveUploads?.toMutableMap() ?: mutableMapOf()
                                activeUploads[msg.messageUUIDJ8] = null
                                state.copy(
                                    imageActiveUploads = activeUploads
                                ) to BatchCmd(
                                    listOf(
                                        OneShotCmd(RemoveUploadMsg(msg.messageUUIDJ8) as HighPriorityMsg),
                                        SendChatMessageCmd(
                                            state.chatId!!,
                                            ChatMessageType.PHOTO,
                                            emptyMap(), getProfileId(state),
                                            null, msg.messageUUIDJ8, uploadImage
                                        )
                                    )
                                )
                            }
                        }
                }

            is RemoveUploadMsg -> state.copy(
                imageActiveUploads = state.imageActiveUploads?.also {
                    it.remove(msg.removingUploadUuid)
                }
            ) to None

            is MessagesReloadedMsg -> state.copy(
                msgList = msg.msgsList
            ) to if (state.scrollToBottom == true) {
                OneShotCmd(ResetBottomScrollMsg as HighPriorityMsg)
            } else {
                None
            }
            is IncomingMessagesMsg -> {
                state.chatId
                    ?: throw IllegalStateException("Must have chat id at this stage")

                val scrollToBottom =
                    if (state.scrollType == ScrollType.Bottom &&
                        msg.type == NotificationType.CHAT_MESSAGE_ADD
                    ) {
                        true
                    } else {
                        state.scrollToBottom
                    }
                val newSize =
                    if (msg.type == NotificationType.CHAT_MESSAGE_ADD) {
                        state.msgList.size + 1
                    } else {
                        state.msgList.size
                    }
                // Away from the bottom, the fast-scroll button appears when more than 3 rows sit
                // below the last visible one, e.g. 31 messages after the add and last visible 25
                // gives 6. Without a known position lastPosition equals newSize, giving 0, so the
                // previous value stays.
                val showFastScroll =
                    if (state.scrollType != ScrollType.Bottom) {
                        val lastPosition = state.lastVisibleItemPosition
                            ?: newSize
                        (newSize - lastPosition) > 3 || state.showFastScroll
                    } else {
                        state.showFastScroll
                    }
                // At the bottom a new message is read at once, so the badge is extinguished along
                // with the reload.
                val loadCmd =
                    if (state.scrollType == ScrollType.Bottom && msg.type == NotificationType.CHAT_MESSAGE_ADD) {
                        BatchCmd(
                            listOf(
                                ExtinguishBadgeCmd(state.chatId!!),
                                LoadLastMsgsFromCacheCmd(getChatParams(state), newSize, true)
                            )
                        )
                    } else {
                        LoadLastMsgsFromCacheCmd(getChatParams(state), newSize, true)
                    }

                state.copy(
                    scrollToBottom = scrollToBottom,
                    showFastScroll = showFastScroll
                ) to loadCmd
            }
            is StatusUpdateMsg -> state to
                    LoadLastMsgsFromCacheCmd(getChatParams(state), state.msgList.size, true)
            is ResendFailedMessagesMsg -> {
                state.chatId ?: throw IllegalStateException("chatId must exist!")
                if (msg.start) {
                    state to ResendCmd(state.chatId!!, msg.start)
                } else {
                    state to BatchCmd(
                        listOf(
                            // reload the whole message list from cache
                            LoadLastMsgsFromCacheCmd(
                                getChatParams(state), state.msgList.size, true
                            ),
                            ResendCmd(state.chatId!!, msg.start)
                        )
                    )
                }
            }
            is ToolbarClickedMsg -> state to
                    (state.opponentProfileId?.let { OpenProfileCmd(it) } ?: None)
            is NotificationsSettingClickedMsg ->
                state to
                        if (state.chatId != null && state.notificationType != null) {
                            NotificationsSettingCmd(state.chatId!!, state.notificationType!!)
                        } else {
                            None
                        }

            is TriggerFastScrollMsg -> state.copy(
                showFastScroll = msg.show
            ) to None

            is FastScrollClickMsg -> {
                state.chatId
                    ?: throw IllegalStateException("Must have chat id at this stage")
                val finalCmd =
                    if (state.firstUnreadMsgId != null || state.badgeCount > 0) {
                        BatchCmd(
                            listOf(
                                OneShotCmd(ResetBottomScrollMsg as HighPriorityMsg),
                                ExtinguishBadgeCmd(state.chatId!!)
                            )
                        )
                    } else {
                        OneShotCmd(ResetBottomScrollMsg as HighPriorityMsg)
                    }
                state.copy(
                    scrollToBottom = true,
                    scrollType = ScrollType.Bottom,
                    showFastScroll = false
                ) to finalCmd
            }

            is BadgeMsg -> state.copy(
                badgeCount = if (msg.badge.read) {
                    0
                } else {
                    msg.badge.unreadChatMessageCount ?: 0
                }
            ) to None
            is DeleteFailedMessageClickedMsg -> state to
                    DeleteFailedMessageCmd(msg.messageId)
            is FailedMessageDeletedMsg -> state to LoadLastMsgsFromCacheCmd(
                getChatParams(state)
            )
            is FailedMessagesResentMsg -> state to LoadLastMsgsFromCacheCmd(
                getChatParams(state)
            )
            is ReloadMsg -> state to
                    LoadLastMsgsFromCacheCmd(
                        getChatParams(state), state.msgList.size, true
                    )
            is JoinChannelMsg -> state.chatId
                ?.let { state to JoinChannelCmd(it) }
                ?: throw IllegalStateException("chatId must exist!")
            is ChannelJoinErrorMsg -> state to run {
                viewReference.get()?.showJoinChannelError()
                None
            }
            is ChannelJoinSuccessMsg -> state.copy(
                isChannelTracking = true
            ) to LoadLastMsgsFromCacheCmd(
                getChatParams(state)
            )
            is CancelUploadMsg -> {
                val imageActiveUploads = state.imageActiveUploads?.also {
                    it[msg.itemLocalId] = null
                }
                state.copy(
                    imageActiveUploads = imageActiveUploads
                ) to DeleteFailedMessageCmd(msg.itemLocalId)
            }
            is VideoTracksRemoteMsg -> state.copy(
                videoStreams = msg.connections.map {
                    VideoTrackViewModel(
                        it.streamId,
                        it.stream,
                        it.profile
                    )
                }
            ) to None
            is TypingMembersUpdatedMsg -> state.copy(
                toolbarState = state.toolbarState.copy(
                    typingMembers = msg.typingMembers
                )
            ) to None
            is OpponentOnlineStateChangedMsg -> state.copy(
                toolbarState = state.toolbarState.copy(
                    latestOpponentActivity = msg.latestOpponentActivity
                )
            ) to None
            is ChatConnectivityMsg -> {
                state.chatId
                    ?: return state to None
                val online = msg.connected
                val cmds = mutableListOf<Cmd>()
                // Only a change from offline to online does work: a cloud load when not synced, a
                // page retry when paging was cut off, and a sync of the visible items.
                if (online && !state.online) {
                    when {
                        // if chat is not synced yet, get it from cloud
                        !state.chatSynced -> {
                            cmds.add(GetChatFromCloudCmd(state.chatId!!))
                        }
                    }
                    when {
                        // if page was loading during connectivity was lost, do retry
                        state.pageLoading -> {
                            // The retry uses the view's current visible range; when neither
                            // preload rule applies, no page command is added.
                            val (fromId, forward) = getPreloadParams(
                                msg.firstVisibleItemPosition,
                                msg.lastVisibleItemPosition, state
                            )
                            fromId?.let {
                                cmds.add(
                                    LoadMoreMessagesForPagingCmd(
                                        getChatParams(state), it, forward,
                                        20, state.msgList.size,
                                        if (forward) state.msgList.first().msg.id() else null,
                                        state.firstUnreadMsgId
                                    )
                                )
                            }
                        }
                    }
                    cmds.add(SyncVisibleItemsPositionsCmd)
                    state.copy(online = true) to BatchCmd(cmds)
                } else if (!online && state.online) {
                    state.copy(online = false) to None
                } else {
                    state.copy(online = online) to if (cmds.isNotEmpty()) {
                        BatchCmd(cmds)
                    } else {
                        None
                    }
                }
            }
            else -> state to None
        }
    }

    // Order of the follow-up work after the chat is read from cache; the first-unread lookup is
    // skipped while a page load is in progress so it does not replace the paged list.
    private fun cmdListAfterChatLoadFromCache(
        chatId: Long,
        state: ChatState,
        msg: ChatLoadedFromCacheMsg
    ): List<Cmd> {
        return mutableListOf<Cmd>(
            SetCurrentChatCmd(chatId)
        ).also { list ->
            if (!state.pageLoading) {
                list += LoadFirstUnreadMsgFromCacheCmd(
                    ChatStaticParams(chatId, state.opponentProfileId, getProfileId(state))
                )
            }
            list += GetChatFromCloudCmd(
                chatId = chatId
            )
            msg.chat.id()?.let { msgId ->
                list += ReadChatPushNotificationsCmd(
                    chatId = msgId
                )
            }
        }
    }

    // A null chatTitle means the state has not yet held a chat entity, e.g. a dialog created
    // through the cloud without a cached copy, so the cloud answer starts the same chain as a
    // cache load, without another cloud call.
    private fun cmdsListAfterChatSync(
        state: ChatState,
        chatId: Long,
        msg: ChatLoadedFromCloudMsg,
        newState: ChatState
    ): List<Cmd> = buildList {
        if (state.chatTitle == null) {
            //chat entity first load
            add(SetCurrentChatCmd(chatId))
            msg.chat.id()?.let { msgId ->
                add(ReadChatPushNotificationsCmd(chatId = msgId))
            }
            if (!state.pageLoading) {
                add(
                    LoadFirstUnreadMsgFromCacheCmd(
                        ChatStaticParams(chatId, newState.opponentProfileId, getProfileId(newState))
                    )
                )
            }
        } else {
            //compare new server request
            val lastMessageId = msg.chat.lastMessage()?.id() ?: msg.chat.lastMessageId()
            if (lastMessageId != null && state.msgList.isNotEmpty()) {
                val lastDisplayedId = state.msgList.last().msg.id()
                // A last displayed message without a server id also counts as different, e.g. an
                // unsent local message at the end.
                val notEquals = lastDisplayedId == null || lastDisplayedId != lastMessageId
                if (notEquals) {
                    Timber.d("last not equals")
                    add(LoadLastMsgsFromCacheCmd(getChatParams(newState)))
                }
            }
        }
    }

    // After the gaps are filled, the list is reloaded around the unread anchor when both an anchor
    // and an unread id are known, otherwise from the newest messages.
    private fun fillGapCmds(
        msgGapIds: List<FillGapParams>,
        msg: InitialMsgsFromCacheLoadedMsg,
        state: ChatState
    ): FillGapCmd {
        val action: Cmd = msg.anchorMsgId?.takeIf { msgId ->
            state.firstUnreadMsgId != null
        }?.let { anchorId ->
            LoadMsgsAroundUnreadFromCacheCmd(
                chatStaticParams = getChatParams(state),
                anchorMsgId = anchorId,
                firstUnreadId = state.firstUnreadMsgId!!
            )
        } ?: LoadLastMsgsFromCacheCmd(
            chatStaticParams = getChatParams(state)
        )

        return FillGapCmd(
            fromIds = msgGapIds,
            nextCmd = action
        )
    }

    // Returns the next command together with the value used for isLoading: false when the loaded
    // list can be shown as it is, true while history is being filled first.
    private fun initialCmdsAfterNoGaps(
        msgMessages: List<ChatMessageViewModel>,
        state: ChatState,
        chatId: Long,
        msg: InitialMsgsFromCacheLoadedMsg,
        initialScrollId: Long?
    ): Pair<Cmd, Boolean> {
        val needFillBefore = isFillBeforeScrollPosition(
            msgs = msgMessages,
            initialScrollPositionMsgId = state.initialScrollPositionMsgId
        )
        return if (!needFillBefore) {
            // With a scroll target the follow-up clears it after render scrolls there; without one
            // it polls the visible items instead.
            val action = if (initialScrollId != null) {
                OneShotCmd(
                    msg = ResetInitialScrollMsg
                )
            } else {
                OneShotCmd(
                    msg = PollVisibleItemsMsg
                )
            }
            action to false
        } else {
            // History is filled backwards from the oldest loaded message, 80 messages at a time.
            val firstMsgId = msgMessages.first().msg.id()!!
            val gapParams = mutableListOf(
                FillGapParams(
                    chatId = chatId,
                    fromId = firstMsgId,
                    forward = false,
                    limit = 80
                )
            )
            fillGapCmds(gapParams, msg, state) to true
        }
    }

    // Shared by text messages and photos whose image already has a server id.
    private fun sendMessage(
        msg: ChatMessage,
        updatedList: List<ChatMessageViewModel>,
        state: ChatState,
        chatId: Long
    ): Pair<ChatState, Cmd> {
        // A photo keeps the current list; only other messages show the appended row.
        val listToDisplay = if(ChatMessageType.PHOTO == msg.type()) state.msgList else updatedList
        val params = if(ChatMessageType.PHOTO == msg.type() && msg.photoImage()?.id() != null)
            // The uploaded image id travels as a string parameter; other messages send no
            // parameters here.
            mapOf("MESSAGE_PARAM_IMAGE_ID" to msg.photoImage()?.id().toString())
        else mapOf()
        // At the bottom the new message scrolls into view through scrollToBottom, and the reset is
        // queued so it scrolls only once.
        return if(state.scrollType == ScrollType.Bottom) {
            state.copy(
                msgList = listToDisplay,
                scrollToBottom = true
            ) to BatchCmd(
                listOf(
                    OneShotCmd(ResetBottomScrollMsg),
                    SendChatMessageCmd(
                        chatId = chatId,
                        type = msg.type(),
                        params = params,
                        profileId = getProfileId(state),
                        message = msg
                    )
                )
            )
        } else {
            state.copy(
                msgList = listToDisplay
            ) to
                    SendChatMessageCmd(
                        chatId = chatId,
                        type = msg.type(),
                        params = params,
                        profileId = getProfileId(state),
                        message = msg
                    )
        }
    }

    // Needs both the message's local UUID and the image path parameter; without either, the state
    // is returned unchanged with None.
    private fun uploadImage(state: ChatState, updatedList: List<ChatMessageViewModel>, msg: SendChatMessageResultMsg): Pair<ChatState, Cmd> {
        val returnedPair = msg.message.localId()?.let { msgUUID ->
            msg.params["MESSAGE_PARAM_IMAGE_PATH"] ?: return state to None
            // Like sendMessage, a list at the bottom scrolls to the new row once; elsewhere the
            // pending flag is kept.
            val (cmd, scrollToBottom) = if (state.scrollType == ScrollType.Bottom) {
                OneShotCmd(
                    msg = ResetBottomScrollMsg
                ) to true
            } else {
                None to state.scrollToBottom
            }
            // The new row is shown at once, and its file path is recorded under the local UUID,
            // which makes sub start the upload subscription for it.
            var stateWithImageUpload = state.copy(
                msgList = updatedList,
                scrollToBottom = scrollToBottom,
                imageActiveUploads = (state.imageActiveUploads ?: hashMapOf()).upsertPath(
                    msgUUID,
                    msg.params["MESSAGE_PARAM_IMAGE_PATH"]!!
                )
            )
            stateWithImageUpload to cmd
        }
        return returnedPair ?: (state to None)
    }

    // Copies chat fields into the state; a chat without an opponent profile keeps the state's
    // existing opponent id.
    private fun updateStateWithChatEntity(
        state: ChatState,
        chat: Chat,
        chatSynced: Boolean,
        newToolbarState: ToolbarState
    ) = state.copy(
        chatId = chat.id(),
        chatTitle = getChatTitle(chat),
        opponentProfileId = chat.opponentProfile()?.id() ?: state.opponentProfileId,
        toolbarState = newToolbarState,
        chatSynced = chatSynced,
        isChannelTracking = chat.isTracking(),
        canWriteInBroadcast = chat.canWriteInBroadcast(),
        notificationType = chat.notificationType()
    )

    // Room fields become null when no room is given, while userRoomProfileId keeps its previous
    // value unless the room supplies one.
    fun updateToolbarState(toolbarState: ToolbarState, chat: Chat, room: Room?): ToolbarState =
        toolbarState.copy(
            roomId = room?.id(),
            roomName = room?.name(),
            roomAvatarImage = room?.image()?.name(),
            opponentName = chat.opponentProfile()?.visibleName(),
            opponentAvatarImage = chat.opponentProfile()?.avatarImage()?.name(),
            membersCount = chat.trackingProfileCount(),
            channelType = getChannelType(chat),
            userRoomProfileId = room?.myProfileId() ?: toolbarState.userRoomProfileId
        )

    // POST chats use their own title, other chats the opponent's visible name; both fall back to
    // an empty string, so a loaded chat never leaves chatTitle null.
    fun getChatTitle(chat: Chat): String {
        return if (chat.type() == ChatType.POST) chat.title() ?: ""
        else chat.opponentProfile()?.visibleName() ?: ""
    }

    // Dialogs, recognised by an opponent profile, get no channel type; broadcast takes precedence
    // over public, and anything else is private.
    fun getChannelType(chat: Chat) = when {
        chat.opponentProfile() != null -> null
        chat.isBroadcast() ?: false -> ChannelType.BROADCAST
        chat.isPublic() ?: false -> ChannelType.PUBLIC
        else -> ChannelType.PRIVATE
    }

    // Draws the whole screen from one state; every view call goes through the weak reference and
    // is skipped once the view is gone.
    override fun render(state: ChatState) {
        if (viewReference.get() == null) return
        // Channels and broadcasts are recognised by the missing opponent profile id.
        val isChannel = state.opponentProfileId == null
        // The menu is offered once both the chat and its channel type are known.
        if (state.chatId != null && state.toolbarState.channelType != null) {
            viewReference.get()?.showMenuOption()
        }
        /**
         * Channel & broadcast does not have profile id
         */
        if (isChannel) {
            when (state.toolbarState.channelType) {
                // A private channel needs no tracking button; the input is shown only when the
                // user tracks the channel, and unknown tracking counts as not tracked.
                ChannelType.PRIVATE -> {
                    viewReference.get()?.setStartTrackingButtonVisible(false)
                    viewReference.get()?.setInputLayoutVisible(state.isChannelTracking ?: false)
                    viewReference.get()?.setNotificationsButtonVisible(false)
                }
                ChannelType.PUBLIC -> {
                    viewReference.get()?.setStartTrackingButtonVisible(state.isChannelTracking != true)
                    viewReference.get()?.setInputLayoutVisible(state.isChannelTracking ?: false)
                    viewReference.get()?.setNotificationsButtonVisible(false)
                }
                // In a tracked broadcast the user gets either the input, if allowed to write, or
                // the notifications button, never both; the switch is on only for the ALL
                // notification type.
                ChannelType.BROADCAST -> {
                    viewReference.get()?.setStartTrackingButtonVisible(state.isChannelTracking != true)
                    viewReference.get()?.setInputLayoutVisible(
                        (state.isChannelTracking ?: false) && (state.canWriteInBroadcast ?: false)
                    )
                    viewReference.get()?.setNotificationsButtonVisible(
                        (state.isChannelTracking ?: false) && (state.canWriteInBroadcast ?: false).not()
                    )
                    viewReference.get()?.setNotificationsEnabled(state.notificationType == com.galvivo.chat.domain.model.internal.NotificationType.ALL)
                }
                null -> { }
            }
        } else {
            viewReference.get()?.setStartTrackingButtonVisible(false)
            viewReference.get()?.setInputLayoutVisible(true)
        }
        when {
            // While offline the toolbar shows its status instead of the title; the title and
            // subtitle are drawn only when online and the chat has a title.
            !state.online -> viewReference.get()?.triggerToolbarStatus(true)
            state.chatTitle != null -> {
                viewReference.get()?.setTitle(state.chatTitle)
                when {
                    isChannel -> {
                        renderChannelToolbar(state.toolbarState)
                    }
                    else -> {
                        renderDialogToolbar(state.toolbarState, state.opponentProfileId)
                    }
                }
                viewReference.get()?.triggerToolbarStatus(false)
            }
        }
        // The loader replaces the list only while loading with nothing to show; a list kept during
        // a reload stays visible.
        if (state.isLoading && state.msgList.isEmpty()) {
            viewReference.get()?.triggerListVisibility(View.GONE)
            viewReference.get()?.triggerLoader(View.VISIBLE)
        } else {
            viewReference.get()?.triggerLoader(View.GONE)
            viewReference.get()?.triggerListVisibility(View.VISIBLE)
            viewReference.get()?.showMessages(
                messages = state.msgList,
                isInBottom = state.scrollType == ScrollType.Bottom
            )
            state.imageActiveUploads?.let { map ->
                viewReference.get()?.setUploadProgress(map)
            }
            // The target is looked up by server id or, for unsent rows, by the low 64 bits of the
            // local UUID; if it is not in the list the position passed is -1.
            if (state.initialScrollPositionMsgId != null) {

                val initialDisplayPosition = state.msgList.withIndex().find { (_, msg) ->
                    msg.msg.id()?.let { id ->
                        id == state.initialScrollPositionMsgId
                    } ?: (msg.msg.localId()?.leastSignificantBits == state.initialScrollPositionMsgId)
                }?.index ?: -1
                when {
                    state.firstUnreadMsgId != null -> {
                        viewReference.get()?.setUnreadScroll(initialDisplayPosition)
                    }
                    else -> {
                        viewReference.get()?.setScroll(
                            position =  initialDisplayPosition
                        )
                    }
                }
            } else if (state.scrollToBottom == true) {
                viewReference.get()?.setScroll(state.msgList.lastIndex)
            }
        }
        viewReference.get()?.renderVideoTracks(state.videoStreams)

        // Asks the view to report its visible range without a sync, answered by VisibleItemsMsg.
        if (state.pollVisibleItems) {
            viewReference.get()?.checkVisibleItems(false)
        }
        // Non-empty input shows the send button, an empty string shows the photo picker buttons,
        // and null, set after sending, clears the input field.
        state.input
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                viewReference.get()?.showSendButton()
            } ?: if (state.input != null) viewReference.get()?.showPhotoPickerButtons()
        else viewReference.get()?.clearInput()

        if (state.badgeCount > 0) {
            viewReference.get()?.triggerBadge(true)
            viewReference.get()?.setBadge(state.badgeCount)
        } else {
            viewReference.get()?.triggerBadge(false)
        }
        viewReference.get()?.triggerFastScroll(state.showFastScroll)
    }

    // Maps each command to the single that performs it and emits the resulting message.
    override fun call(cmd: Cmd): Single<Msg> {
        return when (cmd) {
            is CreateDialogWithBotCmd -> loadChatUseCaseSingle.use(ChatLoadParam(chatId = null, opponentProfileId = null, fromCache = false))
                    .flatMap(SetBotChatIdMapper(this))
                    .map { chat -> ChatLoadedFromCloudMsg(chat) }
            is GetDialogFromCacheCmd -> loadChatUseCaseSingle.use(ChatLoadParam(chatId = null, opponentProfileId = cmd.opponentProfileId, fromCache = true))
                    .map { chat -> ChatLoadedFromCacheMsg(chat) }
            is CreateDialogCmd -> loadChatUseCaseSingle.use(ChatLoadParam(chatId = null, opponentProfileId = cmd.opponentProfileId, fromCache = false))
                    .map { chat -> ChatLoadedFromCloudMsg(chat) }
            is GetChatFromCacheCmd -> loadChatWithRoom(cmd.chatId, isFromCloud = false)
            is GetChatFromCloudCmd -> loadChatWithRoom(cmd.chatId, isFromCloud = true)
            is SetCurrentChatCmd -> Completable.fromCallable { userPreferencesManager.setCurrentChatId(cmd.chatId) }.toSingle { Idle }
            is LoadFirstUnreadMsgFromCacheCmd -> loadFirstUnreadMsgIdUseCaseSingle.use(cmd.chatStaticParams.chatId)
                    .map(UnreadIdsToMsgMapper)
            is ExtinguishBadgeCmd -> readChatBadgeUseCase.use(cmd.firstUnreadMessageId).toSingle { Idle }
            is LoadLastMsgsFromCacheCmd -> loadMessagesUseCase.use(ChatParams(chatId = cmd.chatStaticParams.chatId, fromId = null, limit = cmd.limit))
                    .map(object : Function<List<ChatMessage>, Pair<List<ChatMessageViewModel>, List<FillGapParams>>>{
                        override fun apply(messages: List<ChatMessage>): Pair<List<ChatMessageViewModel>, List<FillGapParams>> {
                            return convertToViewModels(msgs = messages, opponentProfileId = cmd.chatStaticParams.opponentProfileId, userProfileId = cmd.chatStaticParams.userProfileId)
                        }
                    })
                    .map(LastMsgsFromCacheMapper(cmd))
            is LoadMsgsAroundUnreadFromCacheCmd -> loadMessagesUseCase.use(ChatParams(chatId = cmd.chatStaticParams.chatId, fromId = cmd.anchorMsgId, limit = 40))
                    .map(object : Function<List<ChatMessage>, Pair<List<ChatMessageViewModel>, List<FillGapParams>>> {
                        override fun apply(messages: List<ChatMessage>): Pair<List<ChatMessageViewModel>, List<FillGapParams>> {
                            return convertToViewModels(msgs = messages, anchorMsgId = cmd.anchorMsgId,
                                    firstUnreadId = cmd.firstUnreadId, opponentProfileId = cmd.chatStaticParams.opponentProfileId, userProfileId = cmd.chatStaticParams.userProfileId)
                        }
                    }).map(AnchorMsgsFromCacheMapper(cmd))
            is FillGapCmd -> fillGapUseCaseSync.use(cmd.fromIds).andThen(call(cmd.nextCmd))
            is LoadMoreMessagesForPagingCmd -> {
                // The page request reads pagelimit messages from fromId; the second request
                // rebuilds the already shown part, oldSize messages from the top id for a forward
                // page or from fromId for a backward one.
                val pageParams = ChatPagingParams(cmd.chatStaticParams.chatId, cmd.fromId, cmd.pagelimit)
                val messagesParams = if (cmd.forward) {
                    // A forward page without a top id fails here, while the Single is being built.
                    if (cmd.topId == null) throw IllegalStateException("Must have top id for fetching messages")
                    ChatPagingParams(cmd.chatStaticParams.chatId, cmd.topId!!, cmd.oldSize)
                } else {
                    ChatPagingParams(cmd.chatStaticParams.chatId, cmd.fromId, cmd.oldSize)
                }
                loadMessagesWithPagingUseCaseSingle.use(PagingParams(pageParams, messagesParams, !cmd.forward))
                        .map(object : Function<List<ChatMessage>, Pair<List<ChatMessageViewModel>, List<FillGapParams>>> {
                            override fun apply(messages: List<ChatMessage>): Pair<List<ChatMessageViewModel>, List<FillGapParams>> {
                                return convertToViewModels(msgs = messages, anchorMsgId = cmd.fromId,
                                        firstUnreadId = cmd.firstUnreadId, opponentProfileId = cmd.chatStaticParams.opponentProfileId, userProfileId = cmd.chatStaticParams.userProfileId)
                            }
                        }).map(PagingMsgsMapper(cmd))
            }
            is FillGapInPagingCmd -> fillGapUseCaseSync.use(cmd.fromIds).andThen(call(cmd.reloadCmd))
            is SendChatMessageCmd -> sendMessageUseCaseSingle.use(SendMessageParams(cmd.chatId, cmd.profileId, cmd.type, cmd.params, cmd.message?.localId() ?: cmd.messageUUID, cmd.uploadedImage)).map(SendChatMessageResultMapper(cmd))
            is JoinChannelCmd -> joinChannelUseCase.use(cmd.chatId)
                    .toSingleDefault<Msg>(ChannelJoinSuccessMsg())
                    .onErrorReturn { ChannelJoinErrorMsg() }
            is ResendCmd -> resendUseCaseSync.use(ResendFailedMessagesParams(cmd.chatId, cmd.start)).toSingle(ResendResultCallable(cmd))
            is DeleteFailedMessageCmd -> deleteLocalChatMessageUseCase.use(cmd.messageId).toSingle { FailedMessageDeletedMsg }
            is ReadChatPushNotificationsCmd -> readChatPushNotificationsUseCase.use(ReadNotificationsParams(longArrayOf(cmd.chatId), true))
                    .map { Idle }
            is OpenProfileCmd -> Single.fromCallable { viewReference.get()?.openProfileInfo(cmd.opponentUserId)}
                    .subscribeOn(postExecutionThread.scheduler).map { Idle }
            is NotificationsSettingCmd -> Single.fromCallable { viewReference.get()?.showNotificationsSetting(cmd.chatId, cmd.notificationType)}
                    .subscribeOn(postExecutionThread.scheduler).map { Idle }
            is SyncVisibleItemsPositionsCmd -> Single.fromCallable { viewReference.get()?.checkVisibleItems(true)}
                    .subscribeOn(postExecutionThread.scheduler).map { Idle }
            is ListMessagesByIdCmd -> listMessagesByIdUseCaseSingle.use(cmd.ids).map { ReloadMsg }
            else -> Single.just(Idle)

        }
    }



    // Subscriptions depend on the state: chat streams only once a chat id exists, chat changes
    // only after a cloud sync, and the opponent's online status only for dialogs.
    override fun sub(state: ChatState) {
        state.apply {
            chatId?.let {
                program.addSub(messageStatusUseCaseStream, params = it, mapper = StatusUpdateMapper)
                program.addSub(incomingMessagesUseCaseStream, params = it, mapper = IncomingMessagesMapper)
                program.addSub(getTypingMembersUseCaseStream, params = it, mapper = TypingMembersUpdatedMapper)
                if (chatSynced) {
                    program.addSub(chatChangesUseCaseStream, params = it, mapper = ChatUpdatedMapper)
                }
                program.addSub(chatBadgeUseCaseStream, params = it, mapper = BadgeMapper)
                // Keep subscriptions for uploads that still have data, drop the others
                imageActiveUploads?.takeIf { it.isNotEmpty() }?.let { uploads ->
                    uploads.forEach { entry ->
                        entry.value?.let { imageActiveUpload ->
                            program.addSub(
                                uploadImageUseCaseStream,
                                entry.key.toString(),
                                UploadImageWithProgressParams(imageActiveUpload.first, entry.key)
                            ) { ImageProgressMsgMapper(entry, state, this@ChatPresenter).invoke(it) }
                        } ?: run {
                            program.removeSub(uploadImageUseCaseStream, entry.key.toString())
                        }
                    }
                }
            }
            opponentProfileId?.let {
                program.addSub(getProfileIsOnlineUseCaseStream, params = it, mapper = OpponentOnlineStateChangedMapper)
            }
        }
    }


    // Detects older history missing behind a short backward page: if the page added fewer than
    // pagelimit messages and the first row is flagged with a gap, 40 older messages are requested
    // from that row's id. For example, 50 to 55 rows with a limit of 20 and a flagged first row
    // qualifies.
    internal fun checkGapInPast(msg: MessagesForPagingLoadedMsg, chatId: Long): FillGapParams? =
        if (msg.forward.not() && (msg.msgsList.size - msg.oldSize) < msg.pagelimit &&
            msg.msgsList.firstOrNull()?.hasGap == true) {
            FillGapParams(chatId, msg.msgsList.firstOrNull()?.msg?.id()!!, false, 40)
        } else {
            null
        }


    // The subtitle priority is typing, then last activity, then offline; title icon 0 shows no
    // channel icon.
    private fun renderDialogToolbar(toolbarState: ToolbarState, opponentProfileId: Long?) {
        viewReference.get()?.run {
            setToolbarTitleIcon(0)
            setToolbarTypingAnimationVisible(toolbarState.typingMembers.isNotEmpty())
            with(toolbarState) {
                setSubtitle(
                    when {
                        typingMembers.isNotEmpty() -> {
                            resourcesProvider.getString(R.string.chat_toolbar_typing)
                        }
                        latestOpponentActivity != null -> {
                            // Now is taken in UTC, so latestOpponentActivity is compared as a UTC
                            // wall-clock time.
                            val now = LocalDateTime.now(ZoneId.of("UTC"))
                            when {
                                (now.minusMinutes(5)) < latestOpponentActivity -> {
                                    resourcesProvider.getString(R.string.chat_toolbar_online)
                                }
                                else -> {
                                    // The largest whole unit is shown: 3 hours 20 minutes gives 0
                                    // days and 3 hours, so the hours form with 3.
                                    val diff = Duration.between(latestOpponentActivity, now)
                                    when {
                                        diff.toDays() > 0 -> {
                                            resourcesProvider
                                                .getStringPlural(
                                                    R.plurals.chat_toolbar_visited_days_ago,
                                                    diff.toDays().toInt(),
                                                    diff.toDays().toInt()
                                                )
                                        }
                                        diff.toHours() > 0 -> {
                                            resourcesProvider
                                                .getStringPlural(
                                                    R.plurals.chat_toolbar_visited_hours_ago,
                                                    diff.toHours().toInt(),
                                                    diff.toHours().toInt()
                                                )
                                        }
                                        else -> {
                                            resourcesProvider
                                                .getStringPlural(
                                                    R.plurals.chat_toolbar_visited_minutes_ago,
                                                    diff.toMinutes().toInt(),
                                                    diff.toMinutes().toInt()
                                                )
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            resourcesProvider.getString(R.string.chat_toolbar_offline)
                        }
                    }
                )
                setToolbarOpponentAvatar(
                    opponentProfileId, opponentName, opponentAvatarImage
                )
            }
        }
    }

    // Channel types map to their icon, with 0 when the type is unknown.
    private fun renderChannelToolbar(toolbarState: ToolbarState) {
        viewReference.get()?.run {
            val icon = when (toolbarState.channelType) {
                ChannelType.PRIVATE -> R.drawable.ic_chat_toolbar_private_channel
                ChannelType.PUBLIC -> R.drawable.ic_chat_toolbar_channel
                ChannelType.BROADCAST -> R.drawable.ic_chat_toolbar_rss_channel
                else -> 0
            }
            setToolbarTitleIcon(icon)
            with(toolbarState) {
                setToolbarRoomAvatar(roomId, roomName, roomAvatarImage)
                setToolbarTypingAnimationVisible(typingMembers.isNotEmpty())
                // Subtitle by number of typers: none shows the member count (0 if unknown), one
                // shows that name alone, two show both names, more show only the count.
                setSubtitle(
                    when (typingMembers.size) {
                        0 -> {
                            resourcesProvider.getStringPlural(
                                R.plurals.chat_toolbar_members_count, membersCount ?: 0, membersCount ?: 0
                            )
                        }
                        1 -> {
                            typingMembers.first()
                        }
                        2 -> {
                            resourcesProvider.getString(
                                R.string.chat_toolbar_two_people_typing,
                                typingMembers[0], typingMembers[1]
                            )
                        }
                        else -> {
                            resourcesProvider.getStringPlural(
                                R.plurals.chat_toolbar_people_typing,
                                typingMembers.size, typingMembers.size
                            )
                        }
                    }
                )
            }
        }
    }


    // The use case's third argument is fromCache, so it is the negation of isFromCloud; the mapper
    // also receives the flag.
    private fun loadChatWithRoom(
        chatId: Long,
        isFromCloud: Boolean
    ): Single<Msg> = loadChatUseCaseSingle
        .use(ChatLoadParam(chatId, null, isFromCloud.not()))
        .flatMap(LoadChatWithRoomMapper(this, isFromCloud))

    // Filling before the target is needed only when the oldest loaded row has a gap and fewer than
    // 40 rows reach the target, e.g. a target at index 25 gives 26. A target not in the list gives
    // 0 and also fills; without a target the list size is compared instead.
    fun isFillBeforeScrollPosition(
        msgs: List<ChatMessageViewModel>,
        initialScrollPositionMsgId: Long?
    ): Boolean {
        return if (msgs.firstOrNull()?.hasGap == true) {
            if (initialScrollPositionMsgId != null) {
                (msgs.indexOfFirst { it.msg.id() == initialScrollPositionMsgId } + 1) < 40
            } else {
                msgs.size < 40
            }
        } else {
            false
        }
    }

    // Builds display rows and gap requests in one pass from the last message to the first, so the
    // first READ message met is the newest one.
    fun convertToViewModels(
        msgs: List<ChatMessage>,
        anchorMsgId: Long? = null,
        firstUnreadId: Long? = null,
        opponentProfileId: Long? = null,
        userProfileId: Long? = null
    ): Pair<List<ChatMessageViewModel>, List<FillGapParams>> {
        val gapIds = mutableListOf<FillGapParams>()
        val msgsViewModel = arrayOfNulls<ChatMessageViewModel>(msgs.size)
        var highlightLastReadMessage = false
        (msgs.size - 1 downTo 0).forEach { currIdx ->
            val hasGap = isGap(msgs, currIdx)
            val msg = msgs[currIdx]
            // The gap direction depends on the anchor: below the anchor it fills forward from the
            // preceding message, otherwise backward from this one. For ids 10, 11, 15 with 15's
            // previous id 14 and anchor 12, 12 < 15 fills forward from 11; without an anchor it
            // fills backward from 15.
            if (hasGap) {
                gapIds +=
                    if (anchorMsgId != null &&
                                    msg.id() != null &&
                                    anchorMsgId < msg.id()!!) {
                        FillGapParams(msg.chatId(), msgs[currIdx-1].id()!!, true, 40)
                    } else {
                        FillGapParams(msg.chatId(), msg.id()!!, false, 40)
                    }
            }
            val showMessageStatus: Boolean
            // Only the newest READ message shows its status; older READ messages hide it, and
            // messages with any other status always show it.
            when {
                (msg.status() == ChatMessageStatus.READ) && highlightLastReadMessage -> {
                    showMessageStatus = false
                }
                (msg.status() == ChatMessageStatus.READ) && highlightLastReadMessage.not() -> {
                    showMessageStatus = true
                    highlightLastReadMessage = true
                }
                else -> {
                    showMessageStatus = true
                }
            }
            msgsViewModel[currIdx] = ChatMessageViewModel(
                msg = msg,
                time = getMsgTime(msg),
                hasGap = (hasGap || (currIdx == 0 && msg.previousId() != null)) &&
                        msg.status() != ChatMessageStatus.SENDING,
                hasSeparator = firstUnreadId != null && firstUnreadId == msg.id(),
                messageType = getMessageType(msg, opponentProfileId, userProfileId),
                createdAtDayOfYear = msg.createdAt()?.toZonedDateTime()?.dayOfYear ?: -1,
                imageSize = msg.photoImage()?.run { imageSizeCalculator.getImageSize(width(), height()) },
                showStatus = showMessageStatus,
                loggedUserProfileId = userProfileId
            )
        }
        // Every index is written by the loop, so the non-null assertion holds for each element.
        return msgsViewModel.map { it!! }.toList() to gapIds
    }

    // View types per row: mine / dialog / group message
    private fun getMessageType(
        chatMessage: ChatMessage,
        opponentProfileId: Long?,
        userProfileId: Long?
    ) = if (chatMessage.deleted()) {
        // A deleted message gets its own row code whatever its type, and SYSTEM messages get one
        // code whatever their sender.
        when {
            isMyMessage(chatMessage, userProfileId) -> 7
            isDialogMessage(opponentProfileId) -> 8
            else -> 9
        }
    } else when (chatMessage.type()) {
        ChatMessageType.TEXT -> when {
            isMyMessage(chatMessage, userProfileId) -> 0
            isDialogMessage(opponentProfileId) -> 1
            else -> 2
        }
        ChatMessageType.PHOTO -> when {
            isMyMessage(chatMessage, userProfileId) -> 3
            isDialogMessage(opponentProfileId) -> 4
            else -> 5
        }
        ChatMessageType.SYSTEM -> 6
        else -> {
            when {
                isMyMessage(chatMessage, userProfileId) -> 999
                isDialogMessage(opponentProfileId) -> 998
                else -> 997
            }
        }
    }

    // Compares the logged profile id with the message author's id from profileMin.
    private fun isMyMessage(changedMessage: ChatMessage, profileId: Long?) =
            profileId == changedMessage.profileMin().id()

    // Depends only on the chat being a dialog, not on the message itself.
    private fun isDialogMessage(opponentProfileId: Long?) = opponentProfileId != null



    // The modification time takes precedence over the creation time; a message with neither shows
    // an empty time.
    private fun getMsgTime(m: ChatMessage): String {
        return m.modifiedAt()?.let {
            mapDate(
                it.toZonedDateTime(),
                ZonedDateTime.now()
            )
        } ?: m.createdAt()?.let {
            mapDate(
                it.toZonedDateTime(),
                ZonedDateTime.now()
            )
        } ?: ""
    }

        // Compares year and day of year as read in each date's own zone.
        private fun isToday(
            date: ZonedDateTime,
            now: ZonedDateTime
        ): Boolean =
            (now.year == date.year) && (now.dayOfYear == date.dayOfYear)


    // The week start keeps now's time of day: on a Wednesday at 15:00 with Monday as the first
    // day, the bound is Monday 15:00, so a message from Monday 09:00 falls through to the date
    // form.
    private fun isThisWeek(date: ZonedDateTime, now:ZonedDateTime):Boolean {
        val fields = WeekFields.of( Locale.getDefault() )
        return date.isAfter(now.with(TemporalAdjusters.previousOrSame(fields.firstDayOfWeek)))
    }

    private fun isThisYear(date: ZonedDateTime, now : ZonedDateTime):Boolean {
        return  now.year == date.year
    }


    // Format by age: today shows the short time, this week the short weekday and time, this year
    // the day and month name with the time, older dates the medium date with short time.
    private fun mapDate(date: ZonedDateTime, now:ZonedDateTime) :String {
        return if(isToday(date, now)) {
            resourcesProvider.getString(
                R.string.today_at,
                DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                    .withLocale(Locale.getDefault())
                    .format(date)
            )
        }else if (isThisWeek(date, now)) {
            resourcesProvider.getString(
                R.string.week_and_time,
                DateTimeFormatter.ofPattern("EEE", Locale.getDefault())
                    .format(date),
                DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                    .withLocale(Locale.getDefault())
                    .format(date)
            )
        }else if (isThisYear(date, now)) {
            resourcesProvider.getString(
                R.string.week_and_time,
                DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault())
                    .format(date),
                DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                    .withLocale(Locale.getDefault())
                    .format(date)
            )
        }else {
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                .format(date)
        }
    }


    // Appends a row for a message not yet in the list, built from the same helpers as
    // convertToViewModels.
    fun addMessage(cm: ChatMessage, msgList: List<ChatMessageViewModel>, opponentProfileId: Long?, userProfileId:Long?): List<ChatMessageViewModel> {
        val msgTime = getMsgTime(cm)
        // The value named showDate is false when the message follows the last shown row or is
        // still SENDING, and otherwise true only for a non-empty list.
        val showDate = if(msgList.isNotEmpty() &&
            (cm.previousId() == msgList.last().msg.id() || cm.status()== ChatMessageStatus.SENDING)) {
            false
        }else {
            msgList.isNotEmpty()
        }
        val dayOfYear = cm.createdAt()?.toZonedDateTime()?.dayOfYear?:-1
        val imageSize = cm.photoImage()?.let {
            imageSizeCalculator.getImageSize(it.width(), it.height())
        }
        // Despite its name, this holds the row code from getMessageType.
        val isIncoming = getMessageType(cm, opponentProfileId, userProfileId)

        return msgList + ChatMessageViewModel(cm, msgTime, showDate, false, dayOfYear,imageSize,isIncoming,true, userProfileId)
    }

    // Commands need a chat id, so asking for them without one throws IllegalStateException.
    fun getChatParams(state: ChatState): ChatStaticParams {
        return if(state.chatId != null) {
            ChatStaticParams(state.chatId, state.opponentProfileId, getProfileId(state))
        }else{
            throw IllegalStateException()
        }
    }

    // A gap exists where a message names a previous id that differs from the message before it,
    // e.g. a message with previous id 14 after message 11. The first message and messages without
    // ids never count.
    fun isGap(msgs : List<ChatMessage>, index : Int) : Boolean {
        val curMsg = msgs[index]
        if(index > 0 && curMsg.previousId() != null && curMsg.id() != null && curMsg.previousId() != msgs[index - 1].id()) {
            return true
        }
        return false
    }


    // Each text change becomes TextInputMsg; the caller owns the returned subscription.
    override fun addMessageChanges(textChanges: Observable<CharSequence>): Disposable {
        return textChanges.subscribe {t -> program.accept(TextInputMsg(t.toString())) }
    }

    override fun getScrollType():ScrollType {
        return program.state.scrollType
    }

    override fun scrollStop(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        program.accept(ScrollChangeMsg(ScrollType.Idle, firstVisibleItemPosition, lastVisibleItemPosition))
    }
    // Checks the fast-scroll button on every scroll event, but starts a page load only while
    // neither the first load nor a page load is in progress.
    override fun scroll(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        checkFastScrollBtn(firstVisibleItemPosition, lastVisibleItemPosition)
        val state = getState()
        if (!state.isLoading && !state.pageLoading) {
            val (msgId, isTop) = getPreloadParams(firstVisibleItemPosition, lastVisibleItemPosition, state)
            if(msgId != null) {
                program.accept(
                    LoadMoreMessagesFromCacheMsg(msgId, isTop)
                )
            }
        }
    }

    // Hides the button when the last row is visible and shows it once 3 or more rows sit below,
    // e.g. last index 40 and last visible 37.
    override fun checkFastScrollBtn(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        val state = getState()
        if(state.showFastScroll && state.msgList.lastIndex == lastVisibleItemPosition) {
            program.accept(TriggerFastScrollMsg(false))
        }else if(!state.showFastScroll && state.msgList.lastIndex - lastVisibleItemPosition >= 3){
            program.accept(TriggerFastScrollMsg(true))
        }
    }

    override fun checkVisibleItems(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, withSync : Boolean) {
        program.accept(VisibleItemsMsg(firstVisibleItemPosition, lastVisibleItemPosition, withSync))
    }

    //should be "gap" and be visible to user
    fun getPreloadParams(
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        state: ChatState
    ) : Pair<Long?, Boolean> {
        // The top rule wins: near the top with a gap on the first row, older messages load from
        // the first id. Otherwise, near the end and not yet at the newest message, newer messages
        // load from the last id. Needs a non-empty list, since first() and last() are used.
        return if (topPreloadRule(firstVisibleItemPosition, state.msgList.first())) {
            Pair(state.msgList.first().msg.id(), false)
        } else if (bottomPreloadRule(
                lastVisibleItemPosition,
                state.msgList.size,
                state.lastMessageLoaded
            )
        ) {
            Pair(state.msgList.last().msg.id(), true)
        } else {
            Pair(null, false)
        }
    }

    // True with fewer than 20 rows below the last visible one, e.g. 100 messages and position 85
    // gives 15.
    fun bottomPreloadRule(lastVisibleItemPosition: Int, messagesCount: Int, lastMessageLoaded : Boolean ): Boolean {
         return !lastMessageLoaded && messagesCount - lastVisibleItemPosition < 20
    }

    // True within the first 20 positions when the first row is flagged with a gap.
    fun topPreloadRule(firstVisibleItemPosition : Int, first : ChatMessageViewModel?) : Boolean {
        return firstVisibleItemPosition < 20 && first != null && first.hasGap
    }


    // The last visible position is read from the view, or 0 if the view is gone.
    override fun scrollChanged(scrollUp: Boolean) {
        program.accept(ScrollChangeMsg(if (scrollUp) ScrollType.Up else ScrollType.Down,
            lastVisibleItemPosition = viewReference.get()?.lastVisibleItem() ?: 0))

    }


    // Visible positions are read from the view, or 0 if it is gone; update uses them to retry a
    // page load.
    override fun onConnect() {
        program.accept(ChatConnectivityMsg(true,
            viewReference.get()?.firstVisibleItem() ?: 0, viewReference.get()?.lastVisibleItem() ?: 0))
    }

    override fun onDisconnect() {
        program.accept(ChatConnectivityMsg(false,
            viewReference.get()?.firstVisibleItem() ?: 0, viewReference.get()?.lastVisibleItem() ?: 0))
    }

    // Sends the view's current text as a TEXT message under the text parameter key.
    override fun messageSendClick() {
        viewReference.get()?.getInputText()?.let {
            program.accept(SendChatMessageMsg(ChatMessageType.TEXT, mapOf("MESSAGE_PARAM_TEXT" to it)))
        }
    }


    override fun joinTheChannel() {
        program.accept(JoinChannelMsg())
    }

    override fun onToolbarClick() {
        program.accept(ToolbarClickedMsg)
    }

    override fun onNotificationsSettingClick() {
        program.accept(NotificationsSettingClickedMsg)
    }

    // Dialogs use the global profile id, falling back to the room profile id; channels use the
    // room profile id. The argument is used only when neither exists, and otherwise
    // IllegalStateException is thrown.
    fun getProfileId(state: ChatState, userProfileId:Long? = null) : Long {
        val opponentProfileId = state.opponentProfileId ?.let{ state.userGlobalProfileId ?: state.toolbarState.userRoomProfileId  }
                ?: state.toolbarState.userRoomProfileId
        return if(opponentProfileId != null) {
                opponentProfileId
            }else{
                userProfileId
            }?:throw IllegalStateException("userRoomProfileId must exist at the moment!")
    }

    private fun getState(): ChatState {
        return program.state
    }


    // A shrinking bottom, as when the keyboard opens, always scrolls the content up by the
    // difference, e.g. 1800 to 1100 scrolls by 700. A growing bottom scrolls back by the negative
    // difference only when the list is not at the bottom.
    override fun keyboardLayoutChange(oldBottom: Int, bottom: Int) {
        Timber.d("LayoutChange3 scrollState:${getState().scrollType} oldbottom:$oldBottom bottom:$bottom")
        if( oldBottom > 0 && bottom > 0 && oldBottom != bottom) {
            if(oldBottom > bottom) {
                Timber.d("oldBottom > bottom ${oldBottom-bottom}")
                viewReference.get()?.scrollBy(0, oldBottom - bottom)
            }else{
                if( getState().scrollType != ScrollType.Bottom) {
                    Timber.d("oldBottom < bottom ${bottom-oldBottom}")
                    viewReference.get()?.scrollBy(0, oldBottom - bottom)
                }
            }
        }
    }

    override fun resendClick() {
        program.accept(ResendFailedMessagesMsg(true))
    }

    override fun deleteClick(id: UUIDJ8) {
        program.accept(DeleteFailedMessageClickedMsg(id))
    }

    override fun onDestroy() {
        program.destroy()
    }

    override fun onFastScrollClick() {
        program.accept(FastScrollClickMsg)
    }


    // Only rows with a local UUID can be cancelled; others are ignored.
    override fun cancelImageUpload(item: ChatMessageViewModel) {
        item.msg.localId()?.let { program.accept(CancelUploadMsg(it)) }
    }

    // Turns a rightward swipe into shrinking and closing the chat window. The first move records
    // the start point; later moves beyond DRAG_THRESHOLD enter the drag state, resize the window
    // and fade it; release either closes the screen or snaps the window back. Any non-null event
    // is consumed.
    override fun onTouch(event: MotionEvent?): Boolean {
        event?.let {
            val x = it.rawX
            val y = it.rawY
            when (it.action) {
                MotionEvent.ACTION_MOVE -> {
                    if (dragStartingPoint != -1f && layoutWidth>0) {
                        val delta: Int = getDelta(x, dragStartingPoint)
                        if (delta > DRAG_THRESHOLD) {
                            isInDragState= true
                            viewReference.get()?.resizeChatWindow(delta - DRAG_THRESHOLD, layoutWidth)
                            viewReference.get()?.changeFade(calculatePercentage(delta - DRAG_THRESHOLD, layoutWidth))
                        }

                    } else {
                        dragStartingPoint = x
                    }
                    prevXPosition = x
                    prevYPosition = y
                }

                MotionEvent.ACTION_UP -> {
                    if (isInDragState) {
                        Timber.d("drag finished")
                        isInDragState= false
                        // For a 1080-pixel width swipeThreshold is 432, so a release 600 pixels
                        // from the start gives 450 and closes the screen, while 500 gives 350 and
                        // snaps back.
                        val deltaMinusThreshold: Int = getDelta(x, dragStartingPoint) - DRAG_THRESHOLD
                        dragStartingPoint = -1f

                        //delta - 150>swipeThreshold=false -remain in chat window -animate chat text window to left
                        if (deltaMinusThreshold > swipeThreshold) {
                            viewReference.get()?.back()
                        } else  {
                            viewReference.get()?.snapChatWindowToLeftBorder(deltaMinusThreshold, layoutWidth)
                        }

                    }
                    // The start point is cleared on every release, dragged or not, so the next
                    // gesture starts fresh.
                    dragStartingPoint = -1f
                }
            }

            // Touches are passed on only outside a drag, so the list keeps scrolling normally.
            if (!isInDragState) {
                viewReference.get()?.propagateTouchEvent(it)
            }

            return true
        }
        return false
    }

    // The integer percentage is computed first, so the fraction has two decimals: 450 of 1080
    // gives 41, then 0.41.
    fun calculatePercentage(delta: Int, layoutWidth: Int): Float {
        return ((delta*100/layoutWidth).toFloat())/100
    }

    // Leftward movement counts as zero, so only rightward travel drags.
    fun getDelta(x: Float, dragStartingPoint: Float): Int {
        return (if (x-dragStartingPoint>0) x-dragStartingPoint else 0).toInt()
    }

    // Integer division comes first: a width of 1000 gives 200 times 2, which is 400.
    fun initSwipeVars(view: IChatListView) {
        layoutWidth = view.getLayoutWidth()
        swipeThreshold = (layoutWidth/5)*2
    }


    override fun onPictureResult(requestCode: Int, resultCode: Int, data: Intent) {
        cropperDelegate.onPictureResult(requestCode,resultCode,data)
    }
    override fun onCropperResult(resultCode: Int, data: Intent) {
        cropperDelegate.onCropperResult(resultCode,data)
    }

    override fun getPictureFromGallery() {
        cropperDelegate.getPictureFromGallery()
    }

    override fun onReadDiskRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?, hasRationaleOnRequest: Boolean) {
        cropperDelegate.onReadDiskRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest)
    }

    // Until the first grant, a camera result belongs to the video session: a grant sends Init and
    // starts the pipe, a denial closes the screen, and a denial the system answers automatically
    // offers the settings dialog. Afterwards the result goes to the cropper's camera request.
    override fun onCameraRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?, hasRationaleOnRequest: Boolean) {
        if (videoPermissionChecked) {
            cropperDelegate.onCameraRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest)
        } else {
            permissionResultDelegate.checkResult(
                permissions,
                grantResults,
                Manifest.permission.CAMERA,
                hasRationaleOnRequest,
                object : PermissionsResultCallback {
                    override fun granted() {
                        videoPermissionChecked = true
                        program.accept(Init)
                        if (chatId != null) {
                            webRtcSocketPipe.start(this@ChatPresenter, chatId)
                        }
                    }

                    override fun grantsError() {
                        viewReference.get()?.back()
                    }

                    override fun notGranted() {
                        viewReference.get()?.back()
                    }

                    override fun notGrantedAuto() {
                        cropperView.showCameraGrantSettingsDialog()
                    }

                    override fun notGrantedFirstTime() {
                        viewReference.get()?.back()
                    }

                }
            )
        }
    }

    override fun getPictureFromCamera() {
        cropperDelegate.getPictureFromCamera()
    }

    // The cropped file's path goes under the image path key that uploadImage reads to start the
    // upload.
    override fun onCropperSuccess(croppedPictureUri: Uri) {
        program.accept(SendChatMessageMsg(ChatMessageType.PHOTO, mapOf(
            "MESSAGE_PARAM_IMAGE_PATH" to croppedPictureUri.path
        )))
    }
}
