/*
 * Creates FillGapUseCaseSync instances from three dependencies. On each get() it reads a
 * PostExecutionThread, an RxJava Scheduler and an IChatMessageRepository from the providers in
 * that order and constructs the use case with them. It then lets the members injector complete the
 * object. No instance is kept, so each call constructs a new one.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatMessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FillGapUseCaseSync_Factory implements Factory<FillGapUseCaseSync> {
  private final MembersInjector<FillGapUseCaseSync> fillGapUseCaseSyncMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies an RxJava Scheduler that the use case receives in addition to the
   * PostExecutionThread, as its second constructor argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  public FillGapUseCaseSync_Factory(
      MembersInjector<FillGapUseCaseSync> fillGapUseCaseSyncMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    // These asserts are skipped unless assertions are enabled; in that case a null provider only
    // fails when get() calls it.
    assert fillGapUseCaseSyncMembersInjector != null;
    this.fillGapUseCaseSyncMembersInjector = fillGapUseCaseSyncMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert chatMessageRepositoryProvider != null;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
  }

  @Override
  public FillGapUseCaseSync get() {
    // Argument order must match the FillGapUseCaseSync constructor: thread, scheduler, repository.
    return MembersInjectors.injectMembers(
        fillGapUseCaseSyncMembersInjector,
        new FillGapUseCaseSync(
            postExecutionThreadProvider.get(),
            schedulerProvider.get(),
            chatMessageRepositoryProvider.get()));
  }

  public static Factory<FillGapUseCaseSync> create(
      MembersInjector<FillGapUseCaseSync> fillGapUseCaseSyncMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    return new FillGapUseCaseSync_Factory(
        fillGapUseCaseSyncMembersInjector,
        postExecutionThreadProvider,
        schedulerProvider,
        chatMessageRepositoryProvider);
  }
}
