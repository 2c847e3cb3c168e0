/*
 * Produces UpdateNotificationMuteUseCase instances. It stores a members injector and providers for
 * the user repository and the post-execution thread. Each get() builds a new use case from one
 * value of each provider before running member injection on it. create() is a static wrapper
 * around the constructor.
 */
package com.galvivo.chat.domain.interactor.user;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateNotificationMuteUseCase_Factory
    implements Factory<UpdateNotificationMuteUseCase> {
  private final MembersInjector<UpdateNotificationMuteUseCase>
      updateNotificationMuteUseCaseMembersInjector;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateNotificationMuteUseCase_Factory(
      MembersInjector<UpdateNotificationMuteUseCase> updateNotificationMuteUseCaseMembersInjector,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Non-null is checked by assertions, so it is enforced only when assertions are enabled.
    assert updateNotificationMuteUseCaseMembersInjector != null;
    this.updateNotificationMuteUseCaseMembersInjector = updateNotificationMuteUseCaseMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateNotificationMuteUseCase get() {
    // The repository comes first because the use case constructor takes it first. The use case
    // reads the thread's scheduler during construction, so the thread provider must yield a
    // non-null value by the time get() runs.
    return MembersInjectors.injectMembers(
        updateNotificationMuteUseCaseMembersInjector,
        new UpdateNotificationMuteUseCase(
            userRepositoryProvider.get(), postExecutionThreadProvider.get()));
  }

  public static Factory<UpdateNotificationMuteUseCase> create(
      MembersInjector<UpdateNotificationMuteUseCase> updateNotificationMuteUseCaseMembersInjector,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateNotificationMuteUseCase_Factory(
        updateNotificationMuteUseCaseMembersInjector,
        userRepositoryProvider,
        postExecutionThreadProvider);
  }
}
