/*
 * Builds a RoomDbToRoomMapper for Dagger on each get() call. It takes an image mapper from its
 * provider, passes it to the constructor, then runs the members injector on the result. create()
 * wires the injector and provider into a new factory.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomDbToRoomMapper_Factory implements Factory<RoomDbToRoomMapper> {
  private final MembersInjector<RoomDbToRoomMapper> roomDbToRoomMapperMembersInjector;

  private final Provider<ImageDbToImageMapper> imageDbToImageMapperProvider;

  public RoomDbToRoomMapper_Factory(
      MembersInjector<RoomDbToRoomMapper> roomDbToRoomMapperMembersInjector,
      Provider<ImageDbToImageMapper> imageDbToImageMapperProvider) {
    // These asserts run only with assertions enabled. A null argument otherwise shows up at get().
    assert roomDbToRoomMapperMembersInjector != null;
    this.roomDbToRoomMapperMembersInjector = roomDbToRoomMapperMembersInjector;
    assert imageDbToImageMapperProvider != null;
    this.imageDbToImageMapperProvider = imageDbToImageMapperProvider;
  }

  @Override
  public RoomDbToRoomMapper get() {
    // The image provider is asked on every call, so its own scoping decides whether the image
    // mapper is shared.
    return MembersInjectors.injectMembers(
        roomDbToRoomMapperMembersInjector,
        new RoomDbToRoomMapper(imageDbToImageMapperProvider.get()));
  }

  public static Factory<RoomDbToRoomMapper> create(
      MembersInjector<RoomDbToRoomMapper> roomDbToRoomMapperMembersInjector,
      Provider<ImageDbToImageMapper> imageDbToImageMapperProvider) {
    return new RoomDbToRoomMapper_Factory(
        roomDbToRoomMapperMembersInjector, imageDbToImageMapperProvider);
  }
}
