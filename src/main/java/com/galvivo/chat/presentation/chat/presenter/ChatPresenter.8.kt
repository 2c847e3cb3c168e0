package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.cloud.socket.webrtc.IWebRTCPresenter
import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.presentation.chat.view.contract.IChatListView
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.chat.view.model.VideoTrackViewModel
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.State
import kotlin.Pair

/**
 * The nested ChatState is the state type this presenter handles as a Component.
 */
class ChatPresenter : BasePresenter<IChatListView>(),
    IChatPresenter,
    Component<ChatPresenter.ChatState>,
    IWebRTCPresenter {

    companion object

    private val chatId: Long? = null

    enum class ScrollType {
        Idle,

        Bottom,

        Up,
        Down
    }

    enum class ChannelType {

        PRIVATE,

        PUBLIC,

        BROADCAST
    }



    /**
     * Only chatId is required; both profile ids default to null when left out.
     */
    data class ChatStaticParams(
        val chatId: Long,
        val opponentProfileId: Long? = null,
        val userProfileId: Long? = null
    )

    /**
     * Equality and hashCode cover every field, including the mutable videoStreams, so reassigning
     * it on a stored state changes how that state compares and hashes. All fields are private, so
     * code outside can build states through the constructor or copy but not read them.
     */
    data class ChatState(
        private val chatId: Long?,
        private val chatTitle: String?,
        private val userGlobalProfileId: Long?,
        private val opponentProfileId: Long?,
        private val toolbarState: ToolbarState,
        private val firstUnreadMsgId: Long?,
        private val msgList: List<ChatMessageViewModel>,
        private val isLoading: Boolean,
        private val chatSynced: Boolean,
        private val scrollType: ScrollType,
        private val pageLoading: Boolean,
        private val lastMessageLoaded: Boolean,
        private val scrollToBottom: Boolean?,
        private val online: Boolean,
        private val input: String?,
        private val showFastScroll: Boolean,
        private val badgeCount: Int,
        private val isChannelTracking: Boolean?,
        private val canWriteInBroadcast: Boolean?,
        private val initialScrollPositionMsgId: Long?,
        private val lastVisibleItemPosition: Int?,
        private val notificationType: com.galvivo.chat.domain.model.internal.NotificationType?,
        private val imageActiveUploads: Map<UUIDJ8, Pair<String, Int>>?,
        private val pollVisibleItems: Boolean,
        private var videoStreams: List<VideoTrackViewModel>
    ) : State()

}
