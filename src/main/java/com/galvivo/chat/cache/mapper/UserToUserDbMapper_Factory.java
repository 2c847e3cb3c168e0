/*
 * Dagger factory for UserToUserDbMapper. It keeps a members injector and a provider of
 * ImageToImageDbMapper. Each get() builds a new mapper from the provider's current value, lets the
 * injector populate any injectable members, and returns that instance.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserToUserDbMapper_Factory implements Factory<UserToUserDbMapper> {
  private final MembersInjector<UserToUserDbMapper> userToUserDbMapperMembersInjector;

  private final Provider<ImageToImageDbMapper> imageMapperProvider;

  public UserToUserDbMapper_Factory(
      MembersInjector<UserToUserDbMapper> userToUserDbMapperMembersInjector,
      Provider<ImageToImageDbMapper> imageMapperProvider) {
    // Checked only with assertions enabled; if they are off, a null argument is kept and the
    // failure moves to get().
    assert userToUserDbMapperMembersInjector != null;
    this.userToUserDbMapperMembersInjector = userToUserDbMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public UserToUserDbMapper get() {
    return MembersInjectors.injectMembers(
        userToUserDbMapperMembersInjector, new UserToUserDbMapper(imageMapperProvider.get()));
  }

  public static Factory<UserToUserDbMapper> create(
      MembersInjector<UserToUserDbMapper> userToUserDbMapperMembersInjector,
      Provider<ImageToImageDbMapper> imageMapperProvider) {
    return new UserToUserDbMapper_Factory(userToUserDbMapperMembersInjector, imageMapperProvider);
  }
}
