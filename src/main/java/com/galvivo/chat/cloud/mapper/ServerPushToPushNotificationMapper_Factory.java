/*
 * Dagger factory for ServerPushToPushNotificationMapper, whose constructor takes no arguments.
 * Each get() builds a new instance and runs it through the members injector, so any member
 * injection happens after construction and before the caller receives it.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServerPushToPushNotificationMapper_Factory
    implements Factory<ServerPushToPushNotificationMapper> {
  private final MembersInjector<ServerPushToPushNotificationMapper>
      serverPushToPushNotificationMapperMembersInjector;

  public ServerPushToPushNotificationMapper_Factory(
      MembersInjector<ServerPushToPushNotificationMapper>
          serverPushToPushNotificationMapperMembersInjector) {
    // Checked only when JVM assertions are enabled.
    assert serverPushToPushNotificationMapperMembersInjector != null;
    this.serverPushToPushNotificationMapperMembersInjector =
        serverPushToPushNotificationMapperMembersInjector;
  }

  @Override
  public ServerPushToPushNotificationMapper get() {
    // A new mapper is constructed on every call; this factory keeps no instance.
    return MembersInjectors.injectMembers(
        serverPushToPushNotificationMapperMembersInjector,
        new ServerPushToPushNotificationMapper());
  }

  /**
   * Only wraps the injector; no mapper exists until get().
   */
  public static Factory<ServerPushToPushNotificationMapper> create(
      MembersInjector<ServerPushToPushNotificationMapper>
          serverPushToPushNotificationMapperMembersInjector) {
    return new ServerPushToPushNotificationMapper_Factory(
        serverPushToPushNotificationMapperMembersInjector);
  }
}
