/*
 * Dagger factory that creates a new ServerProfileToUserMapper per get() call. It passes the image
 * mapper from its provider to the constructor, then runs the instance through the members injector
 * and returns it.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerProfileToUserMapper_Factory
    implements Factory<ServerProfileToUserMapper> {
  private final MembersInjector<ServerProfileToUserMapper>
      serverProfileToUserMapperMembersInjector;

  private final Provider<ServerImageToImageMapper> serverImageToImageMapperProvider;

  public ServerProfileToUserMapper_Factory(
      MembersInjector<ServerProfileToUserMapper> serverProfileToUserMapperMembersInjector,
      Provider<ServerImageToImageMapper> serverImageToImageMapperProvider) {
    // These null checks run only when assertions are enabled.
    assert serverProfileToUserMapperMembersInjector != null;
    this.serverProfileToUserMapperMembersInjector =
        serverProfileToUserMapperMembersInjector;
    assert serverImageToImageMapperProvider != null;
    this.serverImageToImageMapperProvider = serverImageToImageMapperProvider;
  }

  @Override
  public ServerProfileToUserMapper get() {
    // Since the image mapper is fetched from the provider at this point, a provider yielding null
    // still builds a mapper, which then skips avatars.
    return MembersInjectors.injectMembers(
        serverProfileToUserMapperMembersInjector,
        new ServerProfileToUserMapper(serverImageToImageMapperProvider.get()));
  }

  /**
   * Static helper that only wraps its arguments; resolution is deferred to get().
   */
  public static Factory<ServerProfileToUserMapper> create(
      MembersInjector<ServerProfileToUserMapper> serverProfileToUserMapperMembersInjector,
      Provider<ServerImageToImageMapper> serverImageToImageMapperProvider) {
    return new ServerProfileToUserMapper_Factory(
        serverProfileToUserMapperMembersInjector, serverImageToImageMapperProvider);
  }
}
