/*
 * Supplies ServerNotificationEventToNotificationEventMapper instances for Dagger and wires its ten
 * constructor dependencies. These are mappers for notification event and entity types, chats, chat
 * messages, profiles, typing profiles, rooms, badges and settings, plus a Gson instance. The
 * constructor stores one provider per dependency. get() asks every provider in turn, passes the
 * results by position to the mapper's constructor, and then runs the members injector over the new
 * object. create wraps the constructor with identical arguments. No result is cached, so each
 * get() builds a new mapper.
 */
package com.galvivo.chat.cloud.mapper;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerNotificationEventToNotificationEventMapper_Factory
    implements Factory<ServerNotificationEventToNotificationEventMapper> {
  /**
   * Runs on every mapper constructed in get() to inject any fields or methods, and returns the
   * same instance.
   */
  private final MembersInjector<ServerNotificationEventToNotificationEventMapper>
      serverNotificationEventToNotificationEventMapperMembersInjector;

  private final Provider<ServerNotificationEventTypeMapperToNotificationType>
      notificationTypeMapperProvider;

  private final Provider<ServerNotificationEntityTypeMapperToEntityType>
      entityTypeMapperProvider;

  /**
   * Supplies the chat mapper. That mapper's own constructor needs the profile, image and message
   * mappers, so obtaining it can pull in further dependencies.
   */
  private final Provider<ServerChatToChatMapper> chatMapperProvider;

  private final Provider<ServerChatMessageToChatMessageMapper> chatMessageMapperProvider;

  private final Provider<ServerProfileToProfileMapper> profileMapperProvider;

  private final Provider<ServerTypingProfileToTypingProfileMapper>
      typingProfileMapperProvider;

  private final Provider<ServerRoomToRoomMapper> roomMapperProvider;

  private final Provider<ServerBadgeToBadgeMapper> badgeMapperProvider;

  private final Provider<ServerSettingsToSettingsMapper> settingsMapperProvider;

  /**
   * Supplies the Gson instance that is passed as the last constructor argument. Whether the
   * instance is shared or new depends on this provider's scope.
   */
  private final Provider<Gson> gsonProvider;

  public ServerNotificationEventToNotificationEventMapper_Factory(
      MembersInjector<ServerNotificationEventToNotificationEventMapper>
          serverNotificationEventToNotificationEventMapperMembersInjector,
      Provider<ServerNotificationEventTypeMapperToNotificationType>
          notificationTypeMapperProvider,
      Provider<ServerNotificationEntityTypeMapperToEntityType> entityTypeMapperProvider,
      Provider<ServerChatToChatMapper> chatMapperProvider,
      Provider<ServerChatMessageToChatMessageMapper> chatMessageMapperProvider,
      Provider<ServerProfileToProfileMapper> profileMapperProvider,
      Provider<ServerTypingProfileToTypingProfileMapper> typingProfileMapperProvider,
      Provider<ServerRoomToRoomMapper> roomMapperProvider,
      Provider<ServerBadgeToBadgeMapper> badgeMapperProvider,
      Provider<ServerSettingsToSettingsMapper> settingsMapperProvider,
      Provider<Gson> gsonProvider) {
    // Each assert runs only when the JVM has assertions enabled. Without them a null provider is
    // stored and fails later, when get() dereferences it.
    assert serverNotificationEventToNotificationEventMapperMembersInjector != null;
    this.serverNotificationEventToNotificationEventMapperMembersInjector =
        serverNotificationEventToNotificationEventMapperMembersInjector;
    assert notificationTypeMapperProvider != null;
    this.notificationTypeMapperProvider = notificationTypeMapperProvider;
    assert entityTypeMapperProvider != null;
    this.entityTypeMapperProvider = entityTypeMapperProvider;
    assert chatMapperProvider != null;
    this.chatMapperProvider = chatMapperProvider;
    assert chatMessageMapperProvider != null;
    this.chatMessageMapperProvider = chatMessageMapperProvider;
    assert profileMapperProvider != null;
    this.profileMapperProvider = profileMapperProvider;
    assert typingProfileMapperProvider != null;
    this.typingProfileMapperProvider = typingProfileMapperProvider;
    assert roomMapperProvider != null;
    this.roomMapperProvider = roomMapperProvider;
    assert badgeMapperProvider != null;
    this.badgeMapperProvider = badgeMapperProvider;
    assert settingsMapperProvider != null;
    this.settingsMapperProvider = settingsMapperProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ServerNotificationEventToNotificationEventMapper get() {
    // All ten providers are called before the constructor runs, in the order listed. Arguments are
    // positional and must follow the constructor's parameter order. Because every parameter type
    // differs, a mismatch fails compilation rather than mixing up dependencies.
    return MembersInjectors.injectMembers(
        serverNotificationEventToNotificationEventMapperMembersInjector,
        new ServerNotificationEventToNotificationEventMapper(
            notificationTypeMapperProvider.get(),
            entityTypeMapperProvider.get(),
            chatMapperProvider.get(),
            chatMessageMapperProvider.get(),
            profileMapperProvider.get(),
            typingProfileMapperProvider.get(),
            roomMapperProvider.get(),
            badgeMapperProvider.get(),
            settingsMapperProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Static entry point taking the same eleven arguments in the same order as the constructor, to
   * which it passes them unchanged.
   */
  public static Factory<ServerNotificationEventToNotificationEventMapper> create(
      MembersInjector<ServerNotificationEventToNotificationEventMapper>
          serverNotificationEventToNotificationEventMapperMembersInjector,
      Provider<ServerNotificationEventTypeMapperToNotificationType>
          notificationTypeMapperProvider,
      Provider<ServerNotificationEntityTypeMapperToEntityType> entityTypeMapperProvider,
      Provider<ServerChatToChatMapper> chatMapperProvider,
      Provider<ServerChatMessageToChatMessageMapper> chatMessageMapperProvider,
      Provider<ServerProfileToProfileMapper> profileMapperProvider,
      Provider<ServerTypingProfileToTypingProfileMapper> typingProfileMapperProvider,
      Provider<ServerRoomToRoomMapper> roomMapperProvider,
      Provider<ServerBadgeToBadgeMapper> badgeMapperProvider,
      Provider<ServerSettingsToSettingsMapper> settingsMapperProvider,
      Provider<Gson> gsonProvider) {
    return new ServerNotificationEventToNotificationEventMapper_Factory(
        serverNotificationEventToNotificationEventMapperMembersInjector,
        notificationTypeMapperProvider,
        entityTypeMapperProvider,
        chatMapperProvider,
        chatMessageMapperProvider,
        profileMapperProvider,
        typingProfileMapperProvider,
        roomMapperProvider,
        badgeMapperProvider,
        settingsMapperProvider,
        gsonProvider);
  }
}
