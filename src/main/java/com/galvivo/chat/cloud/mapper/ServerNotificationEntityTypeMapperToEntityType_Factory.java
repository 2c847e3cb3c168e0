/*
 * Supplies ServerNotificationEntityTypeMapperToEntityType instances. get() creates the mapper
 * through its no-argument constructor and hands it to the members injector, which injects any
 * members and returns the same object. create is the static way to build this factory. Nothing is
 * cached, so each get() yields a fresh mapper.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServerNotificationEntityTypeMapperToEntityType_Factory
    implements Factory<ServerNotificationEntityTypeMapperToEntityType> {
  /**
   * Injector run on every new instance in get(). It is the factory's only dependency because the
   * mapper's constructor takes none.
   */
  private final MembersInjector<ServerNotificationEntityTypeMapperToEntityType>
      serverNotificationEntityTypeMapperToEntityTypeMembersInjector;

  public ServerNotificationEntityTypeMapperToEntityType_Factory(
      MembersInjector<ServerNotificationEntityTypeMapperToEntityType>
          serverNotificationEntityTypeMapperToEntityTypeMembersInjector) {
    // The assert runs only with assertions enabled, so a null injector may otherwise be stored and
    // surface only when get() is called.
    assert serverNotificationEntityTypeMapperToEntityTypeMembersInjector != null;
    this.serverNotificationEntityTypeMapperToEntityTypeMembersInjector =
        serverNotificationEntityTypeMapperToEntityTypeMembersInjector;
  }

  @Override
  public ServerNotificationEntityTypeMapperToEntityType get() {
    return MembersInjectors.injectMembers(
        serverNotificationEntityTypeMapperToEntityTypeMembersInjector,
        new ServerNotificationEntityTypeMapperToEntityType());
  }

  public static Factory<ServerNotificationEntityTypeMapperToEntityType> create(
      MembersInjector<ServerNotificationEntityTypeMapperToEntityType>
          serverNotificationEntityTypeMapperToEntityTypeMembersInjector) {
    // Equivalent to the public constructor.
    return new ServerNotificationEntityTypeMapperToEntityType_Factory(
        serverNotificationEntityTypeMapperToEntityTypeMembersInjector);
  }
}
