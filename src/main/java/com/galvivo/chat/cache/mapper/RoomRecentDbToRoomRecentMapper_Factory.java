/*
 * Builds a RoomRecentDbToRoomRecentMapper for Dagger on each get() call. It draws a chat mapper
 * from its provider, passes it to the constructor, then runs the members injector on the new
 * object and returns it. create() wires the injector and provider into a new factory.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomRecentDbToRoomRecentMapper_Factory
    implements Factory<RoomRecentDbToRoomRecentMapper> {
  private final MembersInjector<RoomRecentDbToRoomRecentMapper>
      roomRecentDbToRoomRecentMapperMembersInjector;

  private final Provider<ChatDbToChatMapper> chatDbToChatMapperProvider;

  public RoomRecentDbToRoomRecentMapper_Factory(
      MembersInjector<RoomRecentDbToRoomRecentMapper>
          roomRecentDbToRoomRecentMapperMembersInjector,
      Provider<ChatDbToChatMapper> chatDbToChatMapperProvider) {
    // Both checks apply only when assertions are enabled. Otherwise a null argument is stored and
    // fails later in get().
    assert roomRecentDbToRoomRecentMapperMembersInjector != null;
    this.roomRecentDbToRoomRecentMapperMembersInjector =
        roomRecentDbToRoomRecentMapperMembersInjector;
    assert chatDbToChatMapperProvider != null;
    this.chatDbToChatMapperProvider = chatDbToChatMapperProvider;
  }

  @Override
  public RoomRecentDbToRoomRecentMapper get() {
    // The chat provider is queried per call, so whether the chat mapper is shared depends on its
    // own scoping.
    return MembersInjectors.injectMembers(
        roomRecentDbToRoomRecentMapperMembersInjector,
        new RoomRecentDbToRoomRecentMapper(chatDbToChatMapperProvider.get()));
  }

  public static Factory<RoomRecentDbToRoomRecentMapper> create(
      MembersInjector<RoomRecentDbToRoomRecentMapper>
          roomRecentDbToRoomRecentMapperMembersInjector,
      Provider<ChatDbToChatMapper> chatDbToChatMapperProvider) {
    return new RoomRecentDbToRoomRecentMapper_Factory(
        roomRecentDbToRoomRecentMapperMembersInjector, chatDbToChatMapperProvider);
  }
}
