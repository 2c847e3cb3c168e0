/*
 * Dagger factory that builds a ServerBadgeToBadgeMapper with its no-argument constructor, runs the
 * given members injector on it, and returns it.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServerBadgeToBadgeMapper_Factory implements Factory<ServerBadgeToBadgeMapper> {
  private final MembersInjector<ServerBadgeToBadgeMapper> serverBadgeToBadgeMapperMembersInjector;

  public ServerBadgeToBadgeMapper_Factory(
      MembersInjector<ServerBadgeToBadgeMapper> serverBadgeToBadgeMapperMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert serverBadgeToBadgeMapperMembersInjector != null;
    this.serverBadgeToBadgeMapperMembersInjector = serverBadgeToBadgeMapperMembersInjector;
  }

  @Override
  public ServerBadgeToBadgeMapper get() {
    // Each get call creates a new mapper; the factory keeps no instance.
    return MembersInjectors.injectMembers(
        serverBadgeToBadgeMapperMembersInjector, new ServerBadgeToBadgeMapper());
  }

  public static Factory<ServerBadgeToBadgeMapper> create(
      MembersInjector<ServerBadgeToBadgeMapper> serverBadgeToBadgeMapperMembersInjector) {
    return new ServerBadgeToBadgeMapper_Factory(serverBadgeToBadgeMapperMembersInjector);
  }
}
