package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.cloud.socket.webrtc.IWebRTCPresenter
import com.galvivo.chat.domain.model.NotificationType
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.presentation.chat.view.contract.IChatListView
import com.galvivo.chat.presentation.chat.view.model.VideoTrackViewModel
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.BatchCmd
import com.galvivo.chat.presentation.core.redux.Cmd
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.ErrorMsg
import com.galvivo.chat.presentation.core.redux.HighPriorityMsg
import com.galvivo.chat.presentation.core.redux.Init
import com.galvivo.chat.presentation.core.redux.Msg
import com.galvivo.chat.presentation.core.redux.None
import com.galvivo.chat.presentation.core.redux.OneShotCmd
import java.net.UnknownHostException

class ChatPresenter(
    private val chatId: Long?
) : BasePresenter<IChatListView>(), IChatPresenter, Component<ChatState>, IWebRTCPresenter {

    /**
     * Bottom means the last item is visible. Idle turns into Bottom once the last item is reached.
     */
    enum class ScrollType {
        Idle,
        Bottom,
        Up,
        Down
    }


    /**
     * Every branch returns the next state with one command, and None means nothing to run. The
     * branches that need a chat id throw IllegalStateException when it is null.
     */
    override fun update(msg: Msg, state: ChatState): Pair<ChatState, Cmd> {
        return when (msg) {
            is Init -> state.chatId?.let {
                state to (GetChatFromCacheCmd(it))
            } ?: state.opponentProfileId?.let {
                state to (GetDialogFromCacheCmd(it))
            } ?: (state to CreateDialogWithBotCmd())
            is ChatLoadedFromCacheMsg -> {
                val chatId = msg.chat.id()
                    ?: throw IllegalStateException("Must have chat id at this stage")
                val newToolbarState =
                    updateToolbarState(state.toolbarState, msg.chat, msg.room)
                // A cache load keeps the current chatSynced value; only a cloud load sets it to
                // true.
                val newState =
                    updateStateWithChatEntity(
                        state,
                        msg.chat,
                        state.chatSynced,
                        newToolbarState
                    )
                val cmd = cmdListAfterChatLoadFromCache(chatId, newState, msg)
                newState to BatchCmd(cmd)
            }
            is ChatLoadedFromCloudMsg -> {
                val chatId = msg.chat.id()
                    ?: throw IllegalStateException("Must have chat id at this stage")
                val newToolbarState =
                    updateToolbarState(state.toolbarState, msg.chat, msg.room)
                val newState =
                    updateStateWithChatEntity(state, msg.chat, true, newToolbarState)
                val cmd = cmdsListAfterChatSync(state, chatId, msg, newState)
                // An empty command list becomes None rather than an empty batch.
                val finalCmd: Cmd = when {
                    cmd.isEmpty() -> None
                    else -> BatchCmd(cmd)
                }
                newState to finalCmd
            }
            is ChatUpdatedMsg -> {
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

                // These ids are kept for InitialMsgsFromCacheLoadedMsg, which decides the initial
                // scroll from them.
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

                // With an unread marker, the position chosen by FirstUnreadMessageLoadedMsg is
                // kept. Otherwise the last message is used: its server id, or failing that the low
                // 64 bits of its local UUID. An empty list yields null.
                val initialScrollId = if (state.firstUnreadMsgId != null) {
                    state.initialScrollPositionMsgId
                } else {
                    messages.lastOrNull()?.msg?.id()
                        ?: messages.lastOrNull()?.msg?.localId()?.leastSignificantBits
                }

                // Both branches yield a Pair of command and loading flag. With gaps the list stays
                // in loading state while they are filled.
                val finalCmd = if (gapIds.isEmpty()) {
                    initialCmdsAfterNoGaps(messages, state, state.chatId, msg, initialScrollId)
                } else {
                    fillGapCmds(gapIds, msg, state) to true
                }

                val isInitialLoad = finalCmd.second
                // The visible-position sync is added only when there are messages to position.
                val cmdForInitialLoad =
                    if (messages.isNotEmpty()) {
                        BatchCmd(
                            listOf(
                                finalCmd.first,
                                SyncVisibleItemsPositionsCmd
                            )
                        )
                    } else {
                        finalCmd.first
                    }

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
                pollVisibleItemsAfterDrawn = true
            ) to None
            is VisibleItemsMsg -> {
                state.chatId
                    ?: throw IllegalStateException("Must have chat id at this stage")

                val syncMsgsCmd: Cmd =
                    if (msg.withSync) {
                        // Only messages that already have a server id can be listed by id;
                        // local-only ones are skipped.
                        ListMessagesByIdCmd(
                            state.msgList
                                .subList(msg.firstVisibleItemPosition, msg.lastVisibleItemPosition)
                                .filter {
                                    it.msg.id() != null
                                }
                                .map { it.msg.id()!! }
                        )
                    } else {
                        None
                    }
                // When the last visible position is the list's last index, the user has reached
                // the bottom. The badge is cleared and Idle becomes Bottom.
                val newState = if (msg.lastVisibleItemPosition == state.msgList.lastIndex) {
                    state.copy(
                        scrollType = when (state.scrollType) {
                            ScrollType.Idle -> ScrollType.Bottom
                            else -> state.scrollType
                        },
                        badgeCount = 0,
                        lastVisibleItemPosition = msg.lastVisibleItemPosition,
                        pollVisibleItemsAfterDrawn = false
                    ) to BatchCmd(
                        listOf(
                            ExtinguishBadgeCmd(state.chatId!!),
                            syncMsgsCmd
                        )
                    )
                } else {
                    state.copy(
                        pollVisibleItemsAfterDrawn = false
                    ) to syncMsgsCmd
                }
                newState
            }
            is ResetInitialScrollMsg -> state.copy(
                initialScrollPositionMsgId = null,
                pollVisibleItemsAfterDrawn = true
            ) to None
            is ResetBottomScrollMsg -> state.copy(
                scrollToBottom = null
            ) to None
            is ErrorMsg -> when (msg.cmd) {
                is LoadFirstUnreadMsgFromCacheCmd -> {
                    state.chatId
                        ?: throw IllegalStateException("Must have chat id at this stage")

                    // If no first unread message is found in cache, the newest messages are loaded
                    // instead.
                    val cmd = LoadLastMsgsFromCacheCmd(
                        getChatParams(state)
                    )
                    state to cmd
                }
                is GetChatFromCacheCmd -> {
                    state.chatId
                        ?: throw IllegalStateException("Must have chat id at this stage")

                    // A cache miss for the chat falls back to the cloud.
                    val cmd = GetChatFromCloudCmd(state.chatId!!)
                    state to cmd
                }
                is GetChatFromCloudCmd -> {
                    state.chatId
                        ?: throw IllegalStateException("Must have chat id at this stage")

                    // Only an unresolved host marks the chat offline; other failures leave state
                    // unchanged.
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

                    // With no cached dialog for the opponent, a new dialog is created.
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

                        // A null position never counts as the bottom.
                        if (currentLast != null && currentLast == maxPosition) {
                            // set current scroll type to bottom
                            scrollType = ScrollType.Bottom
                            // extinguish the badge
                            if (state.badgeCount > 0) {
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
                // Only Idle and Bottom trigger a visible-position sync; Up and Down scrolling
                // skips it.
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
                // While a page is loading, further requests are dropped, so only one page request
                // is ever in flight.
                when {
                    // to avoid calling loading twice
                    state.pageLoading -> state to None
                    else -> {
                        // The page size is 20. For forward paging the id of the first item in the
                        // list is passed, so the list must not be empty on that path.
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
                // The boundary gap in the past is checked only when the loaded page reported no
                // gaps itself.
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
                // lastMessageLoaded never goes back to false once set. Otherwise it turns true
                // only for a forward page with no gaps that brought fewer new items than the page
                // limit. Since && binds tighter than ||, the three forward checks form one group.
                // Example: oldSize 40, new list 52, limit 20 gives a diff of 12, which is below
                // 20, so the end is reached.
                val lastMessageLoaded = run {
                    val messagesSizeDiff = messagesList.size - msg.oldSize
                    state.lastMessageLoaded || msg.forward &&
                            gapIdsFromMsg.isEmpty() &&
                            messagesSizeDiff < msg.pagelimit
                }
                // pageLoading stays true while gaps remain. When offline, no command is issued,
                // and the reconnect branch of ChatConnectivityMsg retries the page because
                // pageLoading is still set.
                state.copy(
                    msgList = messagesList,
                    lastMessageLoaded = lastMessageLoaded,
                    pageLoading = gapIds.isNotEmpty()
                ) to if (state.online && gapIds.isNotEmpty()) {
                    // The same paging request, with its original fromId, limit, oldSize and topId,
                    // is carried along so it can run again once the gaps are filled.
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
                msgBoxText = msg.text
            ) to None
            is SendChatMessageMsg -> {
                state.chatId ?: throw IllegalStateException("chatId must exist!")
                state.copy(
                    msgBoxText = null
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
                        // A message without a server id has not been sent yet, so it is added to
                        // the list and sent.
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
                                    // A photo whose image has no id yet is uploaded first; the
                                    // send happens after the upload completes.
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
                            // A null image means the upload is still in progress, so only its
                            // progress is recorded.
                            null ->
                                state.copy(
                                    imageActiveUploads = updateProgress(
                                        state.imageActiveUploads?.toMutableMap() ?: mutableMapOf(),
                                        msg.messageUUIDJ8, msg.progress
                                    )
                                ) to None
                            else -> {
                                // The map is copied first, so the previous state's map is left
                                // unchanged.
                                val activeUploads = state.imageActiveUploads?.toMutableMap() ?: mutableMapOf()
                                // A null entry marks the upload as finished rather than removing
                                // it; removal follows through RemoveUploadMsg.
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
                    // The entry is removed from the map held by the current state; no copy is made
                    // here.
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

                // A new message while at the bottom schedules a scroll to bottom; otherwise any
                // pending request is kept.
                val scrollToBottom =
                    if (state.scrollType == ScrollType.Bottom &&
                        msg.type == NotificationType.CHAT_MESSAGE_ADD
                    ) {
                        true
                    } else {
                        state.scrollToBottom
                    }
                // Only an added message grows the reload window by one; other notifications reload
                // the same count.
                val newSize =
                    if (msg.type == NotificationType.CHAT_MESSAGE_ADD) {
                        state.msgList.size + 1
                    } else {
                        state.msgList.size
                    }
                // The fast-scroll button appears only when not at the bottom and more than 3 items
                // follow the last visible one. Once shown it stays shown. Example: 30 items plus
                // one new gives 31; with the last visible item at 26, 31 - 26 = 5 > 3, so it is
                // shown. A null position gives 31 - 31 = 0, which leaves the flag unchanged.
                val showFastScroll =
                    if (state.scrollType != ScrollType.Bottom) {
                        val lastPosition = state.lastVisibleItemPosition
                            ?: newSize
                        (newSize - lastPosition) > 3 || state.showFastScroll
                    } else {
                        state.showFastScroll
                    }
                // At the bottom the new message is already seen, so the badge is cleared along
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
                // On start only the resend runs; otherwise the list is reloaded first and the
                // resend follows in the same batch.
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
                // The view is called directly from update and is skipped when viewReference yields
                // null.
                viewReference.get()?.showJoinChannelError()
                None
            }
            is ChannelJoinSuccessMsg -> state.copy(
                channelJoined = true
            ) to LoadLastMsgsFromCacheCmd(
                getChatParams(state)
            )
            is CancelUploadMsg -> {
                // The entry is set to null in the current state's map in place, and the cached
                // message is then deleted by its local id.
                val imageActiveUploads = state.imageActiveUploads?.also {
                    it[msg.itemLocalId] = null
                }
                state.copy(
                    imageActiveUploads = imageActiveUploads
                ) to DeleteFailedMessageCmd(msg.itemLocalId)
            }
            is VideoTracksRemoteMsg -> state.copy(
                remoteTracks = msg.connections.map {
                    VideoTrackViewModel(
                        it.streamId,
                        it.stream,
                        it.profile
                    )
                }
            ) to None
            is TypingMembersUpdatedMsg -> state.copy(
                toolbarState = state.toolbarState.copy(
                    typingAccounts = msg.typingMembers
                )
            ) to None
            is OpponentOnlineStateChangedMsg -> state.copy(
                toolbarState = state.toolbarState.copy(
                    opponentOnlineStateData = msg.latestOpponentActivity
                )
            ) to None
            is ChatConnectivityMsg -> {
                // Connectivity changes are ignored until a chat id exists.
                state.chatId
                    ?: return state to None
                val online = msg.connected
                val cmds = mutableListOf<Cmd>()
                // This runs only on the offline-to-online transition. It refetches the chat if it
                // was never synced and retries an interrupted page.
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
                            val (fromId, forward) = getPreloadParams(
                                msg.firstVisibleItemPosition,
                                msg.lastVisibleItemPosition, state
                            )
                            // Without a preload anchor no paging retry is issued.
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
                    // The visible-position sync is always part of the reconnect batch.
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
}
