/*
 * Creates ObserveUserInfoUseCaseStream instances for injection from four stored parts: a members
 * injector and providers for a Scheduler, a post-execution thread and a user repository. get()
 * pulls one value from each provider and constructs the stream use case with them in scheduler,
 * thread, repository order. It then runs member injection on it and returns the result. create()
 * just forwards to the constructor.
 */
package com.galvivo.chat.domain.interactor.user;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ObserveUserInfoUseCaseStream_Factory implements Factory<ObserveUserInfoUseCaseStream> {
  private final MembersInjector<ObserveUserInfoUseCaseStream> observeUserInfoUseCaseStreamMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public ObserveUserInfoUseCaseStream_Factory(
      MembersInjector<ObserveUserInfoUseCaseStream> observeUserInfoUseCaseStreamMembersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    // These assertions run only with assertions enabled, so a null argument is otherwise kept and
    // fails on the first get().
    assert observeUserInfoUseCaseStreamMembersInjector != null;
    this.observeUserInfoUseCaseStreamMembersInjector = observeUserInfoUseCaseStreamMembersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ObserveUserInfoUseCaseStream get() {
    // This Scheduler is the one the use case subscribes on; the thread provider's scheduler is
    // used separately for delivering results.
    return MembersInjectors.injectMembers(
        observeUserInfoUseCaseStreamMembersInjector,
        new ObserveUserInfoUseCaseStream(schedulerProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get())
    );
  }

  public static Factory<ObserveUserInfoUseCaseStream> create(
      MembersInjector<ObserveUserInfoUseCaseStream> observeUserInfoUseCaseStreamMembersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserRepository> userRepositoryProvider
  ) {
    return new ObserveUserInfoUseCaseStream_Factory(observeUserInfoUseCaseStreamMembersInjector,
        schedulerProvider, postExecutionThreadProvider, userRepositoryProvider);
  }
}
