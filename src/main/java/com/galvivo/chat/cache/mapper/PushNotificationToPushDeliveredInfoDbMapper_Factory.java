/*
 * Supplies PushNotificationToPushDeliveredInfoDbMapper instances. get() calls the no-argument
 * constructor, runs the members injector on the new object and returns it. The static create()
 * wraps an injector in a new factory.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushNotificationToPushDeliveredInfoDbMapper_Factory
    implements Factory<PushNotificationToPushDeliveredInfoDbMapper> {
  private final MembersInjector<PushNotificationToPushDeliveredInfoDbMapper>
      pushNotificationToPushDeliveredInfoDbMapperMembersInjector;

  public PushNotificationToPushDeliveredInfoDbMapper_Factory(
      MembersInjector<PushNotificationToPushDeliveredInfoDbMapper>
          pushNotificationToPushDeliveredInfoDbMapperMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored and fails at
    // the first get().
    assert pushNotificationToPushDeliveredInfoDbMapperMembersInjector != null;
    this.pushNotificationToPushDeliveredInfoDbMapperMembersInjector =
        pushNotificationToPushDeliveredInfoDbMapperMembersInjector;
  }

  @Override
  public PushNotificationToPushDeliveredInfoDbMapper get() {
    // A new mapper is constructed for each call; no instance is cached in this factory.
    return MembersInjectors.injectMembers(
        pushNotificationToPushDeliveredInfoDbMapperMembersInjector,
        new PushNotificationToPushDeliveredInfoDbMapper());
  }

  public static Factory<PushNotificationToPushDeliveredInfoDbMapper> create(
      MembersInjector<PushNotificationToPushDeliveredInfoDbMapper>
          pushNotificationToPushDeliveredInfoDbMapperMembersInjector) {
    return new PushNotificationToPushDeliveredInfoDbMapper_Factory(
        pushNotificationToPushDeliveredInfoDbMapperMembersInjector);
  }
}
