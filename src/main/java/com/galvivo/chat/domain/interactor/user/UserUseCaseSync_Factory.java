/*
 * Builds UserUseCaseSync instances for Dagger. Each get() call asks the two providers for a
 * repository and a post-execution thread, constructs a new use case from them, and then runs the
 * members injector on it before returning it. The static create method only wraps the constructor,
 * so the three dependencies are wired once and get() can be called as often as needed.
 */
package com.galvivo.chat.domain.interactor.user;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserUseCaseSync_Factory implements Factory<UserUseCaseSync> {
  private final MembersInjector<UserUseCaseSync> userUseCaseSyncMembersInjector;

  private final Provider<IUserRepository> repositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserUseCaseSync_Factory(
      MembersInjector<UserUseCaseSync> userUseCaseSyncMembersInjector,
      Provider<IUserRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise null arguments are
    // stored unchecked.
    assert userUseCaseSyncMembersInjector != null;
    this.userUseCaseSyncMembersInjector = userUseCaseSyncMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UserUseCaseSync get() {
    // Provider values are fetched again on every call. Field injection happens only after the
    // constructor returns, so injected members are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        userUseCaseSyncMembersInjector,
        new UserUseCaseSync(repositoryProvider.get(), postExecutionThreadProvider.get()));
  }

  public static Factory<UserUseCaseSync> create(
      MembersInjector<UserUseCaseSync> userUseCaseSyncMembersInjector,
      Provider<IUserRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserUseCaseSync_Factory(
        userUseCaseSyncMembersInjector, repositoryProvider, postExecutionThreadProvider);
  }
}
