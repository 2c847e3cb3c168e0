/*
 * Dagger factory that builds a new ServerProfileContactToContactMapper on every get() call. It
 * pulls the image mapper from its provider, passes it to the constructor, then runs the fresh
 * instance through the members injector before returning it.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerProfileContactToContactMapper_Factory
    implements Factory<ServerProfileContactToContactMapper> {
  private final MembersInjector<ServerProfileContactToContactMapper>
      serverProfileContactToContactMapperMembersInjector;

  private final Provider<ServerImageToImageMapper> imageMapperProvider;

  public ServerProfileContactToContactMapper_Factory(
      MembersInjector<ServerProfileContactToContactMapper>
          serverProfileContactToContactMapperMembersInjector,
      Provider<ServerImageToImageMapper> imageMapperProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument
    // surfaces later as a failure inside get().
    assert serverProfileContactToContactMapperMembersInjector != null;
    this.serverProfileContactToContactMapperMembersInjector =
        serverProfileContactToContactMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public ServerProfileContactToContactMapper get() {
    // The provider is asked on each call, so whether mappers share one image mapper depends on
    // that provider's scoping.
    return MembersInjectors.injectMembers(
        serverProfileContactToContactMapperMembersInjector,
        new ServerProfileContactToContactMapper(imageMapperProvider.get()));
  }

  /**
   * Static entry point that only wraps its two arguments; nothing is resolved until get() runs.
   */
  public static Factory<ServerProfileContactToContactMapper> create(
      MembersInjector<ServerProfileContactToContactMapper>
          serverProfileContactToContactMapperMembersInjector,
      Provider<ServerImageToImageMapper> imageMapperProvider) {
    return new ServerProfileContactToContactMapper_Factory(
        serverProfileContactToContactMapperMembersInjector, imageMapperProvider);
  }
}
