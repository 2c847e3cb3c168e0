/*
 * Supplies ServerPostLatestToRoomRecentMapper instances for Dagger. get() takes a
 * ServerChatToChatMapper from its provider, passes it to the mapper's constructor, and then runs
 * the members injector over the result. create is a static equivalent of the constructor. Nothing
 * is cached, so each get() makes a new mapper, and whether the chat mapper is shared depends on
 * that provider's scope.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerPostLatestToRoomRecentMapper_Factory
    implements Factory<ServerPostLatestToRoomRecentMapper> {
  private final MembersInjector<ServerPostLatestToRoomRecentMapper>
      serverPostLatestToRoomRecentMapperMembersInjector;

  /**
   * Source of the single constructor dependency. Obtaining it can in turn require the profile,
   * image and message mappers that the chat mapper needs.
   */
  private final Provider<ServerChatToChatMapper> serverChatToChatMapperProvider;

  public ServerPostLatestToRoomRecentMapper_Factory(
      MembersInjector<ServerPostLatestToRoomRecentMapper>
          serverPostLatestToRoomRecentMapperMembersInjector,
      Provider<ServerChatToChatMapper> serverChatToChatMapperProvider) {
    // Both asserts take effect only when assertions are enabled. Otherwise null arguments are
    // stored and fail in get().
    assert serverPostLatestToRoomRecentMapperMembersInjector != null;
    this.serverPostLatestToRoomRecentMapperMembersInjector =
        serverPostLatestToRoomRecentMapperMembersInjector;
    assert serverChatToChatMapperProvider != null;
    this.serverChatToChatMapperProvider = serverChatToChatMapperProvider;
  }

  @Override
  public ServerPostLatestToRoomRecentMapper get() {
    return MembersInjectors.injectMembers(
        serverPostLatestToRoomRecentMapperMembersInjector,
        new ServerPostLatestToRoomRecentMapper(serverChatToChatMapperProvider.get()));
  }

  /**
   * Same arguments, in the same order, as the constructor.
   */
  public static Factory<ServerPostLatestToRoomRecentMapper> create(
      MembersInjector<ServerPostLatestToRoomRecentMapper>
          serverPostLatestToRoomRecentMapperMembersInjector,
      Provider<ServerChatToChatMapper> serverChatToChatMapperProvider) {
    return new ServerPostLatestToRoomRecentMapper_Factory(
        serverPostLatestToRoomRecentMapperMembersInjector, serverChatToChatMapperProvider);
  }
}
