/*
 * Dagger factory for NotificationEventToPushNotificationMapper: it holds a members injector and,
 * on each request, creates the mapper with its no-argument constructor and passes it through that
 * injector before returning it.
 */
package com.galvivo.chat.cloud.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotificationEventToPushNotificationMapper_Factory
    implements Factory<NotificationEventToPushNotificationMapper> {
  private final MembersInjector<NotificationEventToPushNotificationMapper>
      notificationEventToPushNotificationMapperMembersInjector;

  public NotificationEventToPushNotificationMapper_Factory(
      MembersInjector<NotificationEventToPushNotificationMapper>
          notificationEventToPushNotificationMapperMembersInjector) {
    // The null check runs only when Java assertions are enabled, so a null injector otherwise goes
    // unreported until get is called.
    assert notificationEventToPushNotificationMapperMembersInjector != null;
    this.notificationEventToPushNotificationMapperMembersInjector =
        notificationEventToPushNotificationMapperMembersInjector;
  }

  @Override
  public NotificationEventToPushNotificationMapper get() {
    // A new mapper is built on every call; sharing one instance is left to whatever scope wraps
    // this factory.
    return MembersInjectors.injectMembers(
        notificationEventToPushNotificationMapperMembersInjector,
        new NotificationEventToPushNotificationMapper());
  }

  public static Factory<NotificationEventToPushNotificationMapper> create(
      MembersInjector<NotificationEventToPushNotificationMapper>
          notificationEventToPushNotificationMapperMembersInjector) {
    return new NotificationEventToPushNotificationMapper_Factory(
        notificationEventToPushNotificationMapperMembersInjector);
  }
}
