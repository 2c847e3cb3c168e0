/*
 * Supplies SyncChatUseCase objects to the Dagger graph. get() takes a value from the
 * PostExecutionThread and IChatRepository providers, constructs the use case, applies member
 * injection and returns it.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SyncChatUseCase_Factory implements Factory<SyncChatUseCase> {
  private final MembersInjector<SyncChatUseCase> syncChatUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  public SyncChatUseCase_Factory(
      MembersInjector<SyncChatUseCase> syncChatUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    // The asserts guard against null only when assertions are enabled. Without them a null is
    // stored and get() throws a NullPointerException later.
    assert syncChatUseCaseMembersInjector != null;
    this.syncChatUseCaseMembersInjector = syncChatUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public SyncChatUseCase get() {
    // Each call builds a new SyncChatUseCase. Whether its dependencies are shared across calls
    // depends on how the providers are scoped.
    return MembersInjectors.injectMembers(
        syncChatUseCaseMembersInjector,
        new SyncChatUseCase(postExecutionThreadProvider.get(), chatRepositoryProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same three arguments.
   */
  public static Factory<SyncChatUseCase> create(
      MembersInjector<SyncChatUseCase> syncChatUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    return new SyncChatUseCase_Factory(
        syncChatUseCaseMembersInjector, postExecutionThreadProvider, chatRepositoryProvider);
  }
}
