/*
 * Dagger factory for UserDbToUserMapper. Each get() pulls an ImageDbToImageMapper from the stored
 * provider and passes it to a new mapper's constructor. It then runs the members injector on that
 * instance and returns it, so callers receive a fresh mapper every time.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserDbToUserMapper_Factory implements Factory<UserDbToUserMapper> {
  private final MembersInjector<UserDbToUserMapper> userDbToUserMapperMembersInjector;

  private final Provider<ImageDbToImageMapper> imageMapperProvider;

  public UserDbToUserMapper_Factory(
      MembersInjector<UserDbToUserMapper> userDbToUserMapperMembersInjector,
      Provider<ImageDbToImageMapper> imageMapperProvider) {
    // Assertions only check when enabled, so with them off a null injector or provider is not
    // caught here but at the first get().
    assert userDbToUserMapperMembersInjector != null;
    this.userDbToUserMapperMembersInjector = userDbToUserMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public UserDbToUserMapper get() {
    return MembersInjectors.injectMembers(
        userDbToUserMapperMembersInjector, new UserDbToUserMapper(imageMapperProvider.get()));
  }

  public static Factory<UserDbToUserMapper> create(
      MembersInjector<UserDbToUserMapper> userDbToUserMapperMembersInjector,
      Provider<ImageDbToImageMapper> imageMapperProvider) {
    return new UserDbToUserMapper_Factory(userDbToUserMapperMembersInjector, imageMapperProvider);
  }
}
