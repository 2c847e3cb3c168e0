/*
 * Supplies LoadChatUseCaseSingle instances. get() reads a PostExecutionThread, a Scheduler and an
 * IChatRepository from three providers, left to right, builds the use case with them, and runs
 * member injection on it before returning. Unlike the message-loading factories beside it,
 * PostExecutionThread comes before Scheduler here, following this use case's constructor.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoadChatUseCaseSingle_Factory implements Factory<LoadChatUseCaseSingle> {
  private final MembersInjector<LoadChatUseCaseSingle> loadChatUseCaseSingleMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  /**
   * All four arguments must be non-null, but assert checks this only when assertions are on.
   * Otherwise a null provider surfaces as a NullPointerException on the first get().
   */
  public LoadChatUseCaseSingle_Factory(MembersInjector<LoadChatUseCaseSingle> loadChatUseCaseSingleMembersInjector, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Scheduler> schedulerProvider, Provider<IChatRepository> chatRepositoryProvider) {
    assert loadChatUseCaseSingleMembersInjector != null;
    this.loadChatUseCaseSingleMembersInjector = loadChatUseCaseSingleMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public LoadChatUseCaseSingle get() {
    // Java evaluates these three provider calls left to right, so PostExecutionThread is fetched
    // first. If any provider throws, construction stops before the use case exists.
    return MembersInjectors.injectMembers(loadChatUseCaseSingleMembersInjector, new LoadChatUseCaseSingle(postExecutionThreadProvider.get(), schedulerProvider.get(), chatRepositoryProvider.get()));
  }

  public static Factory<LoadChatUseCaseSingle> create(MembersInjector<LoadChatUseCaseSingle> loadChatUseCaseSingleMembersInjector, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Scheduler> schedulerProvider, Provider<IChatRepository> chatRepositoryProvider) {    return new LoadChatUseCaseSingle_Factory(loadChatUseCaseSingleMembersInjector, postExecutionThreadProvider, schedulerProvider, chatRepositoryProvider);
  }
}
