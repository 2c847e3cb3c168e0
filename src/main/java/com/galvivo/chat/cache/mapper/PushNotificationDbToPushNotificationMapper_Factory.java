/*
 * Supplies PushNotificationDbToPushNotificationMapper instances. get() constructs one with no
 * arguments, runs the stored members injector on it and returns it. The static create() builds the
 * factory from an injector.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushNotificationDbToPushNotificationMapper_Factory
    implements Factory<PushNotificationDbToPushNotificationMapper> {
  private final MembersInjector<PushNotificationDbToPushNotificationMapper>
      pushNotificationDbToPushNotificationMapperMembersInjector;

  public PushNotificationDbToPushNotificationMapper_Factory(
      MembersInjector<PushNotificationDbToPushNotificationMapper>
          pushNotificationDbToPushNotificationMapperMembersInjector) {
    // Enforced only with assertions enabled. A null injector otherwise slips through until get()
    // runs.
    assert pushNotificationDbToPushNotificationMapperMembersInjector != null;
    this.pushNotificationDbToPushNotificationMapperMembersInjector =
        pushNotificationDbToPushNotificationMapperMembersInjector;
  }

  @Override
  public PushNotificationDbToPushNotificationMapper get() {
    // Every call yields a new mapper, since nothing is kept between calls.
    return MembersInjectors.injectMembers(
        pushNotificationDbToPushNotificationMapperMembersInjector,
        new PushNotificationDbToPushNotificationMapper());
  }

  public static Factory<PushNotificationDbToPushNotificationMapper> create(
      MembersInjector<PushNotificationDbToPushNotificationMapper>
          pushNotificationDbToPushNotificationMapperMembersInjector) {
    return new PushNotificationDbToPushNotificationMapper_Factory(
        pushNotificationDbToPushNotificationMapperMembersInjector);
  }
}
