/*
 * Dagger factory for ServerTypingProfileToTypingProfileMapper, which is built with a no-argument
 * constructor. Every get() creates a new mapper, applies the members injector to it, and returns
 * the injected instance.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServerTypingProfileToTypingProfileMapper_Factory
    implements Factory<ServerTypingProfileToTypingProfileMapper> {
  private final MembersInjector<ServerTypingProfileToTypingProfileMapper>
      serverTypingProfileToTypingProfileMapperMembersInjector;

  public ServerTypingProfileToTypingProfileMapper_Factory(
      MembersInjector<ServerTypingProfileToTypingProfileMapper>
          serverTypingProfileToTypingProfileMapperMembersInjector) {
    // Enforced only when the JVM runs with assertions enabled.
    assert serverTypingProfileToTypingProfileMapperMembersInjector != null;
    this.serverTypingProfileToTypingProfileMapperMembersInjector =
        serverTypingProfileToTypingProfileMapperMembersInjector;
  }

  @Override
  public ServerTypingProfileToTypingProfileMapper get() {
    // The factory keeps no instance between calls, so each call yields a separate mapper.
    return MembersInjectors.injectMembers(
        serverTypingProfileToTypingProfileMapperMembersInjector,
        new ServerTypingProfileToTypingProfileMapper());
  }

  /**
   * Static helper that only stores the injector; no mapper exists until get() is called.
   */
  public static Factory<ServerTypingProfileToTypingProfileMapper> create(
      MembersInjector<ServerTypingProfileToTypingProfileMapper>
          serverTypingProfileToTypingProfileMapperMembersInjector) {
    return new ServerTypingProfileToTypingProfileMapper_Factory(
        serverTypingProfileToTypingProfileMapperMembersInjector);
  }
}
