package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.R
import com.galvivo.chat.cache.ImageSizeCalculator
import com.galvivo.chat.cloud.socket.webrtc.IWebRTCPresenter
import com.galvivo.chat.domain.IResourcesProvider
import com.galvivo.chat.domain.interactor.badge.ChatBadgeUseCaseStream
import com.galvivo.chat.domain.interactor.chat.ChatChangesUseCaseStream
import com.galvivo.chat.domain.interactor.chat.ChatLoadParam
import com.galvivo.chat.domain.interactor.chat.FillGapParams
import com.galvivo.chat.domain.interactor.chat.GetTypingMembersUseCaseStream
import com.galvivo.chat.domain.interactor.chat.IncomingMessagesUseCaseStream
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.MessageStatusUseCaseStream
import com.galvivo.chat.domain.interactor.image.UploadImageMessageWithProgressUseCaseStream
import com.galvivo.chat.domain.interactor.image.UploadImageWithProgressParams
import com.galvivo.chat.domain.interactor.profile.GetProfileIsOnlineUseCaseStream
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.utils.toZonedDateTime
import com.galvivo.chat.presentation.chat.view.contract.IChatListView
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.Msg
import com.galvivo.chat.presentation.core.redux.Program
import io.reactivex.Single
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

internal class ChatPresenter(
    private val resourcesProvider: IResourcesProvider,
    private val getProfileIsOnlineUseCaseStream: GetProfileIsOnlineUseCaseStream,
    private val messageStatusUseCaseStream: MessageStatusUseCaseStream,
    private val incomingMessagesUseCaseStream: IncomingMessagesUseCaseStream,
    private val loadChatUseCaseSingle: LoadChatUseCaseSingle,
    private val getTypingMembersUseCaseStream: GetTypingMembersUseCaseStream,
    private val uploadImageUseCaseStream: UploadImageMessageWithProgressUseCaseStream,
    private val chatBadgeUseCaseStream: ChatBadgeUseCaseStream,
    private val chatChangesUseCaseStream: ChatChangesUseCaseStream,
    private val imageSizeCalculator: ImageSizeCalculator
) : BasePresenter<IChatListView>(), IChatPresenter, Component<ChatPresenter.ChatState>,
    IWebRTCPresenter {

    enum class ChannelType {
        PRIVATE,
        PUBLIC,
        BROADCAST
    }


    val program = Program(this, ChatState())


    override fun sub(state: ChatState) {
        state.apply {
            chatId?.let {
                // The chat subscriptions are keyed by chatId, and none are added while chatId is
                // null.
                program.addSub(messageStatusUseCaseStream, chatId) { MessageStatusMsg(it) }
                program.addSub(incomingMessagesUseCaseStream, chatId) { IncomingMessageMsg(it) }
                program.addSub(getTypingMembersUseCaseStream, chatId) { TypingMembersNamesMsg(it) }
                // Chat changes are subscribed to only once the chat is synced.
                if (chatSynced) {
                    program.addSub(chatChangesUseCaseStream, chatId) { ChatChangesMsg(it) }
                }
                program.addSub(chatBadgeUseCaseStream, chatId) { ChatBadgeMsg(it) }
                // Keep subscriptions for uploads that still have data, drop the others
                imageActiveUploads?.takeIf { it.isNotEmpty() }?.let { uploads ->
                    uploads.forEach { entry ->
                        entry.value?.let { imageActiveUpload ->
                            program.addSub(
                                uploadImageUseCaseStream,
                                entry.key.toString(),
                                UploadImageWithProgressParams(imageActiveUpload.first, entry.key)
                            ) { uploadImageSubHandler(entry).invoke(it) }
                        } ?: run {
                            // A null upload entry drops its subscription, found by the same key
                            // string used when it was added.
                            program.removeSub(uploadImageUseCaseStream, entry.key.toString())
                        }
                    }
                }
            }
            // The online-status subscription depends only on opponentProfileId, not on chatId.
            opponentProfileId?.let {
                program.addSub(getProfileIsOnlineUseCaseStream, it) { ProfileIsOnlineMsg(it) }
            }
        }
    }


    fun checkGapInPast(msg: MessagesForPagingLoadedMsg, chatId: Long): FillGapParams? =
        if (msg.forward.not() && (msg.msgsList.size - msg.oldSize) < msg.pagelimit &&
            msg.msgsList.firstOrNull()?.hasGap == true) {
            FillGapParams(chatId, msg.msgsList.firstOrNull()?.msg?.id()!!, false, 40)
        } else {
            null
        }


    private fun renderDialogToolbar(toolbarState: ToolbarState, opponentProfileId: Long?) {
        viewReference.get()?.run {
            // Icon 0 clears the title icon, because dialogs show an avatar instead.
            setToolbarTitleIcon(0)
            setToolbarTypingAnimationVisible(toolbarState.typingMembers.isNotEmpty())
            with(toolbarState) {
                setSubtitle(
                    when {
                        typingMembers.isNotEmpty() -> {
                            resourcesProvider.getString(R.string.chat_toolbar_typing)
                        }
                        latestOpponentActivity != null -> {
                            val now = LocalDateTime.now(ZoneId.of("UTC"))
                            when {
                                (now.minusMinutes(5)) < latestOpponentActivity -> {
                                    resourcesProvider.getString(R.string.chat_toolbar_online)
                                }
                                else -> {
                                    val diff = Duration.between(latestOpponentActivity, now)
                                    when {
                                        // The largest whole unit wins: 26 hours shows "1 day", 90
                                        // minutes shows "1 hour". The minutes branch only sees 5
                                        // to 59 minutes, because anything newer is shown as
                                        // online.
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


    private fun loadChatWithRoom(
        chatId: Long,
        isFromCloud: Boolean
    ): Single<Msg> = loadChatUseCaseSingle
        .use(ChatLoadParam(chatId, null, isFromCloud.not()))
        .flatMap { chat -> loadChatWithRoomMapper(chat, isFromCloud) }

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
            if (hasGap) {
                gapIds +=
                    if (anchorMsgId != null &&
                                    msg.id() != null &&
                                    anchorMsgId < msg.id()!!) {
                        // If the anchor is older than this gap message, the fill starts at the
                        // message before it and runs forward (true). Otherwise it starts at this
                        // message and runs backward. Either way it asks for 40 messages.
                        FillGapParams(msg.chatId(), msgs[currIdx-1].id()!!, true, 40)
                    } else {
                        FillGapParams(msg.chatId(), msg.id()!!, false, 40)
                    }
            }
            val showMessageStatus: Boolean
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
                timeStamp = getMsgTime(msg),
                hasGap = (hasGap || (currIdx == 0 && msg.previousId() != null)) &&
                        msg.status() != ChatMessageStatus.SENDING,
                firstUnreadMessage = firstUnreadId != null && firstUnreadId == msg.id(),
                viewType = getMessageType(msg, opponentProfileId, userProfileId),
                day = msg.createdAt()?.toZonedDateTime()?.dayOfYear ?: -1,
                imageSize = msg.photoImage()?.run { imageSizeCalculator.getImageSize(width(), height()) },
                isMessageRead = showMessageStatus,
                userProfileId = userProfileId
            )
        }
        // Every index from size-1 down to 0 is assigned in the loop, so no slot is null here.
        return msgsViewModel.map { it!! }.toList() to gapIds
    }

    // View types per row: mine / dialog / group message
    private fun getMessageType(
        chatMessage: ChatMessage,
        opponentProfileId: Long?,
        userProfileId: Long?
    ) = if (chatMessage.deleted()) {
        // Deleted messages use codes 7-9 whatever their type. Unknown types fall to 997-999.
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

    /**
     * A null profileId matches only an author whose id is also null.
     */
    private fun isMyMessage(changedMessage: ChatMessage, profileId: Long?) =
            profileId == changedMessage.profileMin().id()

    /**
     * Any known opponent makes the chat a dialog, whoever sent the message.
     */
    private fun isDialogMessage(opponentProfileId: Long?) = opponentProfileId != null



    /**
     * The edit time is shown in preference to the creation time, and an empty string if both are
     * null.
     */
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

        /**
         * Year and day-of-year are read in each value's own zone, so both should share a zone.
         */
        private fun isToday(
            date: ZonedDateTime,
            now: ZonedDateTime
        ): Boolean =
            (now.year == date.year) && (now.dayOfYear == date.dayOfYear)

}
