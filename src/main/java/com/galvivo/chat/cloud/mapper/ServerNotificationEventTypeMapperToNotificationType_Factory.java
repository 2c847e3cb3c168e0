/*
 * Supplies ServerNotificationEventTypeMapperToNotificationType instances for the Dagger graph.
 * get() builds the mapper with its no-argument constructor and passes it to the members injector,
 * which injects any members and returns the same object. create is a static equivalent of the
 * constructor. Because nothing is cached, each get() returns a new mapper.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServerNotificationEventTypeMapperToNotificationType_Factory
    implements Factory<ServerNotificationEventTypeMapperToNotificationType> {
  /**
   * Injector applied in get() to every newly constructed mapper. It is the factory's only stored
   * dependency, since the mapper's constructor takes no arguments.
   */
  private final MembersInjector<ServerNotificationEventTypeMapperToNotificationType>
      serverNotificationEventTypeMapperToNotificationTypeMembersInjector;

  public ServerNotificationEventTypeMapperToNotificationType_Factory(
      MembersInjector<ServerNotificationEventTypeMapperToNotificationType>
          serverNotificationEventTypeMapperToNotificationTypeMembersInjector) {
    // Checked only when assertions are enabled. Otherwise a null injector passes silently and
    // fails when get() is first called.
    assert serverNotificationEventTypeMapperToNotificationTypeMembersInjector != null;
    this.serverNotificationEventTypeMapperToNotificationTypeMembersInjector =
        serverNotificationEventTypeMapperToNotificationTypeMembersInjector;
  }

  @Override
  public ServerNotificationEventTypeMapperToNotificationType get() {
    return MembersInjectors.injectMembers(
        serverNotificationEventTypeMapperToNotificationTypeMembersInjector,
        new ServerNotificationEventTypeMapperToNotificationType());
  }

  /**
   * Builds the factory exactly as the constructor would.
   */
  public static Factory<ServerNotificationEventTypeMapperToNotificationType> create(
      MembersInjector<ServerNotificationEventTypeMapperToNotificationType>
          serverNotificationEventTypeMapperToNotificationTypeMembersInjector) {
    return new ServerNotificationEventTypeMapperToNotificationType_Factory(
        serverNotificationEventTypeMapperToNotificationTypeMembersInjector);
  }
}
