/*
 * Dagger factory for ServerProfileToProfileMapper. Each get() call asks both providers for a
 * dependency, constructs a new mapper with the image mapper first and the room mapper second, then
 * applies the members injector to that instance before returning it.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerProfileToProfileMapper_Factory
    implements Factory<ServerProfileToProfileMapper> {
  private final MembersInjector<ServerProfileToProfileMapper>
      serverProfileToProfileMapperMembersInjector;

  private final Provider<ServerImageToImageMapper> imageToImageMapperProvider;

  private final Provider<ServerRoomToRoomMapper> serverRoomToRoomMapperProvider;

  public ServerProfileToProfileMapper_Factory(
      MembersInjector<ServerProfileToProfileMapper> serverProfileToProfileMapperMembersInjector,
      Provider<ServerImageToImageMapper> imageToImageMapperProvider,
      Provider<ServerRoomToRoomMapper> serverRoomToRoomMapperProvider) {
    // Each null check runs only with JVM assertions enabled; without them a null argument fails
    // only once get() dereferences it.
    assert serverProfileToProfileMapperMembersInjector != null;
    this.serverProfileToProfileMapperMembersInjector =
        serverProfileToProfileMapperMembersInjector;
    assert imageToImageMapperProvider != null;
    this.imageToImageMapperProvider = imageToImageMapperProvider;
    assert serverRoomToRoomMapperProvider != null;
    this.serverRoomToRoomMapperProvider = serverRoomToRoomMapperProvider;
  }

  @Override
  public ServerProfileToProfileMapper get() {
    // The providers are queried in constructor-argument order on every call, so any reuse of the
    // image or room mapper comes from the providers, not from this factory.
    return MembersInjectors.injectMembers(
        serverProfileToProfileMapperMembersInjector,
        new ServerProfileToProfileMapper(
            imageToImageMapperProvider.get(), serverRoomToRoomMapperProvider.get()));
  }

  /**
   * Only stores the injector and providers; no mapper is created until get().
   */
  public static Factory<ServerProfileToProfileMapper> create(
      MembersInjector<ServerProfileToProfileMapper> serverProfileToProfileMapperMembersInjector,
      Provider<ServerImageToImageMapper> imageToImageMapperProvider,
      Provider<ServerRoomToRoomMapper> serverRoomToRoomMapperProvider) {
    return new ServerProfileToProfileMapper_Factory(
        serverProfileToProfileMapperMembersInjector,
        imageToImageMapperProvider,
        serverRoomToRoomMapperProvider);
  }
}
