/*
 * Supplies SyncUseCase instances to the injection graph, combining a post-execution thread and a
 * sync repository taken from stored providers. get() constructs the use case with them and hands
 * it to the stored members injector, which returns it after injection. create() is a static
 * factory method for the same constructor.
 */
package com.galvivo.chat.domain.interactor.settings;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.ISyncRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SyncUseCase_Factory implements Factory<SyncUseCase> {
  private final MembersInjector<SyncUseCase> syncUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ISyncRepository> syncRepositoryProvider;

  public SyncUseCase_Factory(
      MembersInjector<SyncUseCase> syncUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ISyncRepository> syncRepositoryProvider) {
    // Assertion-based null checks; with assertions disabled they have no effect.
    assert syncUseCaseMembersInjector != null;
    this.syncUseCaseMembersInjector = syncUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert syncRepositoryProvider != null;
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  @Override
  public SyncUseCase get() {
    // The providers are queried on every call, so whether two use cases share a repository depends
    // on how that provider is bound.
    return MembersInjectors.injectMembers(
        syncUseCaseMembersInjector,
        new SyncUseCase(postExecutionThreadProvider.get(), syncRepositoryProvider.get()));
  }

  public static Factory<SyncUseCase> create(
      MembersInjector<SyncUseCase> syncUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ISyncRepository> syncRepositoryProvider) {
    return new SyncUseCase_Factory(
        syncUseCaseMembersInjector, postExecutionThreadProvider, syncRepositoryProvider);
  }
}
