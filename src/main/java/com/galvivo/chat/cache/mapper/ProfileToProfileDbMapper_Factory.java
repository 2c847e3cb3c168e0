/*
 * Builds a ProfileToProfileDbMapper for Dagger on each get() call. It draws a room mapper and an
 * image mapper from their providers and passes them to the constructor. The members injector then
 * runs on the new object. Whatever the room provider returns reaches the mapper's @Nullable
 * parameter unchanged. create() wires the injector and both providers into a new factory.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileToProfileDbMapper_Factory
    implements Factory<ProfileToProfileDbMapper> {
  private final MembersInjector<ProfileToProfileDbMapper>
      profileToProfileDbMapperMembersInjector;

  private final Provider<RoomToRoomDbMapper> roomToRoomDbMapperProvider;

  private final Provider<ImageToImageDbMapper> imageToImageDbMapperProvider;

  public ProfileToProfileDbMapper_Factory(
      MembersInjector<ProfileToProfileDbMapper> profileToProfileDbMapperMembersInjector,
      Provider<RoomToRoomDbMapper> roomToRoomDbMapperProvider,
      Provider<ImageToImageDbMapper> imageToImageDbMapperProvider) {
    // These checks apply only with assertions enabled. A null provider otherwise fails at get(),
    // not here.
    assert profileToProfileDbMapperMembersInjector != null;
    this.profileToProfileDbMapperMembersInjector =
        profileToProfileDbMapperMembersInjector;
    assert roomToRoomDbMapperProvider != null;
    this.roomToRoomDbMapperProvider = roomToRoomDbMapperProvider;
    assert imageToImageDbMapperProvider != null;
    this.imageToImageDbMapperProvider = imageToImageDbMapperProvider;
  }

  @Override
  public ProfileToProfileDbMapper get() {
    // Providers are asked on every call, so how the two mappers are shared is up to their own
    // scoping.
    return MembersInjectors.injectMembers(
        profileToProfileDbMapperMembersInjector,
        new ProfileToProfileDbMapper(
            roomToRoomDbMapperProvider.get(), imageToImageDbMapperProvider.get()));
  }

  public static Factory<ProfileToProfileDbMapper> create(
      MembersInjector<ProfileToProfileDbMapper>
          profileToProfileDbMapperMembersInjector,
      Provider<RoomToRoomDbMapper> roomToRoomDbMapperProvider,
      Provider<ImageToImageDbMapper> imageToImageDbMapperProvider) {
    return new ProfileToProfileDbMapper_Factory(
        profileToProfileDbMapperMembersInjector,
        roomToRoomDbMapperProvider,
        imageToImageDbMapperProvider);
  }
}
