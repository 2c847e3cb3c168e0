/*
 * Provides the chat screen's presenter from the view, cropper view, activity and chat identifiers
 * passed into the module's constructor. Dagger resolves every other argument of the provider, the
 * use cases, preferences, resources, network observable, image helper and WebRTC pipe, from the
 * enclosing graph. The provider combines those arguments with the module's fields into one
 * ChatPresenter. It also builds two objects itself: a Program bound to the Android main-thread
 * scheduler and a PermissionResultDelegate tied to the activity. @PerScreen scoping keeps one
 * presenter per component.
 */
package com.galvivo.chat.presentation.chat.di.module

import android.app.Activity

import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRTCSocketPipe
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
import com.galvivo.chat.domain.interactor.image.UploadImageUseCaseSingle
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle
import com.galvivo.chat.domain.interactor.profile.GetProfileIsOnlineUseCaseStream
import com.galvivo.chat.domain.interactor.rooms.GetRoomByIdUseCase
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.presentation.chat.presenter.ChatPresenter
import com.galvivo.chat.presentation.chat.presenter.IChatPresenter
import com.galvivo.chat.presentation.chat.view.contract.IChatListView
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.core.view.controller.ICropperView
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate

import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The chat activity module.
 */
@Module
class ChatModule(internal var view: IChatListView,
                 internal var cropperView: ICropperView,
                 internal var activity: Activity,
                 val chatId: Long?,
                 val opponentProfileId: Long?) {

    @PerScreen
    @Provides fun provideChatListPresenter(loadMessagesUseCase: LoadMessagesUseCaseSingle,
                                           readChatBadgeUseCase: ReadChatBadgeUseCase,
                                           loadChatUseCaseSingle: LoadChatUseCaseSingle,
                                           getRoomByIdUseCase : GetRoomByIdUseCase,
                                           getProfileIsOnlineUseCaseStream: GetProfileIsOnlineUseCaseStream,
                                           getTypingMembersUseCaseStream: GetTypingMembersUseCaseStream,
                                           loadFirstUnreadMsgIdUseCaseSingle: LoadFirstUnreadMsgIdUseCaseSingle,
                                           readPushNotificationsUseCase: ReadNotificationsUseCaseSingle,
                                           loadMessagesWithPagingUseCaseSingle: LoadMessagesForPagingUseCaseSingle,
                                           fillGapUseCaseSync: FillGapUseCaseSync,
                                           networkObservable: Observable<ConnectionState>,
                                           sendMessageUseCaseSingle: SendMessageUseCaseSingle,
                                           messageStatusUseCaseStream: MessageStatusUseCaseStream,
                                           uploadImageUseCaseSingle: UploadImageUseCaseSingle,
                                           joinChatUseCaseSync: JoinChatUseCaseSync,
                                           resendFailedMessagesUseCaseSync: ResendFailedMessagesUseCaseSync,
                                           deleteLocalChatMessageUseCase: DeleteLocalChatMessageUseCase,
                                           incomingMessagesUseCaseStream: IncomingMessagesUseCaseStream,
                                           chatBadgeUseCase: ChatBadgeUseCaseStream,
                                           chatChangesUseCaseStream: ChatChangesUseCaseStream,
                                           resourcesProvider: IResourcesProvider,
                                           postExecutionThread: PostExecutionThread,
                                           preferencesManager: IUserPreferencesManager,
                                           uploadImageUseCaseStream: UploadImageMessageWithProgressUseCaseStream,
                                           imageContextHelper: IImageContextHelper,
                                           listMessagesByIdUseCaseSingle: ListMessagesByIdUseCaseSingle,
                                           webRTCSocketPipe: WebRTCSocketPipe): IChatPresenter {
        // Named arguments make the order of ChatPresenter's parameters irrelevant here, but
        // renaming any of them breaks this call. Some names differ between the two sides:
        // networkObservable becomes reachabilityObservable, postExecutionThread becomes
        // threadExecutor, and chatBadgeUseCase becomes chatBadgeUseCaseStream. The Program
        // receives AndroidSchedulers.mainThread(), tying its scheduling to the Android main
        // thread. The PermissionResultDelegate is built here from preferencesManager and the
        // module's activity rather than injected. That delegate therefore holds the same activity
        // instance that was handed to this module when the component was created.
        return ChatPresenter(view = view,
								cropperView = cropperView,
                                program = Program(AndroidSchedulers.mainThread()),
                                chatId = chatId,
                                opponentProfileId = opponentProfileId,
                                threadExecutor = postExecutionThread,
                                resourcesProvider = resourcesProvider,
                                getTypingMembersUseCaseStream = getTypingMembersUseCaseStream,
                                getProfileIsOnlineUseCaseStream = getProfileIsOnlineUseCaseStream,
                                readChatBadgeUseCase = readChatBadgeUseCase,
                                loadChatUseCaseSingle = loadChatUseCaseSingle,
                                getRoomByIdUseCase = getRoomByIdUseCase,
                                loadMessagesUseCase = loadMessagesUseCase,
                                loadFirstUnreadMsgIdUseCaseSingle = loadFirstUnreadMsgIdUseCaseSingle,
                                readPushNotificationsUseCase = readPushNotificationsUseCase,
                                fillGapUseCaseSync = fillGapUseCaseSync,
                                loadMessagesWithPagingUseCaseSingle = loadMessagesWithPagingUseCaseSingle,
                                preferencesManager = preferencesManager,
                                sendMessageUseCaseSingle = sendMessageUseCaseSingle,
                                messageStatusUseCaseStream = messageStatusUseCaseStream,
                                uploadImageUseCaseStream = uploadImageUseCaseStream,
                                joinChatUseCaseSync = joinChatUseCaseSync,
                                resendFailedMessagesUseCaseSync = resendFailedMessagesUseCaseSync,
                                deleteLocalChatMessageUseCase = deleteLocalChatMessageUseCase,
                                incomingMessagesUseCaseStream = incomingMessagesUseCaseStream,
                                chatBadgeUseCaseStream = chatBadgeUseCase,
                                chatChangesUseCaseStream = chatChangesUseCaseStream,
                                listMessagesByIdUseCaseSingle = listMessagesByIdUseCaseSingle,
                                reachabilityObservable = networkObservable,
                                imageContextHelper = imageContextHelper,
                                permissionsResultHelper = PermissionResultDelegate(preferencesManager, activity),
                                webRTCSocketPipe = webRTCSocketPipe)
    }
}
