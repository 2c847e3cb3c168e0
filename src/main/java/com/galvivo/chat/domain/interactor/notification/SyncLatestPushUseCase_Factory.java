/*
 * Assembles SyncLatestPushUseCase for Dagger from four dependency providers (post-execution
 * thread, push notification repository, badge repository and user preferences manager) plus a
 * members injector. The constructor stores them, get turns them into one new use case per call,
 * and create is a static shortcut to the constructor. The factory holds no other state, so calls
 * to get are independent of each other.
 */
package com.galvivo.chat.domain.interactor.notification;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IBadgeRepository;
import com.galvivo.chat.domain.repository.IPushNotificationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SyncLatestPushUseCase_Factory implements Factory<SyncLatestPushUseCase> {
  /**
   * Runs after construction, so any injected members of SyncLatestPushUseCase are set before the
   * caller sees the instance.
   */
  private final MembersInjector<SyncLatestPushUseCase> syncLatestPushUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<IBadgeRepository> badgeRepositoryProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  public SyncLatestPushUseCase_Factory(
      MembersInjector<SyncLatestPushUseCase> syncLatestPushUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    // Each assertion runs only with -ea enabled. Without it, a null provider is stored and fails
    // only when get calls it.
    assert syncLatestPushUseCaseMembersInjector != null;
    this.syncLatestPushUseCaseMembersInjector = syncLatestPushUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert pushNotificationRepositoryProvider != null;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
  }

  @Override
  public SyncLatestPushUseCase get() {
    // The four values are passed positionally: thread, push repository, badge repository,
    // preferences. Each get requests all four providers again, so every call yields one use case
    // built from a fresh round of provider lookups.
    return MembersInjectors.injectMembers(
        syncLatestPushUseCaseMembersInjector,
        new SyncLatestPushUseCase(
            postExecutionThreadProvider.get(),
            pushNotificationRepositoryProvider.get(),
            badgeRepositoryProvider.get(),
            userPreferencesManagerProvider.get()));
  }

  /**
   * Takes the same five arguments as the constructor, in the same order, and returns the result as
   * the Factory interface.
   */
  public static Factory<SyncLatestPushUseCase> create(
      MembersInjector<SyncLatestPushUseCase> syncLatestPushUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    return new SyncLatestPushUseCase_Factory(
        syncLatestPushUseCaseMembersInjector,
        postExecutionThreadProvider,
        pushNotificationRepositoryProvider,
        badgeRepositoryProvider,
        userPreferencesManagerProvider);
  }
}
