/*
 * Builds a ProfileDbToProfileMapper for Dagger each time get() is called. The factory keeps a
 * members injector and providers for the room and image mappers. get() takes one instance from
 * each provider and passes both to the mapper's constructor. It then runs the members injector on
 * the new object and returns it. The static create method is how the three dependencies are wired
 * in.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileDbToProfileMapper_Factory
    implements Factory<ProfileDbToProfileMapper> {
  private final MembersInjector<ProfileDbToProfileMapper>
      profileDbToProfileMapperMembersInjector;

  private final Provider<RoomDbToRoomMapper> roomDbToRoomMapperProvider;

  private final Provider<ImageDbToImageMapper> imageDbToImageMapperProvider;

  public ProfileDbToProfileMapper_Factory(
      MembersInjector<ProfileDbToProfileMapper> profileDbToProfileMapperMembersInjector,
      Provider<RoomDbToRoomMapper> roomDbToRoomMapperProvider,
      Provider<ImageDbToImageMapper> imageDbToImageMapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null argument is
    // stored and only fails later, inside get().
    assert profileDbToProfileMapperMembersInjector != null;
    this.profileDbToProfileMapperMembersInjector =
        profileDbToProfileMapperMembersInjector;
    assert roomDbToRoomMapperProvider != null;
    this.roomDbToRoomMapperProvider = roomDbToRoomMapperProvider;
    assert imageDbToImageMapperProvider != null;
    this.imageDbToImageMapperProvider = imageDbToImageMapperProvider;
  }

  @Override
  public ProfileDbToProfileMapper get() {
    // Both providers are asked on every call, so their own scoping decides whether the room and
    // image mappers are shared or new.
    return MembersInjectors.injectMembers(
        profileDbToProfileMapperMembersInjector,
        new ProfileDbToProfileMapper(
            roomDbToRoomMapperProvider.get(), imageDbToImageMapperProvider.get()));
  }

  public static Factory<ProfileDbToProfileMapper> create(
      MembersInjector<ProfileDbToProfileMapper> profileDbToProfileMapperMembersInjector,
      Provider<RoomDbToRoomMapper> roomDbToRoomMapperProvider,
      Provider<ImageDbToImageMapper> imageDbToImageMapperProvider) {
    return new ProfileDbToProfileMapper_Factory(
        profileDbToProfileMapperMembersInjector,
        roomDbToRoomMapperProvider,
        imageDbToImageMapperProvider);
  }
}
