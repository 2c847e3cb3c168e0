package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.R
import com.galvivo.chat.cache.ImageSizeCalculator
import com.galvivo.chat.cloud.socket.webrtc.IWebRTCPresenter
import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRTCSocketPipe
import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRtcMemberConnection
import com.galvivo.chat.domain.IResourcesProvider
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.badge.ChatBadgeUseCaseStream
import com.galvivo.chat.domain.interactor.badge.ReadChatBadgeUseCase
import com.galvivo.chat.domain.interactor.chat.ChatChangesUseCaseStream
import com.galvivo.chat.domain.interactor.chat.DeleteLocalChatMessageUseCase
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
import com.galvivo.chat.domain.interactor.chat.ResendFailedMessagesUseCaseSync
import com.galvivo.chat.domain.interactor.chat.SendMessageUseCaseSingle
import com.galvivo.chat.domain.interactor.image.UploadImageMessageWithProgressUseCaseStream
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle
import com.galvivo.chat.domain.interactor.profile.GetProfileIsOnlineUseCaseStream
import com.galvivo.chat.domain.interactor.rooms.GetRoomByIdUseCase
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.presentation.chat.view.contract.IChatListView
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.presenter.CropperPresenterDelegate
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.Init
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.core.view.controller.ICropperView
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.webrtc.VideoCapturer
import timber.log.Timber

/**
 * Presenter for one chat screen. It drives ChatState through a Program and receives WebRTC
 * capturer and member callbacks.
 */
class ChatPresenter(
    view: IChatListView,
    cropperView: ICropperView,

    program: Program<ChatState>,
    chatId: Long?,
    opponentProfileId: Long?,

    postExecutionThread: PostExecutionThread,
    resourcesProvider: IResourcesProvider,

    getTypingMembersUseCaseStream: GetTypingMembersUseCaseStream,
    getProfileIsOnlineUseCaseStream: GetProfileIsOnlineUseCaseStream,

    readChatBadgeUseCase: ReadChatBadgeUseCase,
    loadChatUseCaseSingle: LoadChatUseCaseSingle,

    getRoomByIdUseCase: GetRoomByIdUseCase,

    loadMessagesUseCase: LoadMessagesUseCaseSingle,
    loadFirstUnreadMsgIdUseCaseSingle: LoadFirstUnreadMsgIdUseCaseSingle,
    readChatPushNotificationsUseCase: ReadNotificationsUseCaseSingle,
    fillGapUseCaseSync: FillGapUseCaseSync,
    loadMessagesWithPagingUseCaseSingle: LoadMessagesForPagingUseCaseSingle,

    userPreferencesManager: IUserPreferencesManager,

    sendMessageUseCaseSingle: SendMessageUseCaseSingle,
    messageStatusUseCaseStream: MessageStatusUseCaseStream,

    uploadImageUseCaseStream: UploadImageMessageWithProgressUseCaseStream,

    joinChannelUseCase: JoinChatUseCaseSync,
    resendUseCaseSync: ResendFailedMessagesUseCaseSync,

    deleteLocalChatMessageUseCase: DeleteLocalChatMessageUseCase,
    incomingMessagesUseCaseStream: IncomingMessagesUseCaseStream,
    chatBadgeUseCaseStream: ChatBadgeUseCaseStream,
    chatChangesUseCaseStream: ChatChangesUseCaseStream,
    listMessagesByIdUseCaseSingle: ListMessagesByIdUseCaseSingle,

    networkObservable: Observable<ConnectionState>,
    imageContextHelper: IImageContextHelper,
    permissionResultDeleagate: PermissionResultDelegate,
    webRtcSocketPipe: WebRTCSocketPipe
) : BasePresenter<IChatListView>(view, networkObservable), IChatPresenter, Component<ChatState>, IWebRTCPresenter{

    companion object {
        const val ONLINE_STATUS_TIME_GAP_IN_MINUTES = 5L

        const val FAST_SCROLL_DELTA_THRESHOLD = 3
        const val DRAG_THERESHOLD = 150
    }

    private val cropperView: ICropperView

    val program: Program<ChatState>

    // Null when no chat id was given; WebRTC is then never started.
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

    val permissionResultDeleagate: PermissionResultDelegate

    private val webRtcSocketPipe: WebRTCSocketPipe

    private val imageSizeCalculator: ImageSizeCalculator

    val cropperDelegate: CropperPresenterDelegate

    var isInDragState: Boolean = false

    // These stay 0 until initSwipeVars runs in onResume with an attached view.
    var layoutWidth: Int = 0
    var swipeThreshold: Int = 0

    var dragStartingPoint: Float = 0F
    var prevXPosition: Float = 0F
    var prevYPosition: Float = 0F

    var videoPermissionChecked: Boolean = false

    // Set by onGetCapturer and released in onPause.
    var videoCapturer: VideoCapturer? = null

    init {
        this.cropperView = cropperView
        this.program = program
        this.chatId = chatId
        this.postExecutionThread = postExecutionThread
        this.resourcesProvider = resourcesProvider
        this.getTypingMembersUseCaseStream = getTypingMembersUseCaseStream
        this.getProfileIsOnlineUseCaseStream = getProfileIsOnlineUseCaseStream

        this.readChatBadgeUseCase = readChatBadgeUseCase
        this.loadChatUseCaseSingle = loadChatUseCaseSingle

        this.getRoomByIdUseCase = getRoomByIdUseCase

        this.loadMessagesUseCase = loadMessagesUseCase
        this.loadFirstUnreadMsgIdUseCaseSingle = loadFirstUnreadMsgIdUseCaseSingle
        this.readChatPushNotificationsUseCase = readChatPushNotificationsUseCase
        this.fillGapUseCaseSync = fillGapUseCaseSync
        this.loadMessagesWithPagingUseCaseSingle = loadMessagesWithPagingUseCaseSingle

        this.userPreferencesManager = userPreferencesManager

        this.sendMessageUseCaseSingle = sendMessageUseCaseSingle
        this.messageStatusUseCaseStream = messageStatusUseCaseStream

        this.uploadImageUseCaseStream = uploadImageUseCaseStream

        this.joinChannelUseCase = joinChannelUseCase
        this.resendUseCaseSync = resendUseCaseSync

        this.deleteLocalChatMessageUseCase = deleteLocalChatMessageUseCase
        this.incomingMessagesUseCaseStream = incomingMessagesUseCaseStream
        this.chatBadgeUseCaseStream = chatBadgeUseCaseStream
        this.chatChangesUseCaseStream = chatChangesUseCaseStream
        this.listMessagesByIdUseCaseSingle = listMessagesByIdUseCaseSingle
        this.permissionResultDeleagate = permissionResultDeleagate

        this.webRtcSocketPipe = webRtcSocketPipe

        // Image bounds come from dimension resources, given as max width, max height and min
        // height.
        this.imageSizeCalculator = ImageSizeCalculator(
            this.resourcesProvider.getDimen(R.dimen.message_image_max_width),
            this.resourcesProvider.getDimen(R.dimen.message_image_max_height),
            this.resourcesProvider.getDimen(R.dimen.message_image_min_height))

        // The delegate reaches the cropper view only through a WeakReference.
        this.cropperDelegate = CropperPresenterDelegate(this, imageContextHelper, WeakReference(this.cropperView), permissionResultDeleagate)

        // Reset to -1 after the 0 defaults above, so a recorded position of 0 differs from no
        // position.
        dragStartingPoint = -1F

        prevXPosition = -1F

        prevYPosition = -1F

        // The program starts from this state and receives this presenter as its component. Its
        // disposable is kept with the presenter's others. Both chatId and opponentProfileId may be
        // null here.
        addDisposable(
                program.init(ChatState(
                        chatId = this.chatId,
                        currentUserId = this.userPreferencesManager.getLoggedGlobalProfileId(),
                        opponentProfile = opponentProfileId,
                        toolbarState = ToolbarState()
                ), this))
    }

    override fun onInit() {
        super.onInit()

        // The Init message is sent only with the camera grant. Without it, a permission request is
        // made, videoPermissionChecked stays false, and onResume will not start the socket.
        if (cropperView.hasCameraGrant()) {
            videoPermissionChecked = true
            program.accept(Init)
        } else {
            cropperView.requestCameraPermission()
        }
    }

    override fun onResume() {
        super.onResume()

        Timber.d("onResume")

        // Swipe values are recomputed on every resume, as the layout width may have changed.
        viewReference.get()?.also { view ->
            initSwipeVars(view)
        }

        // The call starts only after the camera grant was seen in onInit and when a chat id
        // exists. It is deferred one second and then run on the main thread.
        if (videoPermissionChecked && null != chatId) {
            Completable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    webRtcSocketPipe.start(this, chatId)
                })
        }
    }

    override fun onPause() {
        // No chat is marked as current while this screen is paused.
        userPreferencesManager.setCurrentChatId(null)

        viewReference.get()?.also { view ->
            view.runOnUi(Runnable {
                webRtcSocketPipe.closeSocket()
                // Empties the streams held in state once their socket is closed.
                getState().videoStreams = listOf()
                webRtcSocketPipe.dispose()
                videoCapturer?.stopCapture()
                videoCapturer?.dispose()
                // Cleared so that a later onPause or onGetCapturer skips the capturer that was
                // already disposed.
                videoCapturer = null

            })
        }
    }

    override fun onGetCapturer(videoCapturer: VideoCapturer) {
        this.videoCapturer = videoCapturer
        viewReference.get()?.also { view ->
            view.runOnUi(Runnable {
                // Calls this.videoCapturer rather than the parameter, so if onPause has cleared
                // the field before this runnable runs, no capture is started. The arguments are
                // width 100, height 100 and 30 frames per second.
                this.videoCapturer?.startCapture(100, 100, 30)
            })
        }
    }

    override fun onGetMembers(connections: MutableList<WebRtcMemberConnection>) {
        // Members reach the state only as a message through the program, never by direct
        // assignment.
        program.accept(VideoTracksRemoteMsg(connections))
    }

}
