/*
 * Supplies ContactToContactDbMapper instances for injection. Each get() takes an
 * ImageToImageDbMapper from its provider, constructs a new mapper, runs the stored members
 * injector on it and returns that same instance; create is a static shorthand for the constructor.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactToContactDbMapper_Factory implements Factory<ContactToContactDbMapper> {
  private final MembersInjector<ContactToContactDbMapper> contactToContactDbMapperMembersInjector;

  private final Provider<ImageToImageDbMapper> imageMapperProvider;

  public ContactToContactDbMapper_Factory(
      MembersInjector<ContactToContactDbMapper> contactToContactDbMapperMembersInjector,
      Provider<ImageToImageDbMapper> imageMapperProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null argument is
    // kept without complaint.
    assert contactToContactDbMapperMembersInjector != null;
    this.contactToContactDbMapperMembersInjector = contactToContactDbMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public ContactToContactDbMapper get() {
    // No instance is cached, so every call yields a distinct mapper.
    return MembersInjectors.injectMembers(
        contactToContactDbMapperMembersInjector,
        new ContactToContactDbMapper(imageMapperProvider.get()));
  }

  public static Factory<ContactToContactDbMapper> create(
      MembersInjector<ContactToContactDbMapper> contactToContactDbMapperMembersInjector,
      Provider<ImageToImageDbMapper> imageMapperProvider) {
    return new ContactToContactDbMapper_Factory(
        contactToContactDbMapperMembersInjector, imageMapperProvider);
  }
}
