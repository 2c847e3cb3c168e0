/*
 * Supplies UploadDeliveredPushesUseCase instances for Dagger from a post-execution thread provider
 * and a push notification repository provider, plus a members injector. get constructs a new use
 * case from both dependencies and then applies member injection. create offers the same
 * construction through a static method typed as Factory.
 */
package com.galvivo.chat.domain.interactor.notification;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IPushNotificationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadDeliveredPushesUseCase_Factory
    implements Factory<UploadDeliveredPushesUseCase> {
  /**
   * Fills injected members on each new use case after its constructor has run.
   */
  private final MembersInjector<UploadDeliveredPushesUseCase>
      uploadDeliveredPushesUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  public UploadDeliveredPushesUseCase_Factory(
      MembersInjector<UploadDeliveredPushesUseCase> uploadDeliveredPushesUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider) {
    // Checked only when assertions are enabled; with them off, a null provider fails later, inside
    // get.
    assert uploadDeliveredPushesUseCaseMembersInjector != null;
    this.uploadDeliveredPushesUseCaseMembersInjector =
        uploadDeliveredPushesUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert pushNotificationRepositoryProvider != null;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public UploadDeliveredPushesUseCase get() {
    // The thread is passed before the repository. Both providers are queried on every call, so
    // each returned use case is a distinct object even if the providers hand back shared
    // dependencies.
    return MembersInjectors.injectMembers(
        uploadDeliveredPushesUseCaseMembersInjector,
        new UploadDeliveredPushesUseCase(
            postExecutionThreadProvider.get(), pushNotificationRepositoryProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same three arguments in the same order.
   */
  public static Factory<UploadDeliveredPushesUseCase> create(
      MembersInjector<UploadDeliveredPushesUseCase> uploadDeliveredPushesUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider) {
    return new UploadDeliveredPushesUseCase_Factory(
        uploadDeliveredPushesUseCaseMembersInjector,
        postExecutionThreadProvider,
        pushNotificationRepositoryProvider);
  }
}
