/*
 * Produces LogoutLocallyUseCase instances for injection. It holds a members injector plus
 * providers for the post-execution thread and the user repository. On every get(), it constructs a
 * new use case from freshly requested dependencies and runs member injection on it. create() is
 * the static entry point and simply calls the constructor.
 */
package com.galvivo.chat.domain.interactor.settings;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogoutLocallyUseCase_Factory implements Factory<LogoutLocallyUseCase> {
  private final MembersInjector<LogoutLocallyUseCase> logoutLocallyUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public LogoutLocallyUseCase_Factory(
      MembersInjector<LogoutLocallyUseCase> logoutLocallyUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    // These null checks are assertions and are skipped unless the JVM runs with assertions
    // enabled, so a null argument is stored and only fails once get() calls it.
    assert logoutLocallyUseCaseMembersInjector != null;
    this.logoutLocallyUseCaseMembersInjector = logoutLocallyUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogoutLocallyUseCase get() {
    // The thread provider's value is the first constructor argument and the repository's is the
    // second, mirroring LogoutLocallyUseCase's constructor.
    return MembersInjectors.injectMembers(
        logoutLocallyUseCaseMembersInjector,
        new LogoutLocallyUseCase(postExecutionThreadProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<LogoutLocallyUseCase> create(
      MembersInjector<LogoutLocallyUseCase> logoutLocallyUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new LogoutLocallyUseCase_Factory(
        logoutLocallyUseCaseMembersInjector, postExecutionThreadProvider, userRepositoryProvider);
  }
}
