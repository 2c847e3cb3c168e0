/*
 * Builds SocketPipe objects for Dagger from thirteen injected providers, one for each SocketPipe
 * dependency. The constructor only stores the provider references. Nothing is resolved until
 * get(), which asks each provider for its value and passes the results, in a fixed order, to a new
 * SocketPipe. The static create() is shorthand for the constructor and returns the Factory
 * interface. Beyond these final provider fields, which are set once, the factory keeps no state of
 * its own.
 */
package com.galvivo.chat.cloud.socket;

import com.galvivo.chat.cloud.mapper.NotificationEventToPushNotificationMapper;
import com.galvivo.chat.cloud.mapper.ServerNotificationEventToNotificationEventMapper;
import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.interactor.chat.ChatMessageStatusContainer;
import com.galvivo.chat.domain.interactor.notification.UpdatePushNotificationByRoomIdUseCase;
import com.galvivo.chat.domain.model.ChatMessage;
import com.galvivo.chat.domain.model.NotificationType;
import com.galvivo.chat.domain.repository.IBadgeRepository;
import com.galvivo.chat.domain.repository.IChatMessageRepository;
import com.galvivo.chat.domain.repository.IChatRepository;
import com.galvivo.chat.domain.repository.IProfileRepository;
import com.galvivo.chat.domain.repository.IPushNotificationRepository;
import com.galvivo.chat.domain.repository.IRoomsRepository;
import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Pair;

public final class SocketPipe_Factory implements Factory<SocketPipe> {
  /**
   * Supplies the socket client, which is always the first argument of each new SocketPipe.
   */
  private final Provider<SocketClient> clientProvider;

  private final Provider<ServerNotificationEventToNotificationEventMapper> notificationMapperProvider;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<IRoomsRepository> roomsRepositoryProvider;

  private final Provider<IBadgeRepository> badgeRepositoryProvider;

  private final Provider<IAppPreferencesManager> appPreferencesManagerProvider;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  private final Provider<UpdatePushNotificationByRoomIdUseCase> updatePushNotificationByRoomIdUseCaseProvider;

  private final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  /**
   * Supplies the message-status relay given to SocketPipe. get() calls this provider once per
   * pipe, so whether separate pipes share one relay depends on what the provider returns.
   */
  private final Provider<PublishRelay<ChatMessageStatusContainer>> messageStatusRelayProvider;

  /**
   * Supplies the relay of chat message and notification type pairs; Pair here is the Kotlin
   * standard library type.
   */
  private final Provider<PublishRelay<Pair<ChatMessage, NotificationType>>> incomingMessagesRelayProvider;

  private final Provider<NotificationEventToPushNotificationMapper> notificationEventToPushNotificationMapperProvider;

  public SocketPipe_Factory(Provider<SocketClient> clientProvider,
      Provider<ServerNotificationEventToNotificationEventMapper> notificationMapperProvider,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider,
      Provider<UpdatePushNotificationByRoomIdUseCase> updatePushNotificationByRoomIdUseCaseProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<PublishRelay<ChatMessageStatusContainer>> messageStatusRelayProvider,
      Provider<PublishRelay<Pair<ChatMessage, NotificationType>>> incomingMessagesRelayProvider,
      Provider<NotificationEventToPushNotificationMapper>
          notificationEventToPushNotificationMapperProvider) {
    // Each assert rejects a null provider only when assertions are enabled at runtime. With them
    // off, a null provider is stored anyway and the failure shows up as a NullPointerException on
    // the first get().
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert notificationMapperProvider != null;
    this.notificationMapperProvider = notificationMapperProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert roomsRepositoryProvider != null;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
    assert appPreferencesManagerProvider != null;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
    assert chatMessageRepositoryProvider != null;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
    assert updatePushNotificationByRoomIdUseCaseProvider != null;
    this.updatePushNotificationByRoomIdUseCaseProvider = updatePushNotificationByRoomIdUseCaseProvider;
    assert pushNotificationRepositoryProvider != null;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    assert messageStatusRelayProvider != null;
    this.messageStatusRelayProvider = messageStatusRelayProvider;
    assert incomingMessagesRelayProvider != null;
    this.incomingMessagesRelayProvider = incomingMessagesRelayProvider;
    assert notificationEventToPushNotificationMapperProvider != null;
    this.notificationEventToPushNotificationMapperProvider = notificationEventToPushNotificationMapperProvider;
  }

  @Override
  public SocketPipe get() {
    // Java evaluates these arguments left to right, so each call makes thirteen provider get()
    // calls in declaration order, and an exception from any of them stops the SocketPipe from
    // being built. The argument order must match the SocketPipe constructor's parameter order;
    // adding or removing a dependency means updating the fields, constructor, get() and create()
    // together.
    return new SocketPipe(clientProvider.get(), notificationMapperProvider.get(),
        profileRepositoryProvider.get(), chatRepositoryProvider.get(), roomsRepositoryProvider.get(),
        badgeRepositoryProvider.get(), appPreferencesManagerProvider.get(),
        chatMessageRepositoryProvider.get(), updatePushNotificationByRoomIdUseCaseProvider.get(),
        pushNotificationRepositoryProvider.get(), messageStatusRelayProvider.get(),
        incomingMessagesRelayProvider.get(), notificationEventToPushNotificationMapperProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor and returns the new factory
   * typed as Factory<SocketPipe>, so callers need not name this class.
   */
  public static Factory<SocketPipe> create(Provider<SocketClient> clientProvider,
      Provider<ServerNotificationEventToNotificationEventMapper> notificationMapperProvider,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider,
      Provider<UpdatePushNotificationByRoomIdUseCase> updatePushNotificationByRoomIdUseCaseProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<PublishRelay<ChatMessageStatusContainer>> messageStatusRelayProvider,
      Provider<PublishRelay<Pair<ChatMessage, NotificationType>>> incomingMessagesRelayProvider,
      Provider<NotificationEventToPushNotificationMapper>
          notificationEventToPushNotificationMapperProvider) {
    return new SocketPipe_Factory(clientProvider, notificationMapperProvider, profileRepositoryProvider, chatRepositoryProvider, roomsRepositoryProvider, badgeRepositoryProvider, appPreferencesManagerProvider, chatMessageRepositoryProvider, updatePushNotificationByRoomIdUseCaseProvider, pushNotificationRepositoryProvider, messageStatusRelayProvider, incomingMessagesRelayProvider, notificationEventToPushNotificationMapperProvider);
  }
}
