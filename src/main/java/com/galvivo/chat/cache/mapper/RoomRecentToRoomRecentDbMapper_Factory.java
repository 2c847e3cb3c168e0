/*
 * Dagger factory that builds a RoomRecentToRoomRecentDbMapper. Its get() takes a
 * ChatToChatDbMapper from the stored provider, passes it to the mapper's constructor, then runs
 * the members injector on the new object and returns it. The static create method wires the two
 * dependencies in.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomRecentToRoomRecentDbMapper_Factory implements Factory<RoomRecentToRoomRecentDbMapper> {
  private final MembersInjector<RoomRecentToRoomRecentDbMapper> roomRecentToRoomRecentDbMapperMembersInjector;

  private final Provider<ChatToChatDbMapper> chatToChatDbMapperProvider;

  public RoomRecentToRoomRecentDbMapper_Factory(
      MembersInjector<RoomRecentToRoomRecentDbMapper> roomRecentToRoomRecentDbMapperMembersInjector,
      Provider<ChatToChatDbMapper> chatToChatDbMapperProvider) {
    // Java assert statements only check when assertions are enabled, so with them off a null
    // argument is stored here and only fails at the first get().
    assert roomRecentToRoomRecentDbMapperMembersInjector != null;
    this.roomRecentToRoomRecentDbMapperMembersInjector = roomRecentToRoomRecentDbMapperMembersInjector;
    assert chatToChatDbMapperProvider != null;
    this.chatToChatDbMapperProvider = chatToChatDbMapperProvider;
  }

  @Override
  public RoomRecentToRoomRecentDbMapper get() {
    // Every call constructs a new mapper and asks the provider again, so this factory does no
    // caching of its own.
    return MembersInjectors.injectMembers(
        roomRecentToRoomRecentDbMapperMembersInjector,
        new RoomRecentToRoomRecentDbMapper(chatToChatDbMapperProvider.get()));
  }

  public static Factory<RoomRecentToRoomRecentDbMapper> create(
      MembersInjector<RoomRecentToRoomRecentDbMapper> roomRecentToRoomRecentDbMapperMembersInjector,
      Provider<ChatToChatDbMapper> chatToChatDbMapperProvider) {
    return new RoomRecentToRoomRecentDbMapper_Factory(
        roomRecentToRoomRecentDbMapperMembersInjector, chatToChatDbMapperProvider);
  }
}
