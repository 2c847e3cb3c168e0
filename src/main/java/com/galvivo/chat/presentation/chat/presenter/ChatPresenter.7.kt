package com.galvivo.chat.presentation.chat.presenter

import android.Manifest
import android.net.Uri
import com.galvivo.chat.cloud.socket.webrtc.IWebRTCPresenter
import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRTCSocketPipe
import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.presentation.chat.view.contract.IChatListView
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.chat.view.model.VideoTrackViewModel
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.presenter.CropperPresenterDelegate
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.Init
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.core.redux.State
import com.galvivo.chat.presentation.core.view.controller.ICropperView
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate
import com.galvivo.chat.presentation.permissions.utils.PermissionsResultCallback
import kotlin.Pair
import org.threeten.bp.LocalDateTime

class ChatPresenter : BasePresenter<IChatListView>()
    , IChatPresenter
    , Component<ChatPresenter.ChatState>
    , IWebRTCPresenter {


    // Assigned only inside this class; reading it before assignment throws, as with any lateinit
    // property.
    lateinit var program: Program<ChatState>
        private set

    var videoPermissionChecked = false

    var chatId: Long? = null
        private set

    private lateinit var permissionResultDeleagate: PermissionResultDelegate

    private lateinit var webRtcSocketPipe: WebRTCSocketPipe

    private lateinit var cropperDelegate: CropperPresenterDelegate

    private lateinit var cropperView: ICropperView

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

    enum class ChannelType {
        PRIVATE,
        PUBLIC,
        BROADCAST
    }

    // Most fields have defaults, so a state can be built from toolbarState alone.
    class ChatState(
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
        val imageActiveUploads: Map<UUIDJ8, Pair<String?, Int>>? = null,
        val pollVisibleItems: Boolean = false,
        var videoStreams: List<VideoTrackViewModel> = listOf()
    ) : State()

    // The same camera-permission callback serves two flows. Until videoPermissionChecked is set, a
    // result gates entering the video chat; after that, every result goes to the cropper for
    // taking a photo.
    override fun onCameraRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?, hasRationaleOnRequest: Boolean) {
        if (videoPermissionChecked) {
            cropperDelegate.onCameraRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest)
        } else {
            permissionResultDeleagate.checkResult(
                permissions,
                grantResults,
                Manifest.permission.CAMERA,
                hasRationaleOnRequest,
                object : PermissionsResultCallback {
                    override fun granted() {
                        // The flag is set before Init is dispatched, so any later camera result is
                        // routed to the cropper instead of re-running this setup.
                        videoPermissionChecked = true
                        program.accept(Init)
                        // Without a chat id only Init is dispatched and the WebRTC socket pipe is
                        // not started.
                        if (chatId != null) {
                            webRtcSocketPipe.start(this@ChatPresenter, chatId)
                        }
                    }

                    override fun grantsError() {
                        // Any refusal or error closes the screen, because the video chat cannot
                        // run without the camera.
                        viewReference.get()?.back()
                    }

                    override fun notGranted() {
                        viewReference.get()?.back()
                    }

                    override fun notGrantedAuto() {
                        // This case stays on the screen and offers the settings dialog instead of
                        // going back.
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

    override fun onCropperSuccess(croppedPictureUri: Uri) {
        // The cropped image is sent as a PHOTO message by its file path. Uri.path can be null, and
        // in that case the map holds null.
        program.accept(SendChatMessageMsg(ChatMessageType.PHOTO, mapOf(
            "MESSAGE_PARAM_IMAGE_PATH" to croppedPictureUri.path
        )))
    }

    enum class ScrollType {
        Idle, Bottom, Up, Down
    }

}
