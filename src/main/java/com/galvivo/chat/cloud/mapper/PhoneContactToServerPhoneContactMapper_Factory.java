/*
 * Dagger factory for PhoneContactToServerPhoneContactMapper: on each request it creates the mapper
 * with its no-argument constructor, runs the stored members injector on it, and returns the
 * result.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PhoneContactToServerPhoneContactMapper_Factory
    implements Factory<PhoneContactToServerPhoneContactMapper> {
  private final MembersInjector<PhoneContactToServerPhoneContactMapper>
      phoneContactToServerPhoneContactMapperMembersInjector;

  public PhoneContactToServerPhoneContactMapper_Factory(
      MembersInjector<PhoneContactToServerPhoneContactMapper>
          phoneContactToServerPhoneContactMapperMembersInjector) {
    // The injector is checked for null only when Java assertions are enabled.
    assert phoneContactToServerPhoneContactMapperMembersInjector != null;
    this.phoneContactToServerPhoneContactMapperMembersInjector =
        phoneContactToServerPhoneContactMapperMembersInjector;
  }

  @Override
  public PhoneContactToServerPhoneContactMapper get() {
    // Every call returns a fresh mapper, so any instance sharing depends on the scope that wraps
    // this factory.
    return MembersInjectors.injectMembers(
        phoneContactToServerPhoneContactMapperMembersInjector,
        new PhoneContactToServerPhoneContactMapper());
  }

  public static Factory<PhoneContactToServerPhoneContactMapper> create(
      MembersInjector<PhoneContactToServerPhoneContactMapper>
          phoneContactToServerPhoneContactMapperMembersInjector) {
    return new PhoneContactToServerPhoneContactMapper_Factory(
        phoneContactToServerPhoneContactMapperMembersInjector);
  }
}
