/*
 * Supplies ServerImageToImageMapper instances. The mapper has no constructor dependencies, so
 * get() constructs one and passes it through the members injector, which returns that same object.
 * Each call yields a new mapper.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServerImageToImageMapper_Factory
    implements Factory<ServerImageToImageMapper> {
  private final MembersInjector<ServerImageToImageMapper>
      serverImageToImageMapperMembersInjector;

  public ServerImageToImageMapper_Factory(
      MembersInjector<ServerImageToImageMapper> serverImageToImageMapperMembersInjector) {
    // The assert runs only with assertions enabled. Otherwise a null injector is stored and fails
    // in get().
    assert serverImageToImageMapperMembersInjector != null;
    this.serverImageToImageMapperMembersInjector = serverImageToImageMapperMembersInjector;
  }

  @Override
  public ServerImageToImageMapper get() {
    return MembersInjectors.injectMembers(
        serverImageToImageMapperMembersInjector, new ServerImageToImageMapper());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<ServerImageToImageMapper> create(
      MembersInjector<ServerImageToImageMapper> serverImageToImageMapperMembersInjector) {
    return new ServerImageToImageMapper_Factory(serverImageToImageMapperMembersInjector);
  }
}
