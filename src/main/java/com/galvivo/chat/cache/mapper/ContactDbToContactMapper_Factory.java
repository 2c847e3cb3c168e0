/*
 * Supplies ContactDbToContactMapper instances for injection. Each get() takes an
 * ImageDbToImageMapper from its provider, builds a new mapper, runs the stored members injector on
 * it and returns it; create is a static shorthand for the constructor.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactDbToContactMapper_Factory implements Factory<ContactDbToContactMapper> {
  private final MembersInjector<ContactDbToContactMapper> contactDbToContactMapperMembersInjector;

  private final Provider<ImageDbToImageMapper> imageMapperProvider;

  public ContactDbToContactMapper_Factory(
      MembersInjector<ContactDbToContactMapper> contactDbToContactMapperMembersInjector,
      Provider<ImageDbToImageMapper> imageMapperProvider) {
    // Both null checks run only when JVM assertions are enabled; without them a null argument is
    // stored as is.
    assert contactDbToContactMapperMembersInjector != null;
    this.contactDbToContactMapperMembersInjector = contactDbToContactMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public ContactDbToContactMapper get() {
    // A new mapper is built on every call; the factory caches no instance.
    return MembersInjectors.injectMembers(
        contactDbToContactMapperMembersInjector,
        new ContactDbToContactMapper(imageMapperProvider.get()));
  }

  public static Factory<ContactDbToContactMapper> create(
      MembersInjector<ContactDbToContactMapper> contactDbToContactMapperMembersInjector,
      Provider<ImageDbToImageMapper> imageMapperProvider) {
    return new ContactDbToContactMapper_Factory(
        contactDbToContactMapperMembersInjector, imageMapperProvider);
  }
}
