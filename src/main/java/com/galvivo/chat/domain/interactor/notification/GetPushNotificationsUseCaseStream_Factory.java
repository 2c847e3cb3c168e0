/*
 * Supplies GetPushNotificationsUseCaseStream instances for Dagger from a post-execution thread
 * provider, a push notification repository provider and a members injector. The constructor stores
 * the three collaborators, get turns them into one new use case per call, and create is a static
 * shortcut to the constructor with the same argument order.
 */
package com.galvivo.chat.domain.interactor.notification;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IPushNotificationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPushNotificationsUseCaseStream_Factory
    implements Factory<GetPushNotificationsUseCaseStream> {
  /**
   * Applied to each new instance after construction, to fill any injected fields or methods before
   * the caller receives it.
   */
  private final MembersInjector<GetPushNotificationsUseCaseStream>
      getPushNotificationsUseCaseStreamMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  public GetPushNotificationsUseCaseStream_Factory(
      MembersInjector<GetPushNotificationsUseCaseStream>
          getPushNotificationsUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider) {
    // These checks run only when assertions are enabled; otherwise a null is accepted here and
    // surfaces at the first get.
    assert getPushNotificationsUseCaseStreamMembersInjector != null;
    this.getPushNotificationsUseCaseStreamMembersInjector =
        getPushNotificationsUseCaseStreamMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert pushNotificationRepositoryProvider != null;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public GetPushNotificationsUseCaseStream get() {
    // Each call requests both providers anew and builds a separate use case. Whether two use cases
    // share a scheduler source or repository is therefore decided by the providers' own scoping.
    return MembersInjectors.injectMembers(
        getPushNotificationsUseCaseStreamMembersInjector,
        new GetPushNotificationsUseCaseStream(
            postExecutionThreadProvider.get(), pushNotificationRepositoryProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; it returns the factory typed as the Factory
   * interface.
   */
  public static Factory<GetPushNotificationsUseCaseStream> create(
      MembersInjector<GetPushNotificationsUseCaseStream>
          getPushNotificationsUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider) {
    return new GetPushNotificationsUseCaseStream_Factory(
        getPushNotificationsUseCaseStreamMembersInjector,
        postExecutionThreadProvider,
        pushNotificationRepositoryProvider);
  }
}
