/*
 * Dagger factory for PhoneContactToPhoneContactParamsMapper: on each request it creates the mapper
 * with its no-argument constructor, runs the stored members injector on it, and returns the
 * result.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PhoneContactToPhoneContactParamsMapper_Factory
    implements Factory<PhoneContactToPhoneContactParamsMapper> {
  private final MembersInjector<PhoneContactToPhoneContactParamsMapper>
      phoneContactToPhoneContactParamsMapperMembersInjector;

  public PhoneContactToPhoneContactParamsMapper_Factory(
      MembersInjector<PhoneContactToPhoneContactParamsMapper>
          phoneContactToPhoneContactParamsMapperMembersInjector) {
    // The injector is checked for null only when Java assertions are enabled.
    assert phoneContactToPhoneContactParamsMapperMembersInjector != null;
    this.phoneContactToPhoneContactParamsMapperMembersInjector =
        phoneContactToPhoneContactParamsMapperMembersInjector;
  }

  @Override
  public PhoneContactToPhoneContactParamsMapper get() {
    // Every call returns a fresh mapper, so any instance sharing depends on the scope that wraps
    // this factory.
    return MembersInjectors.injectMembers(
        phoneContactToPhoneContactParamsMapperMembersInjector,
        new PhoneContactToPhoneContactParamsMapper());
  }

  public static Factory<PhoneContactToPhoneContactParamsMapper> create(
      MembersInjector<PhoneContactToPhoneContactParamsMapper>
          phoneContactToPhoneContactParamsMapperMembersInjector) {
    return new PhoneContactToPhoneContactParamsMapper_Factory(
        phoneContactToPhoneContactParamsMapperMembersInjector);
  }
}
