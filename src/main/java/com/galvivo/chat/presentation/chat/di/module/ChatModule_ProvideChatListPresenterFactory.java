/*
 * Supplies the chat screen's presenter on demand. It is constructed with a ChatModule instance and
 * twenty-seven providers, one per dependency, and holds them in final fields. Each call to get()
 * asks every provider for a value in a fixed order and passes all of the results positionally to
 * the module's provideChatListPresenter method. A null result from the module is rejected with a
 * NullPointerException carrying a fixed message, so callers of get() never receive null. The
 * static create method is the other entry point and does nothing beyond calling the constructor.
 */
package com.galvivo.chat.presentation.chat.di.module;

import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRTCSocketPipe;
import com.galvivo.chat.domain.IResourcesProvider;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.badge.ChatBadgeUseCaseStream;
import com.galvivo.chat.domain.interactor.badge.ReadChatBadgeUseCase;
import com.galvivo.chat.domain.interactor.chat.ChatChangesUseCaseStream;
import com.galvivo.chat.domain.interactor.chat.DeleteLocalChatMessageUseCase;
import com.galvivo.chat.domain.interactor.chat.FillGapUseCaseSync;
import com.galvivo.chat.domain.interactor.chat.GetTypingMembersUseCaseStream;
import com.galvivo.chat.domain.interactor.chat.IncomingMessagesUseCaseStream;
import com.galvivo.chat.domain.interactor.chat.JoinChatUseCaseSync;
import com.galvivo.chat.domain.interactor.chat.ListMessagesByIdUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.LoadFirstUnreadMsgIdUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.LoadMessagesForPagingUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.LoadMessagesUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.MessageStatusUseCaseStream;
import com.galvivo.chat.domain.interactor.chat.ResendFailedMessagesUseCaseSync;
import com.galvivo.chat.domain.interactor.chat.SendMessageUseCaseSingle;
import com.galvivo.chat.domain.interactor.image.UploadImageMessageWithProgressUseCaseStream;
import com.galvivo.chat.domain.interactor.image.UploadImageUseCaseSingle;
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle;
import com.galvivo.chat.domain.interactor.profile.GetProfileIsOnlineUseCaseStream;
import com.galvivo.chat.domain.interactor.rooms.GetRoomByIdUseCase;
import com.galvivo.chat.domain.model.network.ConnectionState;
import com.galvivo.chat.presentation.chat.presenter.IChatPresenter;
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for IChatPresenter, so anything that needs a provider of
 * IChatPresenter can hold this object and call get(). The object does not change after
 * construction, since all of its state is in the final fields below. It keeps no presenter of its
 * own, so every get() goes back to the module.
 */
public final class ChatModule_ProvideChatListPresenterFactory implements Factory<IChatPresenter> {
  /**
   * Module instance whose provideChatListPresenter method builds the presenter, while this class
   * only gathers the arguments. The same module instance serves every get() call for the object's
   * lifetime.
   */
  private final ChatModule module;

  /**
   * Each Provider field below is read only inside get() and never in the constructor. A dependency
   * is therefore not requested until a presenter is first asked for, and it is requested again on
   * every later call.
   */
  private final Provider<LoadMessagesUseCaseSingle> loadMessagesUseCaseProvider;

  private final Provider<ReadChatBadgeUseCase> readChatBadgeUseCaseProvider;

  private final Provider<LoadChatUseCaseSingle> loadChatUseCaseSingleProvider;

  private final Provider<GetRoomByIdUseCase> getRoomByIdUseCaseProvider;

  private final Provider<GetProfileIsOnlineUseCaseStream> getProfileIsOnlineUseCaseStreamProvider;

  private final Provider<GetTypingMembersUseCaseStream> getTypingMembersUseCaseStreamProvider;

  private final Provider<LoadFirstUnreadMsgIdUseCaseSingle> loadFirstUnreadMsgIdUseCaseSingleProvider;

  /**
   * This field's type is ReadNotificationsUseCaseSingle, and its value goes to the module as the
   * eighth argument.
   */
  private final Provider<ReadNotificationsUseCaseSingle> readPushNotificationsUseCaseProvider;

  /**
   * Holds a Provider of LoadMessagesForPagingUseCaseSingle, a different type from the
   * LoadMessagesUseCaseSingle provider above. Both are passed, as the ninth and the first argument
   * respectively.
   */
  private final Provider<LoadMessagesForPagingUseCaseSingle> loadMessagesWithPagingUseCaseSingleProvider;

  private final Provider<FillGapUseCaseSync> fillGapUseCaseSyncProvider;

  /**
   * Unlike the use-case providers, this one yields an RxJava Observable of ConnectionState. The
   * factory passes that Observable object itself as the eleventh argument and never subscribes to
   * it.
   */
  private final Provider<Observable<ConnectionState>> networkObservableProvider;

  private final Provider<SendMessageUseCaseSingle> sendMessageUseCaseSingleProvider;

  private final Provider<MessageStatusUseCaseStream> messageStatusUseCaseStreamProvider;

  private final Provider<UploadImageUseCaseSingle> uploadImageUseCaseSingleProvider;

  private final Provider<JoinChatUseCaseSync> joinChatUseCaseSyncProvider;

  private final Provider<ResendFailedMessagesUseCaseSync> resendFailedMessagesUseCaseSyncProvider;

  private final Provider<DeleteLocalChatMessageUseCase> deleteLocalChatMessageUseCaseProvider;

  private final Provider<IncomingMessagesUseCaseStream> incomingMessagesUseCaseStreamProvider;

  /**
   * Typed as ChatBadgeUseCaseStream, which is distinct from the ReadChatBadgeUseCase provider
   * above. It supplies the nineteenth argument.
   */
  private final Provider<ChatBadgeUseCaseStream> chatBadgeUseCaseProvider;

  private final Provider<ChatChangesUseCaseStream> chatChangesUseCaseStreamProvider;

  private final Provider<IResourcesProvider> resourcesProvider;

  /**
   * Typed as PostExecutionThread. Like the other providers it is read only inside get(), where its
   * value becomes the twenty-second argument.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IUserPreferencesManager> preferencesManagerProvider;

  /**
   * Holds UploadImageMessageWithProgressUseCaseStream, separate from the UploadImageUseCaseSingle
   * provider. Both reach the module, as the twenty-fourth and the fourteenth argument.
   */
  private final Provider<UploadImageMessageWithProgressUseCaseStream> uploadImageUseCaseStreamProvider;

  private final Provider<IImageContextHelper> imageContextHelperProvider;

  private final Provider<ListMessagesByIdUseCaseSingle> listMessagesByIdUseCaseSingleProvider;

  /**
   * Last dependency, supplying a WebRTCSocketPipe as the twenty-seventh and final argument to the
   * module.
   */
  private final Provider<WebRTCSocketPipe> webRTCSocketPipeProvider;

  /**
   * Takes the module followed by the providers in exactly the order that get() later uses them.
   * The constructor only stores references and calls no provider, so building the factory requests
   * none of the dependencies.
   */
  public ChatModule_ProvideChatListPresenterFactory(ChatModule module,
      Provider<LoadMessagesUseCaseSingle> loadMessagesUseCaseProvider,
      Provider<ReadChatBadgeUseCase> readChatBadgeUseCaseProvider,
      Provider<LoadChatUseCaseSingle> loadChatUseCaseSingleProvider,
      Provider<GetRoomByIdUseCase> getRoomByIdUseCaseProvider,
      Provider<GetProfileIsOnlineUseCaseStream> getProfileIsOnlineUseCaseStreamProvider,
      Provider<GetTypingMembersUseCaseStream> getTypingMembersUseCaseStreamProvider,
      Provider<LoadFirstUnreadMsgIdUseCaseSingle> loadFirstUnreadMsgIdUseCaseSingleProvider,
      Provider<ReadNotificationsUseCaseSingle> readPushNotificationsUseCaseProvider,
      Provider<LoadMessagesForPagingUseCaseSingle> loadMessagesWithPagingUseCaseSingleProvider,
      Provider<FillGapUseCaseSync> fillGapUseCaseSyncProvider,
      Provider<Observable<ConnectionState>> networkObservableProvider,
      Provider<SendMessageUseCaseSingle> sendMessageUseCaseSingleProvider,
      Provider<MessageStatusUseCaseStream> messageStatusUseCaseStreamProvider,
      Provider<UploadImageUseCaseSingle> uploadImageUseCaseSingleProvider,
      Provider<JoinChatUseCaseSync> joinChatUseCaseSyncProvider,
      Provider<ResendFailedMessagesUseCaseSync> resendFailedMessagesUseCaseSyncProvider,
      Provider<DeleteLocalChatMessageUseCase> deleteLocalChatMessageUseCaseProvider,
      Provider<IncomingMessagesUseCaseStream> incomingMessagesUseCaseStreamProvider,
      Provider<ChatBadgeUseCaseStream> chatBadgeUseCaseProvider,
      Provider<ChatChangesUseCaseStream> chatChangesUseCaseStreamProvider,
      Provider<IResourcesProvider> resourcesProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserPreferencesManager> preferencesManagerProvider,
      Provider<UploadImageMessageWithProgressUseCaseStream> uploadImageUseCaseStreamProvider,
      Provider<IImageContextHelper> imageContextHelperProvider,
      Provider<ListMessagesByIdUseCaseSingle> listMessagesByIdUseCaseSingleProvider,
      Provider<WebRTCSocketPipe> webRTCSocketPipeProvider) {  
    // These checks run only when the JVM has assertions enabled. With them disabled, a null
    // argument is stored as it is and surfaces only as a NullPointerException when get()
    // dereferences it. Each check sits just before its matching assignment, so with assertions on,
    // construction stops at the first null argument.
    assert module != null;
    this.module = module;
    assert loadMessagesUseCaseProvider != null;
    this.loadMessagesUseCaseProvider = loadMessagesUseCaseProvider;
    assert readChatBadgeUseCaseProvider != null;
    this.readChatBadgeUseCaseProvider = readChatBadgeUseCaseProvider;
    assert loadChatUseCaseSingleProvider != null;
    this.loadChatUseCaseSingleProvider = loadChatUseCaseSingleProvider;
    assert getRoomByIdUseCaseProvider != null;
    this.getRoomByIdUseCaseProvider = getRoomByIdUseCaseProvider;
    assert getProfileIsOnlineUseCaseStreamProvider != null;
    this.getProfileIsOnlineUseCaseStreamProvider = getProfileIsOnlineUseCaseStreamProvider;
    assert getTypingMembersUseCaseStreamProvider != null;
    this.getTypingMembersUseCaseStreamProvider = getTypingMembersUseCaseStreamProvider;
    assert loadFirstUnreadMsgIdUseCaseSingleProvider != null;
    this.loadFirstUnreadMsgIdUseCaseSingleProvider = loadFirstUnreadMsgIdUseCaseSingleProvider;
    assert readPushNotificationsUseCaseProvider != null;
    this.readPushNotificationsUseCaseProvider = readPushNotificationsUseCaseProvider;
    assert loadMessagesWithPagingUseCaseSingleProvider != null;
    this.loadMessagesWithPagingUseCaseSingleProvider = loadMessagesWithPagingUseCaseSingleProvider;
    assert fillGapUseCaseSyncProvider != null;
    this.fillGapUseCaseSyncProvider = fillGapUseCaseSyncProvider;
    assert networkObservableProvider != null;
    this.networkObservableProvider = networkObservableProvider;
    assert sendMessageUseCaseSingleProvider != null;
    this.sendMessageUseCaseSingleProvider = sendMessageUseCaseSingleProvider;
    assert messageStatusUseCaseStreamProvider != null;
    this.messageStatusUseCaseStreamProvider = messageStatusUseCaseStreamProvider;
    assert uploadImageUseCaseSingleProvider != null;
    this.uploadImageUseCaseSingleProvider = uploadImageUseCaseSingleProvider;
    assert joinChatUseCaseSyncProvider != null;
    this.joinChatUseCaseSyncProvider = joinChatUseCaseSyncProvider;
    assert resendFailedMessagesUseCaseSyncProvider != null;
    this.resendFailedMessagesUseCaseSyncProvider = resendFailedMessagesUseCaseSyncProvider;
    assert deleteLocalChatMessageUseCaseProvider != null;
    this.deleteLocalChatMessageUseCaseProvider = deleteLocalChatMessageUseCaseProvider;
    assert incomingMessagesUseCaseStreamProvider != null;
    this.incomingMessagesUseCaseStreamProvider = incomingMessagesUseCaseStreamProvider;
    assert chatBadgeUseCaseProvider != null;
    this.chatBadgeUseCaseProvider = chatBadgeUseCaseProvider;
    assert chatChangesUseCaseStreamProvider != null;
    this.chatChangesUseCaseStreamProvider = chatChangesUseCaseStreamProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
    assert uploadImageUseCaseStreamProvider != null;
    this.uploadImageUseCaseStreamProvider = uploadImageUseCaseStreamProvider;
    assert imageContextHelperProvider != null;
    this.imageContextHelperProvider = imageContextHelperProvider;
    assert listMessagesByIdUseCaseSingleProvider != null;
    this.listMessagesByIdUseCaseSingleProvider = listMessagesByIdUseCaseSingleProvider;
    assert webRTCSocketPipeProvider != null;
    this.webRTCSocketPipeProvider = webRTCSocketPipeProvider;
  }

  /**
   * Factory extends javax.inject.Provider, so this is the method that dependants call. It takes no
   * arguments because every input comes from the fields.
   */
  @Override
  public IChatPresenter get() {  
    // Java evaluates arguments left to right, so the providers are called in order from the first
    // use case through the WebRTC pipe, and then provideChatListPresenter is called once with the
    // results. If any provider throws, the later providers are not called and the module method is
    // never reached. Preconditions.checkNotNull returns the presenter unchanged when it is
    // non-null and otherwise throws NullPointerException with the quoted message. For example, if
    // the module returned null, get() would throw and nothing would be injected.
    return Preconditions.checkNotNull(
        module.provideChatListPresenter(
            loadMessagesUseCaseProvider.get(), 
            readChatBadgeUseCaseProvider.get(), 
            loadChatUseCaseSingleProvider.get(), 
            getRoomByIdUseCaseProvider.get(), 
            getProfileIsOnlineUseCaseStreamProvider.get(), 
            getTypingMembersUseCaseStreamProvider.get(), 
            loadFirstUnreadMsgIdUseCaseSingleProvider.get(), 
            readPushNotificationsUseCaseProvider.get(), 
            loadMessagesWithPagingUseCaseSingleProvider.get(), 
            fillGapUseCaseSyncProvider.get(), 
            networkObservableProvider.get(), 
            sendMessageUseCaseSingleProvider.get(), 
            messageStatusUseCaseStreamProvider.get(), 
            uploadImageUseCaseSingleProvider.get(), 
            joinChatUseCaseSyncProvider.get(), 
            resendFailedMessagesUseCaseSyncProvider.get(), 
            deleteLocalChatMessageUseCaseProvider.get(), 
            incomingMessagesUseCaseStreamProvider.get(), 
            chatBadgeUseCaseProvider.get(), 
            chatChangesUseCaseStreamProvider.get(), 
            resourcesProvider.get(), 
            postExecutionThreadProvider.get(), 
            preferencesManagerProvider.get(), 
            uploadImageUseCaseStreamProvider.get(), 
            imageContextHelperProvider.get(), 
            listMessagesByIdUseCaseSingleProvider.get(), 
            webRTCSocketPipeProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, with an identical parameter list and order. It adds no
   * checks beyond the constructor's assertions and returns the instance typed as the Factory
   * interface, so callers depend only on get().
   */
  public static Factory<IChatPresenter> create(ChatModule module,
      Provider<LoadMessagesUseCaseSingle> loadMessagesUseCaseProvider,
      Provider<ReadChatBadgeUseCase> readChatBadgeUseCaseProvider,
      Provider<LoadChatUseCaseSingle> loadChatUseCaseSingleProvider,
      Provider<GetRoomByIdUseCase> getRoomByIdUseCaseProvider,
      Provider<GetProfileIsOnlineUseCaseStream> getProfileIsOnlineUseCaseStreamProvider,
      Provider<GetTypingMembersUseCaseStream> getTypingMembersUseCaseStreamProvider,
      Provider<LoadFirstUnreadMsgIdUseCaseSingle> loadFirstUnreadMsgIdUseCaseSingleProvider,
      Provider<ReadNotificationsUseCaseSingle> readPushNotificationsUseCaseProvider,
      Provider<LoadMessagesForPagingUseCaseSingle> loadMessagesWithPagingUseCaseSingleProvider,
      Provider<FillGapUseCaseSync> fillGapUseCaseSyncProvider,
      Provider<Observable<ConnectionState>> networkObservableProvider,
      Provider<SendMessageUseCaseSingle> sendMessageUseCaseSingleProvider,
      Provider<MessageStatusUseCaseStream> messageStatusUseCaseStreamProvider,
      Provider<UploadImageUseCaseSingle> uploadImageUseCaseSingleProvider,
      Provider<JoinChatUseCaseSync> joinChatUseCaseSyncProvider,
      Provider<ResendFailedMessagesUseCaseSync> resendFailedMessagesUseCaseSyncProvider,
      Provider<DeleteLocalChatMessageUseCase> deleteLocalChatMessageUseCaseProvider,
      Provider<IncomingMessagesUseCaseStream> incomingMessagesUseCaseStreamProvider,
      Provider<ChatBadgeUseCaseStream> chatBadgeUseCaseProvider,
      Provider<ChatChangesUseCaseStream> chatChangesUseCaseStreamProvider,
      Provider<IResourcesProvider> resourcesProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserPreferencesManager> preferencesManagerProvider,
      Provider<UploadImageMessageWithProgressUseCaseStream> uploadImageUseCaseStreamProvider,
      Provider<IImageContextHelper> imageContextHelperProvider,
      Provider<ListMessagesByIdUseCaseSingle> listMessagesByIdUseCaseSingleProvider,
      Provider<WebRTCSocketPipe> webRTCSocketPipeProvider) {  
    // Forwards the module and all twenty-seven providers positionally in declaration order. It
    // returns a new factory on every call, and no instance is cached or shared between calls.
    return new ChatModule_ProvideChatListPresenterFactory(module, loadMessagesUseCaseProvider, readChatBadgeUseCaseProvider, loadChatUseCaseSingleProvider, getRoomByIdUseCaseProvider, getProfileIsOnlineUseCaseStreamProvider, getTypingMembersUseCaseStreamProvider, loadFirstUnreadMsgIdUseCaseSingleProvider, readPushNotificationsUseCaseProvider, loadMessagesWithPagingUseCaseSingleProvider, fillGapUseCaseSyncProvider, networkObservableProvider, sendMessageUseCaseSingleProvider, messageStatusUseCaseStreamProvider, uploadImageUseCaseSingleProvider, joinChatUseCaseSyncProvider, resendFailedMessagesUseCaseSyncProvider, deleteLocalChatMessageUseCaseProvider, incomingMessagesUseCaseStreamProvider, chatBadgeUseCaseProvider, chatChangesUseCaseStreamProvider, resourcesProvider, postExecutionThreadProvider, preferencesManagerProvider, uploadImageUseCaseStreamProvider, imageContextHelperProvider, listMessagesByIdUseCaseSingleProvider, webRTCSocketPipeProvider);
  }
}
