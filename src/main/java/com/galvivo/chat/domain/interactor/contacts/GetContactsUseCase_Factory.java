/*
 * Supplies GetContactsUseCase objects to the Dagger graph. It stores a MembersInjector and
 * providers for the repository, the scheduler and the post-execution thread. get() reads one value
 * from each provider, passes them to the constructor in repository, scheduler, post-execution
 * order, runs member injection and returns the result. create() simply wraps the constructor.
 */
package com.galvivo.chat.domain.interactor.contacts;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetContactsUseCase_Factory implements Factory<GetContactsUseCase> {
  private final MembersInjector<GetContactsUseCase> getContactsUseCaseMembersInjector;

  private final Provider<IUserRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetContactsUseCase_Factory(
      MembersInjector<GetContactsUseCase> getContactsUseCaseMembersInjector,
      Provider<IUserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null checks happen only with JVM assertions enabled. If they are disabled, a null provider
    // is stored and get() throws a NullPointerException when it dereferences it.
    assert getContactsUseCaseMembersInjector != null;
    this.getContactsUseCaseMembersInjector = getContactsUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetContactsUseCase get() {
    // A new use case is constructed on every call, and injectMembers returns that same instance
    // after filling its injected members.
    return MembersInjectors.injectMembers(
        getContactsUseCaseMembersInjector,
        new GetContactsUseCase(
            repositoryProvider.get(), schedulerProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static entry point that passes its four arguments straight to the constructor.
   */
  public static Factory<GetContactsUseCase> create(
      MembersInjector<GetContactsUseCase> getContactsUseCaseMembersInjector,
      Provider<IUserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetContactsUseCase_Factory(
        getContactsUseCaseMembersInjector,
        repositoryProvider,
        schedulerProvider,
        postExecutionThreadProvider);
  }
}
