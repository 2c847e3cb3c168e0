/*
 * Dagger factory for ServerSettingsToSettingsMapper, which has a no-argument constructor. Each
 * get() call creates a new instance and runs it through the members injector before returning it.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServerSettingsToSettingsMapper_Factory
    implements Factory<ServerSettingsToSettingsMapper> {
  private final MembersInjector<ServerSettingsToSettingsMapper>
      serverSettingsToSettingsMapperMembersInjector;

  public ServerSettingsToSettingsMapper_Factory(
      MembersInjector<ServerSettingsToSettingsMapper> serverSettingsToSettingsMapperMembersInjector) {
    // Verified only when JVM assertions are enabled.
    assert serverSettingsToSettingsMapperMembersInjector != null;
    this.serverSettingsToSettingsMapperMembersInjector =
        serverSettingsToSettingsMapperMembersInjector;
  }

  @Override
  public ServerSettingsToSettingsMapper get() {
    // No instance is cached, so every caller receives its own mapper.
    return MembersInjectors.injectMembers(
        serverSettingsToSettingsMapperMembersInjector, new ServerSettingsToSettingsMapper());
  }

  /**
   * Only wraps the injector; construction waits for get().
   */
  public static Factory<ServerSettingsToSettingsMapper> create(
      MembersInjector<ServerSettingsToSettingsMapper> serverSettingsToSettingsMapperMembersInjector) {
    return new ServerSettingsToSettingsMapper_Factory(
        serverSettingsToSettingsMapperMembersInjector);
  }
}
