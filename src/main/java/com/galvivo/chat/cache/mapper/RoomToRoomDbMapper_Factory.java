/*
 * Dagger factory for RoomToRoomDbMapper. create stores a members injector and an image-mapper
 * provider. Each get() then asks the provider for an ImageToImageDbMapper and builds a new mapper
 * with it. It lets the injector fill any injectable members before returning that same instance.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomToRoomDbMapper_Factory implements Factory<RoomToRoomDbMapper> {
  private final MembersInjector<RoomToRoomDbMapper> roomToRoomDbMapperMembersInjector;

  private final Provider<ImageToImageDbMapper> imProvider;

  public RoomToRoomDbMapper_Factory(
      MembersInjector<RoomToRoomDbMapper> roomToRoomDbMapperMembersInjector,
      Provider<ImageToImageDbMapper> imProvider) {
    // These asserts only run when assertions are enabled; otherwise a null dependency is kept and
    // shows up at get().
    assert roomToRoomDbMapperMembersInjector != null;
    this.roomToRoomDbMapperMembersInjector = roomToRoomDbMapperMembersInjector;
    assert imProvider != null;
    this.imProvider = imProvider;
  }

  @Override
  public RoomToRoomDbMapper get() {
    // A new RoomToRoomDbMapper is made on every call rather than reused.
    return MembersInjectors.injectMembers(
        roomToRoomDbMapperMembersInjector, new RoomToRoomDbMapper(imProvider.get()));
  }

  public static Factory<RoomToRoomDbMapper> create(
      MembersInjector<RoomToRoomDbMapper> roomToRoomDbMapperMembersInjector,
      Provider<ImageToImageDbMapper> imProvider) {
    return new RoomToRoomDbMapper_Factory(roomToRoomDbMapperMembersInjector, imProvider);
  }
}
