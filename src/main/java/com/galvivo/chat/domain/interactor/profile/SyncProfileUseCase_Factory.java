/*
 * Supplies SyncProfileUseCase objects to the Dagger graph. On each get() it takes a post-execution
 * thread and a profile repository from providers, constructs the use case, and completes it with
 * the stored members injector.
 */
package com.galvivo.chat.domain.interactor.profile;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IProfileRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SyncProfileUseCase_Factory implements Factory<SyncProfileUseCase> {
  private final MembersInjector<SyncProfileUseCase> syncProfileUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  public SyncProfileUseCase_Factory(
      MembersInjector<SyncProfileUseCase> syncProfileUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    // These checks are active only when assertions are enabled. Without them, a null argument is
    // retained and fails on first use.
    assert syncProfileUseCaseMembersInjector != null;
    this.syncProfileUseCaseMembersInjector = syncProfileUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SyncProfileUseCase get() {
    // Builds a fresh use case on every call. Member injection runs after construction, so the
    // constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        syncProfileUseCaseMembersInjector,
        new SyncProfileUseCase(postExecutionThreadProvider.get(), profileRepositoryProvider.get()));
  }

  public static Factory<SyncProfileUseCase> create(
      MembersInjector<SyncProfileUseCase> syncProfileUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    // Same as calling the constructor directly.
    return new SyncProfileUseCase_Factory(
        syncProfileUseCaseMembersInjector, postExecutionThreadProvider, profileRepositoryProvider);
  }
}
