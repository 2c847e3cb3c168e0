/*
 * Creates JoinChatUseCaseSync objects for Dagger. The constructor stores a members injector and
 * providers for the post-execution thread and the chat repository; get() pulls one value from each
 * provider, builds the use case, then member-injects it. Because constructor injection happens
 * first, injected members are not yet set while the use case's own constructor runs.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JoinChatUseCaseSync_Factory implements Factory<JoinChatUseCaseSync> {
  private final MembersInjector<JoinChatUseCaseSync> joinChatUseCaseSyncMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  /**
   * Each assert rejects a null argument, but only when the JVM runs with assertions enabled.
   * Otherwise a null gets through and fails later with a NullPointerException in get().
   */
  public JoinChatUseCaseSync_Factory(MembersInjector<JoinChatUseCaseSync> joinChatUseCaseSyncMembersInjector, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IChatRepository> chatRepositoryProvider) {
    assert joinChatUseCaseSyncMembersInjector != null;
    this.joinChatUseCaseSyncMembersInjector = joinChatUseCaseSyncMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public JoinChatUseCaseSync get() {
    return MembersInjectors.injectMembers(joinChatUseCaseSyncMembersInjector, new JoinChatUseCaseSync(postExecutionThreadProvider.get(), chatRepositoryProvider.get()));
  }

  public static Factory<JoinChatUseCaseSync> create(MembersInjector<JoinChatUseCaseSync> joinChatUseCaseSyncMembersInjector, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IChatRepository> chatRepositoryProvider) {    return new JoinChatUseCaseSync_Factory(joinChatUseCaseSyncMembersInjector, postExecutionThreadProvider, chatRepositoryProvider);
  }
}
