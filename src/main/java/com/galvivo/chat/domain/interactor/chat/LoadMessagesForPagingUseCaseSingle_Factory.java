/*
 * Builds LoadMessagesForPagingUseCaseSingle instances for Dagger. On each get() it takes a
 * Scheduler, a PostExecutionThread and an IChatMessageRepository from their providers, constructs
 * the use case, and completes it through the members injector. Its dependencies and their order
 * match LoadMessagesUseCaseSingle_Factory exactly; only the product type differs.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatMessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoadMessagesForPagingUseCaseSingle_Factory implements Factory<LoadMessagesForPagingUseCaseSingle> {
  /**
   * Applied after construction, so nothing it injects is available while the use case constructor
   * runs.
   */
  private final MembersInjector<LoadMessagesForPagingUseCaseSingle> loadMessagesForPagingUseCaseSingleMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  /**
   * Arguments arrive in the same order create() passes them. The asserts check for null only when
   * assertions are enabled.
   */
  public LoadMessagesForPagingUseCaseSingle_Factory(MembersInjector<LoadMessagesForPagingUseCaseSingle> loadMessagesForPagingUseCaseSingleMembersInjector, Provider<Scheduler> schedulerProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    assert loadMessagesForPagingUseCaseSingleMembersInjector != null;
    this.loadMessagesForPagingUseCaseSingleMembersInjector = loadMessagesForPagingUseCaseSingleMembersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatMessageRepositoryProvider != null;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
  }

  @Override
  public LoadMessagesForPagingUseCaseSingle get() {
    // The order is Scheduler first, PostExecutionThread second and repository third, which is the
    // order the fields are declared in and the use case constructor expects.
    return MembersInjectors.injectMembers(loadMessagesForPagingUseCaseSingleMembersInjector, new LoadMessagesForPagingUseCaseSingle(schedulerProvider.get(), postExecutionThreadProvider.get(), chatMessageRepositoryProvider.get()));
  }

  public static Factory<LoadMessagesForPagingUseCaseSingle> create(MembersInjector<LoadMessagesForPagingUseCaseSingle> loadMessagesForPagingUseCaseSingleMembersInjector, Provider<Scheduler> schedulerProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IChatMessageRepository> chatMessageRepositoryProvider) {    return new LoadMessagesForPagingUseCaseSingle_Factory(loadMessagesForPagingUseCaseSingleMembersInjector, schedulerProvider, postExecutionThreadProvider, chatMessageRepositoryProvider);
  }
}
