package com.galvivo.chat.presentation.chat.presenter

import android.view.View
import com.galvivo.chat.cloud.socket.webrtc.IWebRTCPresenter
import com.galvivo.chat.domain.interactor.chat.FillGapParams
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.presentation.chat.view.contract.IChatListView
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.BatchCmd
import com.galvivo.chat.presentation.core.redux.Cmd
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.None
import com.galvivo.chat.presentation.core.redux.OneShotCmd

import kotlin.Pair
import kotlin.collections.mutableListOf

import timber.log.Timber

class ChatPresenter : BasePresenter<IChatListView>(),
    IChatPresenter,
    Component<ChatPresenter.ChatState>,
    IWebRTCPresenter {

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
     * Builds the commands after the chat loads from cache. The first-unread cache load is skipped
     * while a page load is running. The cloud fetch is always queued, and push notifications are
     * read only when the chat has an id.
     */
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

    /**
     * A null chatTitle marks the first time the chat entity arrives. Once a title is set, the
     * server's last message is compared with the last one on screen instead.
     */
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
            // Nothing is reloaded when the server reports no last message or nothing is displayed
            // yet.
            if (lastMessageId != null && state.msgList.isNotEmpty()) {
                val lastDisplayedId = state.msgList.last().msg.id()
                // A displayed message with no server id counts as different, so the last messages
                // are reloaded from cache.
                val notEquals = lastDisplayedId == null || lastDisplayedId != lastMessageId
                if (notEquals) {
                    Timber.d("last not equals")
                    add(LoadLastMsgsFromCacheCmd(getChatParams(newState)))
                }
            }
        }
    }

    private fun fillGapCmds(
        msgGapIds: List<FillGapParams>,
        msg: InitialMsgsFromCacheLoadedMsg,
        state: ChatState
    ): FillGapCmd {
        // The anchor is used only when a first unread id is set, which makes the !! below hold.
        // Otherwise the last messages are loaded. The gap fill runs first and this command follows
        // it.
        val action: Cmd = msg.anchorMsgId?.takeIf { msgId ->
            state.firstUnreadMsgId != null
        }?.let { anchorId ->
            LoadMsgsAroundUnreadFromCacheCmd(
                params = getChatParams(state),
                firstUnreadId = anchorId,
                lastMsgId = state.firstUnreadMsgId!!
            )
        } ?: LoadLastMsgsFromCacheCmd(
            params = getChatParams(state)
        )

        return FillGapCmd(
            params = msgGapIds,
            nextCmd = action
        )
    }

    private fun initialCmdsAfterNoGaps(
        msgMessages: List<ChatMessageViewModel>,
        state: ChatState,
        chatId: Long,
        msg: InitialMsgsFromCacheLoadedMsg,
        initialScrollId: Long?
    ): Pair<Cmd, Boolean> {
        // Returns the next command and whether a gap fill was started.
        val needFillBefore = isFillBeforeScrollPosition(
            msgs = msgMessages,
            initialScrollPositionMsgId = state.initialScrollPositionMsgId
        )
        return if (!needFillBefore) {
            // A pending initial scroll is reset. Otherwise the view is asked to poll its visible
            // items.
            val action = if (initialScrollId != null) {
                OneShotCmd(
                    payload = ResetInitialScrollMsg
                )
            } else {
                OneShotCmd(
                    payload = PollVisibleItemsMsg
                )
            }
            action to false
        } else {
            // Requires a non-empty list whose first message has a server id, or this throws.
            val firstMsgId = msgMessages.first().msg.id()!!
            // Requests up to 80 messages starting at the first loaded message, with no offset.
            val gapParams = mutableListOf(
                FillGapParams(
                    chatId = chatId,
                    fromId = firstMsgId,
                    withOffset = false,
                    limit = 80
                )
            )
            fillGapCmds(gapParams, msg, state) to true
        }
    }

    private fun sendMessage(
        msg: ChatMessage,
        updatedList: List<ChatMessageViewModel>,
        state: ChatState,
        chatId: Long
    ): Pair<ChatState, Cmd> {
        // A photo message keeps the current list; other types show the updated list at once. The
        // image id is sent only when the photo has one.
        val listToDisplay = if(ChatMessageType.PHOTO == msg.type()) state.msgList else updatedList
        val params = if(ChatMessageType.PHOTO == msg.type() && msg.photoImage()?.id() != null)
            mapOf("MESSAGE_PARAM_IMAGE_ID" to msg.photoImage()?.id().toString())
        else mapOf()
        // At the bottom, the send is batched with a bottom-scroll reset so the list follows the
        // new message.
        return if(state.scrollType == ScrollType.Bottom) {
            state.copy(
                msgList = listToDisplay,
                scrollToBottom = true
            ) to BatchCmd(
                listOf(
                    OneShotCmd(ResetBottomScrollMsg),
                    SendChatMessageCmd(
                        chatId = chatId,
                        messageType = msg.type(),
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
                        messageType = msg.type(),
                        params = params,
                        profileId = getProfileId(state),
                        message = msg
                    )
        }
    }

    /**
     * Needs both a local id and an image path. If either is missing, the state is returned
     * unchanged with None. The upload is keyed by the message's local UUID.
     */
    private fun uploadImage(state: ChatState, updatedList: List<ChatMessageViewModel>, msg: SendChatMessageResultMsg): Pair<ChatState, Cmd> {
        val returnedPair = msg.message.localId()?.let { msgUUID ->
            msg.params["MESSAGE_PARAM_IMAGE_PATH"] ?: return state to None
            val (cmd, scrollToBottom) = if (state.scrollType == ScrollType.Bottom) {
                OneShotCmd(
                    payload = ResetBottomScrollMsg
                ) to true
            } else {
                // Off the bottom, any earlier scrollToBottom request is kept.
                None to state.scrollToBottom
            }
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
        isChatSynced = chatSynced,
        isChannelTracking = chat.isTracking(),
        canWriteInBroadcast = chat.canWriteInBroadcast(),
        notificationType = chat.notificationType()
    )

    fun updateToolbarState(toolbarState: ToolbarState, chat: Chat, room: Room?): ToolbarState =
        toolbarState.copy(
            accountId = room?.id(),
            accountTitle = room?.name(),
            image = room?.image()?.name(),
            visibleName = chat.opponentProfile()?.visibleName(),
            avatar = chat.opponentProfile()?.avatarImage()?.name(),
            trackingProfileCount = chat.trackingProfileCount(),
            channelType = getChannelType(chat),
            userRoomProfileId = room?.myProfileId() ?: toolbarState.userRoomProfileId
        )

    fun getChatTitle(chat: Chat): String {
        // Never returns null; a missing title gives an empty string. This keeps chatTitle non-null
        // after the first sync.
        return if (chat.type() == ChatType.POST) chat.title() ?: ""
        else chat.opponentProfile()?.visibleName() ?: ""
    }

    /**
     * Dialogs with an opponent have no channel type. Broadcast is checked before public, and null
     * flags count as false.
     */
    fun getChannelType(chat: Chat) = when {
        chat.opponentProfile() != null -> null
        chat.isBroadcast() ?: false -> ChannelType.BROADCAST
        chat.isPublic() ?: false -> ChannelType.PUBLIC
        else -> ChannelType.PRIVATE
    }

    override fun render(state: ChatState) {
        // Nothing is drawn once the view is gone.
        if (viewReference.get() == null) return
        // Channels and broadcasts have no opponent profile id.
        val isChannel = state.opponentProfileId == null
        // The menu is shown only once the chat id and channel type are known.
        if (state.chatId != null && state.toolbarState.channelType != null) {
            viewReference.get()?.showMenuOption()
        }
        /**
         * Channel & broadcast does not have profile id
         */
        if (isChannel) {
            when (state.toolbarState.channelType) {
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
                ChannelType.BROADCAST -> {
                    viewReference.get()?.setStartTrackingButtonVisible(state.isChannelTracking != true)
                    viewReference.get()?.setInputLayoutVisible(
                        (state.isChannelTracking ?: false) && (state.canWriteInBroadcast ?: false)
                    )
                    // The notifications button is shown only to tracking broadcast members who
                    // cannot write.
                    viewReference.get()?.setNotificationsButtonVisible(
                        (state.isChannelTracking ?: false) && (state.canWriteInBroadcast ?: false).not()
                    )
                    viewReference.get()?.setNotificationsEnabled(state.notificationType == NotificationType.ALL)
                }
                null -> { }
            }
        } else {
            viewReference.get()?.setStartTrackingButtonVisible(false)
            viewReference.get()?.setInputLayoutVisible(true)
        }
        when {
            // Offline status takes precedence, so the title is not set while offline.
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
        // The loader appears only when loading with nothing to show; cached messages stay visible
        // during a load.
        if (state.isLoading && state.msgList.isEmpty()) {
            viewReference.get()?.triggerListVisibility(View.GONE)
            viewReference.get()?.triggerLoader(View.VISIBLE)
        } else {
            viewReference.get()?.triggerLoader(View.GONE)
            viewReference.get()?.triggerListVisibility(View.VISIBLE)
            viewReference.get()?.showMessages(
                msgList = state.msgList,
                scrollToEnd = state.scrollType == ScrollType.Bottom
            )
            state.imageActiveUploads?.let { map ->
                viewReference.get()?.setUploadProgress(map)
            }
            if (state.initialScrollPositionMsgId != null) {

                // Messages are matched by server id, or by the low bits of the local UUID when
                // unsent. The position is -1 when no message matches.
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
                // The bottom scroll applies only when no initial scroll position is pending.
                viewReference.get()?.setScroll(state.msgList.lastIndex)
            }
        }
        viewReference.get()?.renderVideoTracks(state.videoStreams)

        if (state.pollVisibleItems) {
            viewReference.get()?.checkVisibleItems(false)
        }
        // Non-empty input shows the send button, empty input shows the photo picker, and null
        // input clears the field.
        state.input
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                viewReference.get()?.showSendButton()
            } ?: if (state.input != null) viewReference.get()?.showPhotoPickerButtons()
        else viewReference.get()?.clearInput()

        // Zero or a negative count hides the badge.
        if (state.badgeCount > 0) {
            viewReference.get()?.triggerBadge(true)
            viewReference.get()?.setBadge(state.badgeCount)
        } else {
            viewReference.get()?.triggerBadge(false)
        }
        viewReference.get()?.triggerFastScroll(state.showFastScroll)
    }
}
