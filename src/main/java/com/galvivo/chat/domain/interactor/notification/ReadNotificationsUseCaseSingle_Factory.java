/*
 * Supplies ReadNotificationsUseCaseSingle instances for Dagger from one push notification
 * repository provider plus a members injector. Unlike the neighbouring notification factories it
 * passes no post-execution thread, so the use case is built from the repository alone. create and
 * the constructor take the same two arguments in the same order.
 */
package com.galvivo.chat.domain.interactor.notification;

import com.galvivo.chat.domain.repository.IPushNotificationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReadNotificationsUseCaseSingle_Factory
    implements Factory<ReadNotificationsUseCaseSingle> {
  private final MembersInjector<ReadNotificationsUseCaseSingle>
      readNotificationsUseCaseSingleMembersInjector;

  private final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  public ReadNotificationsUseCaseSingle_Factory(
      MembersInjector<ReadNotificationsUseCaseSingle>
          readNotificationsUseCaseSingleMembersInjector,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider) {
    // Assertions are checked only when enabled with -ea, so a null may otherwise be stored.
    assert readNotificationsUseCaseSingleMembersInjector != null;
    this.readNotificationsUseCaseSingleMembersInjector =
        readNotificationsUseCaseSingleMembersInjector;
    assert pushNotificationRepositoryProvider != null;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public ReadNotificationsUseCaseSingle get() {
    // The repository is fetched from its provider on every get. Member injection then completes
    // the new instance before it is returned.
    return MembersInjectors.injectMembers(
        readNotificationsUseCaseSingleMembersInjector,
        new ReadNotificationsUseCaseSingle(pushNotificationRepositoryProvider.get()));
  }

  public static Factory<ReadNotificationsUseCaseSingle> create(
      MembersInjector<ReadNotificationsUseCaseSingle>
          readNotificationsUseCaseSingleMembersInjector,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider) {
    return new ReadNotificationsUseCaseSingle_Factory(
        readNotificationsUseCaseSingleMembersInjector, pushNotificationRepositoryProvider);
  }
}
