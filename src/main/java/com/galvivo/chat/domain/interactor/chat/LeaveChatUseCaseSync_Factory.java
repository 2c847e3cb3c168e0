/*
 * Provides LeaveChatUseCaseSync instances. get() obtains a PostExecutionThread and an
 * IChatRepository from their providers, in that order, constructs the use case with them, and
 * passes the result through the members injector before returning it. create() is only a static
 * wrapper around the constructor.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LeaveChatUseCaseSync_Factory implements Factory<LeaveChatUseCaseSync> {
  private final MembersInjector<LeaveChatUseCaseSync> leaveChatUseCaseSyncMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  /**
   * The argument order mirrors the use case constructor, with PostExecutionThread before
   * IChatRepository. The asserts guard against null only while Java assertions are enabled.
   */
  public LeaveChatUseCaseSync_Factory(MembersInjector<LeaveChatUseCaseSync> leaveChatUseCaseSyncMembersInjector, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IChatRepository> chatRepositoryProvider) {
    assert leaveChatUseCaseSyncMembersInjector != null;
    this.leaveChatUseCaseSyncMembersInjector = leaveChatUseCaseSyncMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public LeaveChatUseCaseSync get() {
    // Nothing is cached here: every call yields a new use case built from whatever the providers
    // return at that moment.
    return MembersInjectors.injectMembers(leaveChatUseCaseSyncMembersInjector, new LeaveChatUseCaseSync(postExecutionThreadProvider.get(), chatRepositoryProvider.get()));
  }

  public static Factory<LeaveChatUseCaseSync> create(MembersInjector<LeaveChatUseCaseSync> leaveChatUseCaseSyncMembersInjector, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IChatRepository> chatRepositoryProvider) {    return new LeaveChatUseCaseSync_Factory(leaveChatUseCaseSyncMembersInjector, postExecutionThreadProvider, chatRepositoryProvider);
  }
}
