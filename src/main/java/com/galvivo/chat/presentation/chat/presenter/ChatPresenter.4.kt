package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.cloud.socket.webrtc.IWebRTCPresenter
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.badge.ReadChatBadgeUseCase
import com.galvivo.chat.domain.interactor.chat.ChatLoadParam
import com.galvivo.chat.domain.interactor.chat.ChatPagingParams
import com.galvivo.chat.domain.interactor.chat.ChatParams
import com.galvivo.chat.domain.interactor.chat.DeleteLocalChatMessageUseCase
import com.galvivo.chat.domain.interactor.chat.FillGapUseCaseSync
import com.galvivo.chat.domain.interactor.chat.JoinChatUseCaseSync
import com.galvivo.chat.domain.interactor.chat.ListMessagesByIdUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.LoadFirstUnreadMsgIdUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.LoadMessagesForPagingUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.LoadMessagesUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.PagingParams
import com.galvivo.chat.domain.interactor.chat.ResendFailedMessagesParams
import com.galvivo.chat.domain.interactor.chat.ResendFailedMessagesUseCaseSync
import com.galvivo.chat.domain.interactor.chat.SendMessageParams
import com.galvivo.chat.domain.interactor.chat.SendMessageUseCaseSingle
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsParams
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.presentation.chat.view.contract.IChatListView
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.Cmd
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.Idle
import com.galvivo.chat.presentation.core.redux.Msg

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Presenter that acts as the Component for ChatState: each Cmd becomes a Single that emits a Msg.
 * Use cases are injected, so the mapping in call() holds no state of its own.
 */
class ChatPresenter @Inject constructor(
        private val postExecutionThread: PostExecutionThread,
        private val readChatBadgeUseCase: ReadChatBadgeUseCase,
        private val sendMessageUseCaseSingle: SendMessageUseCaseSingle,
        private var loadMessagesUseCase: LoadMessagesUseCaseSingle,
        private val loadChatUseCaseSingle: LoadChatUseCaseSingle,
        private val joinChannelUseCase: JoinChatUseCaseSync,
        private val loadFirstUnreadMsgIdUseCaseSingle: LoadFirstUnreadMsgIdUseCaseSingle,
        private val loadMessagesWithPagingUseCaseSingle: LoadMessagesForPagingUseCaseSingle,
        private val readChatPushNotificationsUseCase: ReadNotificationsUseCaseSingle,
        private val resendUseCaseSync: ResendFailedMessagesUseCaseSync,
        private val fillGapUseCaseSync: FillGapUseCaseSync,
        private val deleteLocalChatMessageUseCase: DeleteLocalChatMessageUseCase,
        private val listMessagesByIdUseCaseSingle: ListMessagesByIdUseCaseSingle,
        private val userPreferencesManager: IUserPreferencesManager
) : BasePresenter<IChatListView>(), IChatPresenter,
        Component<ChatPresenter.ChatState>, IWebRTCPresenter{

    // Maps each command to the single that performs it and emits the resulting message.
    override fun call(cmd: Cmd): Single<Msg> {
        // Unknown commands fall through to Idle. Only JoinChannelCmd turns a failure into a
        // message; errors from the other branches reach the subscriber. The view commands run on
        // the post-execution scheduler, and do nothing once the view reference has been cleared.
        // FillGapCmd and FillGapInPagingCmd build the follow-up command's Single when this method
        // is called, and it runs only after the gap fill completes.
        return when (cmd) {
            is CreateDialogWithBotCmd -> loadChatUseCaseSingle.use(ChatLoadParam(opponentUserId = null, opponentProfileId = null, onlyExist = false))
                    .flatMap { chat -> Completable.fromCallable { userPreferencesManager.setCurrentChatId(chat.id) }.toSingleDefault(chat) }
                    .map { chat -> ChatLoadedFromCloudMsg(chat) }
            is GetDialogFromCacheCmd -> loadChatUseCaseSingle.use(ChatLoadParam(opponentUserId = null, opponentProfileId = cmd.opponentProfileId, onlyExist = true))
                    .map { chat -> ChatLoadedFromCacheMsg(chat) }
            is CreateDialogCmd -> loadChatUseCaseSingle.use(ChatLoadParam(opponentUserId = null, opponentProfileId = cmd.opponentProfileId, onlyExist = false))
                    .map { chat -> ChatLoadedFromCloudMsg(chat) }
            is GetChatFromCacheCmd -> loadChatWithRoom(cmd.chatId, isFromCloud = false)
            is GetChatFromCloudCmd -> loadChatWithRoom(cmd.chatId, isFromCloud = true)
            is SetCurrentChatCmd -> Completable.fromCallable { userPreferencesManager.setCurrentChatId(cmd.chatId) }.toSingle { Idle }
            is LoadFirstUnreadMsgFromCacheCmd -> loadFirstUnreadMsgIdUseCaseSingle.use(cmd.chatStaticParams.chatId)
                    .map { (unreadId, scrollId) -> FirstUnreadMsgLoadedMsg(unreadId, scrollId) }
            is ExtinguishBadgeCmd -> readChatBadgeUseCase.use(cmd.firstUnreadMessageId).toSingle { Idle }
            is LoadLastMsgsFromCacheCmd -> loadMessagesUseCase.use(ChatParams(chatId = cmd.chatStaticParams.chatId, fromId = null, count = cmd.limit))
                    .map(object : Function<List<ChatMessage>, Pair<List<MessageViewModel>, Boolean>>{
                        // Converts cached messages to view models. The Boolean in the pair is the
                        // gaps flag, which is passed on to LastMsgsLoadedFromCacheMsg.
                        override fun apply(messages: List<ChatMessage>): Pair<List<MessageViewModel>, Boolean> {
                            // No anchor or first-unread id here, because this branch loads the
                            // latest page and has no unread position to mark.
                            return convertToViewModels(messages = messages, opponentProfileId = cmd.chatStaticParams.opponentProfileId, userProfileId = cmd.chatStaticParams.userProfileId)
                        }
                    })
                    .map { (viewModels, gaps) -> LastMsgsLoadedFromCacheMsg(viewModels, gaps, cmd.limit) }
            is LoadMsgsAroundUnreadFromCacheCmd -> loadMessagesUseCase.use(ChatParams(chatId = cmd.chatStaticParams.chatId, fromId = cmd.anchorMsgId, count = 40))
                    .map(object : Function<List<ChatMessage>, Pair<List<MessageViewModel>, Boolean>> {
                        // Same conversion as the latest-messages branch, but around an anchor.
                        override fun apply(messages: List<ChatMessage>): Pair<List<MessageViewModel>, Boolean> {
                            // The anchor is also the fromId of the load, and it is echoed back in
                            // the result message.
                            return convertToViewModels(messages = messages, anchorMsgId = cmd.anchorMsgId,
                                    firstUnread = cmd.firstUnreadId, opponentProfileId = cmd.chatStaticParams.opponentProfileId, userProfileId = cmd.chatStaticParams.userProfileId)
                        }
                    }).map { (viewModels, gaps) -> MsgsAroundUnreadLoadedFromCacheMsg(viewModels, gaps, cmd.anchorMsgId) }
            is FillGapCmd -> fillGapUseCaseSync.use(cmd.fromIds).andThen(call(cmd.nextCmd))
            is LoadMoreMessagesForPagingCmd -> {
                // The page window always starts at fromId with pagelimit entries, whatever the
                // direction.
                val pageParams = ChatPagingParams(cmd.chatStaticParams.chatId, cmd.fromId, cmd.pagelimit)
                // The second window re-reads oldSize messages that are already shown. Forward
                // paging starts it at the current top message; backward paging starts it at
                // fromId.
                val messagesParams = if (cmd.forward) {
                    // This throws while call() builds the Single, not through the Single's error
                    // path. A caller gets the exception directly, including when this command is
                    // nested in FillGapInPagingCmd.
                    if (cmd.topId == null) throw IllegalStateException("Must have top id for fetching messages")
                    // The !! cannot fail, because the null case was rejected just above.
                    ChatPagingParams(cmd.chatStaticParams.chatId, cmd.topId!!, cmd.oldSize)
                } else {
                    // When paging backward, both windows start at the same id and differ only in
                    // count.
                    ChatPagingParams(cmd.chatStaticParams.chatId, cmd.fromId, cmd.oldSize)
                }
                // The flag is true for backward paging, i.e. the inverse of cmd.forward.
                loadMessagesWithPagingUseCaseSingle.use(PagingParams(pageParams, messagesParams, !cmd.forward))
                        .map(object : Function<List<ChatMessage>, Pair<List<MessageViewModel>, Boolean>> {
                            // Merged page and reload results are converted in one pass.
                            override fun apply(messages: List<ChatMessage>): Pair<List<MessageViewModel>, Boolean> {
                                // fromId serves as the anchor, the same id the page window starts
                                // from.
                                return convertToViewModels(messages = messages, anchorMsgId = cmd.fromId,
                                        firstUnread = cmd.firstUnreadId, opponentProfileId = cmd.chatStaticParams.opponentProfileId, userProfileId = cmd.chatStaticParams.userProfileId)
                            }
                        }).map { (viewModels, gaps) -> MessagesForPagingLoadedMsg(viewModels, gaps, cmd.forward) }
            }
            is FillGapInPagingCmd -> fillGapUseCaseSync.use(cmd.fromIds).andThen(call(cmd.reloadCmd))
            is SendChatMessageCmd -> sendMessageUseCaseSingle.use(SendMessageParams(cmd.chatId, cmd.profileId, cmd.type, cmd.params, cmd.message?.localId() ?: cmd.messageUUID, cmd.uploadedImage)).map { cm -> SendMessageResultMsg(cm, cmd.params) }
            is JoinChannelCmd -> joinChannelUseCase.use(cmd.chatId)
                    .toSingleDefault<Msg>(ChannelJoinSuccessMsg())
                    .onErrorReturn { ChannelJoinErrorMsg() }
            is ResendCmd -> resendUseCaseSync.use(ResendFailedMessagesParams(cmd.chatId, cmd.start)).toSingle { if (cmd.start) Idle else FailedMessagesResentMsg }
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




}
