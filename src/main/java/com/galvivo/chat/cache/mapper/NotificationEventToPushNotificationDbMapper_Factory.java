/*
 * Supplies NotificationEventToPushNotificationDbMapper instances for injection. The mapper is
 * built with a no-argument constructor, so the only state the factory keeps is the members
 * injector passed in at construction. Each get() creates a new mapper, runs that injector on it
 * and returns the same instance, and create is a static shorthand for the constructor.
 */
package com.galvivo.chat.cache.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotificationEventToPushNotificationDbMapper_Factory
    implements Factory<NotificationEventToPushNotificationDbMapper> {
  private final MembersInjector<NotificationEventToPushNotificationDbMapper>
      notificationEventToPushNotificationDbMapperMembersInjector;

  public NotificationEventToPushNotificationDbMapper_Factory(
      MembersInjector<NotificationEventToPushNotificationDbMapper>
          notificationEventToPushNotificationDbMapperMembersInjector) {
    // Enforced only when JVM assertions are on; with assertions off, a null injector is stored
    // without any check.
    assert notificationEventToPushNotificationDbMapperMembersInjector != null;
    this.notificationEventToPushNotificationDbMapperMembersInjector =
        notificationEventToPushNotificationDbMapperMembersInjector;
  }

  @Override
  public NotificationEventToPushNotificationDbMapper get() {
    // Nothing is cached, so every call returns a distinct mapper.
    return MembersInjectors.injectMembers(
        notificationEventToPushNotificationDbMapperMembersInjector,
        new NotificationEventToPushNotificationDbMapper());
  }

  public static Factory<NotificationEventToPushNotificationDbMapper> create(
      MembersInjector<NotificationEventToPushNotificationDbMapper>
          notificationEventToPushNotificationDbMapperMembersInjector) {
    return new NotificationEventToPushNotificationDbMapper_Factory(
        notificationEventToPushNotificationDbMapperMembersInjector);
  }
}
