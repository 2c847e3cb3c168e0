/*
 * Produces LoadFirstUnreadMsgIdUseCaseSingle objects for Dagger. The factory keeps a members
 * injector plus providers for a Scheduler, a PostExecutionThread, an IChatMessageRepository and an
 * IBadgeRepository. get() draws one value from each provider in that order, passes all four to the
 * use case constructor, then member-injects the new object and returns it. Unlike the other
 * message factories beside it, it also needs a badge repository alongside the message repository.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IBadgeRepository;
import com.galvivo.chat.domain.repository.IChatMessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoadFirstUnreadMsgIdUseCaseSingle_Factory implements Factory<LoadFirstUnreadMsgIdUseCaseSingle> {
  private final MembersInjector<LoadFirstUnreadMsgIdUseCaseSingle> loadFirstUnreadMsgIdUseCaseSingleMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  /**
   * The badge data source, passed as the fourth and last constructor argument.
   */
  private final Provider<IBadgeRepository> badgeRepositoryProvider;

  /**
   * There is one assert per argument, five in all. They run only with assertions enabled, so
   * callers should not rely on them to reject null.
   */
  public LoadFirstUnreadMsgIdUseCaseSingle_Factory(MembersInjector<LoadFirstUnreadMsgIdUseCaseSingle> loadFirstUnreadMsgIdUseCaseSingleMembersInjector, Provider<Scheduler> schedulerProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IChatMessageRepository> chatMessageRepositoryProvider, Provider<IBadgeRepository> badgeRepositoryProvider) {
    assert loadFirstUnreadMsgIdUseCaseSingleMembersInjector != null;
    this.loadFirstUnreadMsgIdUseCaseSingleMembersInjector = loadFirstUnreadMsgIdUseCaseSingleMembersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatMessageRepositoryProvider != null;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }

  @Override
  public LoadFirstUnreadMsgIdUseCaseSingle get() {
    // Each get() fetches all four dependencies again, so a provider that creates new objects
    // supplies fresh ones to every use case.
    return MembersInjectors.injectMembers(loadFirstUnreadMsgIdUseCaseSingleMembersInjector, new LoadFirstUnreadMsgIdUseCaseSingle(schedulerProvider.get(), postExecutionThreadProvider.get(), chatMessageRepositoryProvider.get(), badgeRepositoryProvider.get()));
  }

  public static Factory<LoadFirstUnreadMsgIdUseCaseSingle> create(MembersInjector<LoadFirstUnreadMsgIdUseCaseSingle> loadFirstUnreadMsgIdUseCaseSingleMembersInjector, Provider<Scheduler> schedulerProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IChatMessageRepository> chatMessageRepositoryProvider, Provider<IBadgeRepository> badgeRepositoryProvider) {    return new LoadFirstUnreadMsgIdUseCaseSingle_Factory(loadFirstUnreadMsgIdUseCaseSingleMembersInjector, schedulerProvider, postExecutionThreadProvider, chatMessageRepositoryProvider, badgeRepositoryProvider);
  }
}
