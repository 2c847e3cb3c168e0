/*
 * Supplies CheckPhoneUseCaseSingle objects to Dagger. It takes a post-execution thread and an auth
 * repository from their providers, constructs the use case with them, and applies member injection
 * before returning it. No Scheduler provider is held here, so the constructor receives only those
 * two dependencies.
 */
package com.galvivo.chat.domain.interactor.login;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IAuthRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckPhoneUseCaseSingle_Factory implements Factory<CheckPhoneUseCaseSingle> {
  private final MembersInjector<CheckPhoneUseCaseSingle> checkPhoneUseCaseSingleMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  public CheckPhoneUseCaseSingle_Factory(
      MembersInjector<CheckPhoneUseCaseSingle> checkPhoneUseCaseSingleMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    // The null checks are asserts, so they are skipped unless assertions are enabled. A null
    // provider then shows up as an exception on the first get().
    assert checkPhoneUseCaseSingleMembersInjector != null;
    this.checkPhoneUseCaseSingleMembersInjector = checkPhoneUseCaseSingleMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Every call builds a new instance. The post-execution thread provider is queried before the
   * repository provider.
   */
  @Override
  public CheckPhoneUseCaseSingle get() {
    return MembersInjectors.injectMembers(
        checkPhoneUseCaseSingleMembersInjector,
        new CheckPhoneUseCaseSingle(postExecutionThreadProvider.get(), authRepositoryProvider.get()));
  }

  public static Factory<CheckPhoneUseCaseSingle> create(
      MembersInjector<CheckPhoneUseCaseSingle> checkPhoneUseCaseSingleMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    return new CheckPhoneUseCaseSingle_Factory(
            checkPhoneUseCaseSingleMembersInjector, postExecutionThreadProvider, authRepositoryProvider);
  }
}
