/*
 * Supplies ClearTypingUseCase objects to the Dagger graph by combining a post-execution thread and
 * a profile repository, each taken from its own provider, with a members injector that finishes
 * the object after construction.
 */
package com.galvivo.chat.domain.interactor.profile;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IProfileRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClearTypingUseCase_Factory implements Factory<ClearTypingUseCase> {
  private final MembersInjector<ClearTypingUseCase> clearTypingUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  public ClearTypingUseCase_Factory(
      MembersInjector<ClearTypingUseCase> clearTypingUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    // These checks are skipped unless assertions are enabled, so a null dependency would fail only
    // when get() dereferences it.
    assert clearTypingUseCaseMembersInjector != null;
    this.clearTypingUseCaseMembersInjector = clearTypingUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ClearTypingUseCase get() {
    // Each call yields a new use case. The thread provider is called before the repository
    // provider because Java evaluates arguments left to right, and injectMembers returns the same
    // object it was given once injection is done.
    return MembersInjectors.injectMembers(
        clearTypingUseCaseMembersInjector,
        new ClearTypingUseCase(postExecutionThreadProvider.get(), profileRepositoryProvider.get()));
  }

  public static Factory<ClearTypingUseCase> create(
      MembersInjector<ClearTypingUseCase> clearTypingUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    return new ClearTypingUseCase_Factory(
        clearTypingUseCaseMembersInjector, postExecutionThreadProvider, profileRepositoryProvider);
  }
}
