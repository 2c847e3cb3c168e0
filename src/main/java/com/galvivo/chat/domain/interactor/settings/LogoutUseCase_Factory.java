/*
 * Creates LogoutUseCase objects for dependency injection. The constructor keeps a members injector
 * and two providers. get() builds a new LogoutUseCase from a post-execution thread and a user
 * repository fetched from those providers, then applies the members injector before returning it.
 * The static create() method forwards its arguments unchanged to the constructor.
 */
package com.galvivo.chat.domain.interactor.settings;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final MembersInjector<LogoutUseCase> logoutUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public LogoutUseCase_Factory(
      MembersInjector<LogoutUseCase> logoutUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    // These assertions reject null arguments only when assertions are enabled; otherwise nulls are
    // stored as given.
    assert logoutUseCaseMembersInjector != null;
    this.logoutUseCaseMembersInjector = logoutUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // No instance is cached: each get() call requests both dependencies again and returns a new,
    // member-injected use case.
    return MembersInjectors.injectMembers(
        logoutUseCaseMembersInjector,
        new LogoutUseCase(postExecutionThreadProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<LogoutUseCase> create(
      MembersInjector<LogoutUseCase> logoutUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new LogoutUseCase_Factory(
        logoutUseCaseMembersInjector, postExecutionThreadProvider, userRepositoryProvider);
  }
}
