/*
 * Supplies CheckPinUseCaseSingle objects to Dagger. get() takes a post-execution thread and an
 * auth repository from their providers, passes them to the constructor, and runs the members
 * injector over the result. The injector and both providers are fixed when the factory is built
 * and reused for each get().
 */
package com.galvivo.chat.domain.interactor.login;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IAuthRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckPinUseCaseSingle_Factory implements Factory<CheckPinUseCaseSingle> {
  /**
   * Runs after the constructor returns, so injected members are not yet set while the constructor
   * is executing.
   */
  private final MembersInjector<CheckPinUseCaseSingle> checkPinUseCaseSingleMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  public CheckPinUseCaseSingle_Factory(
      MembersInjector<CheckPinUseCaseSingle> checkPinUseCaseSingleMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    assert checkPinUseCaseSingleMembersInjector != null;
    this.checkPinUseCaseSingleMembersInjector = checkPinUseCaseSingleMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Returns the same object the injector was given. No instance is kept, so repeated calls give
   * distinct use cases.
   */
  @Override
  public CheckPinUseCaseSingle get() {
    return MembersInjectors.injectMembers(
        checkPinUseCaseSingleMembersInjector,
        new CheckPinUseCaseSingle(postExecutionThreadProvider.get(), authRepositoryProvider.get()));
  }

  public static Factory<CheckPinUseCaseSingle> create(
      MembersInjector<CheckPinUseCaseSingle> checkPinUseCaseSingleMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    return new CheckPinUseCaseSingle_Factory(
        checkPinUseCaseSingleMembersInjector, postExecutionThreadProvider, authRepositoryProvider);
  }
}
