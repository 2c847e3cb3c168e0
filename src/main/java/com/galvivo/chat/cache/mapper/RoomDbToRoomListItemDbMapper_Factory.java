/*
 * Supplies RoomDbToRoomListItemDbMapper instances. get() constructs one with no arguments, runs
 * the stored members injector on it and returns it. create() wraps an injector in a new factory.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoomDbToRoomListItemDbMapper_Factory
    implements Factory<RoomDbToRoomListItemDbMapper> {
  private final MembersInjector<RoomDbToRoomListItemDbMapper>
      roomDbToRoomListItemDbMapperMembersInjector;

  public RoomDbToRoomListItemDbMapper_Factory(
      MembersInjector<RoomDbToRoomListItemDbMapper> roomDbToRoomListItemDbMapperMembersInjector) {
    // Checked only with assertions enabled. A null injector otherwise fails at the first get().
    assert roomDbToRoomListItemDbMapperMembersInjector != null;
    this.roomDbToRoomListItemDbMapperMembersInjector =
        roomDbToRoomListItemDbMapperMembersInjector;
  }

  @Override
  public RoomDbToRoomListItemDbMapper get() {
    // A new mapper is made on every call.
    return MembersInjectors.injectMembers(
        roomDbToRoomListItemDbMapperMembersInjector, new RoomDbToRoomListItemDbMapper());
  }

  public static Factory<RoomDbToRoomListItemDbMapper> create(
      MembersInjector<RoomDbToRoomListItemDbMapper> roomDbToRoomListItemDbMapperMembersInjector) {
    return new RoomDbToRoomListItemDbMapper_Factory(
        roomDbToRoomListItemDbMapperMembersInjector);
  }
}
