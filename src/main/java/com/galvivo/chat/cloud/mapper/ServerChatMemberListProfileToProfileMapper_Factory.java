/*
 * Dagger factory for ServerChatMemberListProfileToProfileMapper. It keeps a members injector and a
 * provider of ServerProfileToProfileMapper. On each request it asks the provider for a profile
 * mapper, passes it to the constructor, and runs the injector on the new object.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerChatMemberListProfileToProfileMapper_Factory
    implements Factory<ServerChatMemberListProfileToProfileMapper> {
  private final MembersInjector<ServerChatMemberListProfileToProfileMapper>
      serverChatMemberListProfileToProfileMapperMembersInjector;

  private final Provider<ServerProfileToProfileMapper> profileMapperProvider;

  public ServerChatMemberListProfileToProfileMapper_Factory(
      MembersInjector<ServerChatMemberListProfileToProfileMapper>
          serverChatMemberListProfileToProfileMapperMembersInjector,
      Provider<ServerProfileToProfileMapper> profileMapperProvider) {
    // Both null checks run only when Java assertions are enabled.
    assert serverChatMemberListProfileToProfileMapperMembersInjector != null;
    this.serverChatMemberListProfileToProfileMapperMembersInjector =
        serverChatMemberListProfileToProfileMapperMembersInjector;
    assert profileMapperProvider != null;
    this.profileMapperProvider = profileMapperProvider;
  }

  @Override
  public ServerChatMemberListProfileToProfileMapper get() {
    // The provider is asked again on every get, so whether the profile mapper is shared between
    // instances depends on that provider's scope.
    return MembersInjectors.injectMembers(
        serverChatMemberListProfileToProfileMapperMembersInjector,
        new ServerChatMemberListProfileToProfileMapper(profileMapperProvider.get()));
  }

  public static Factory<ServerChatMemberListProfileToProfileMapper> create(
      MembersInjector<ServerChatMemberListProfileToProfileMapper>
          serverChatMemberListProfileToProfileMapperMembersInjector,
      Provider<ServerProfileToProfileMapper> profileMapperProvider) {
    return new ServerChatMemberListProfileToProfileMapper_Factory(
        serverChatMemberListProfileToProfileMapperMembersInjector, profileMapperProvider);
  }
}
