/*
 * Dagger factory that builds a new ServerRoomToRoomMapper on each get() call. It takes the image
 * mapper from its provider, constructs the mapper, then applies the members injector to it before
 * returning.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerRoomToRoomMapper_Factory implements Factory<ServerRoomToRoomMapper> {
  private final MembersInjector<ServerRoomToRoomMapper> serverRoomToRoomMapperMembersInjector;

  private final Provider<ServerImageToImageMapper> serverImageToImageMapperProvider;

  public ServerRoomToRoomMapper_Factory(
      MembersInjector<ServerRoomToRoomMapper> serverRoomToRoomMapperMembersInjector,
      Provider<ServerImageToImageMapper> serverImageToImageMapperProvider) {
    // These checks apply only when assertions are enabled.
    assert serverRoomToRoomMapperMembersInjector != null;
    this.serverRoomToRoomMapperMembersInjector = serverRoomToRoomMapperMembersInjector;
    assert serverImageToImageMapperProvider != null;
    this.serverImageToImageMapperProvider = serverImageToImageMapperProvider;
  }

  @Override
  public ServerRoomToRoomMapper get() {
    // The provider is queried on every call, so any sharing of the image mapper depends on its
    // scope.
    return MembersInjectors.injectMembers(
        serverRoomToRoomMapperMembersInjector,
        new ServerRoomToRoomMapper(serverImageToImageMapperProvider.get()));
  }

  /**
   * Static entry point that only stores its arguments for later get() calls.
   */
  public static Factory<ServerRoomToRoomMapper> create(
      MembersInjector<ServerRoomToRoomMapper> serverRoomToRoomMapperMembersInjector,
      Provider<ServerImageToImageMapper> serverImageToImageMapperProvider) {
    return new ServerRoomToRoomMapper_Factory(
        serverRoomToRoomMapperMembersInjector, serverImageToImageMapperProvider);
  }
}
