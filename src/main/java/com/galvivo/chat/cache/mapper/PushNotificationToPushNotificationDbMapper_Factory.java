/*
 * Supplies PushNotificationToPushNotificationDbMapper instances. get() builds one with the
 * no-argument constructor, runs the stored members injector on it and returns it. The static
 * create() makes the factory from an injector.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushNotificationToPushNotificationDbMapper_Factory
    implements Factory<PushNotificationToPushNotificationDbMapper> {
  private final MembersInjector<PushNotificationToPushNotificationDbMapper>
      pushNotificationToPushNotificationDbMapperMembersInjector;

  public PushNotificationToPushNotificationDbMapper_Factory(
      MembersInjector<PushNotificationToPushNotificationDbMapper>
          pushNotificationToPushNotificationDbMapperMembersInjector) {
    // Takes effect only with assertions enabled. Without them, a null injector surfaces at get()
    // instead.
    assert pushNotificationToPushNotificationDbMapperMembersInjector != null;
    this.pushNotificationToPushNotificationDbMapperMembersInjector =
        pushNotificationToPushNotificationDbMapperMembersInjector;
  }

  @Override
  public PushNotificationToPushNotificationDbMapper get() {
    // Each call returns a new mapper, so nothing is shared between callers.
    return MembersInjectors.injectMembers(
        pushNotificationToPushNotificationDbMapperMembersInjector,
        new PushNotificationToPushNotificationDbMapper());
  }

  public static Factory<PushNotificationToPushNotificationDbMapper> create(
      MembersInjector<PushNotificationToPushNotificationDbMapper>
          pushNotificationToPushNotificationDbMapperMembersInjector) {
    return new PushNotificationToPushNotificationDbMapper_Factory(
        pushNotificationToPushNotificationDbMapperMembersInjector);
  }
}
