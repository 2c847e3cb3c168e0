/*
 * Builds ChatDetailsUseCaseStream instances. Each get() takes a PostExecutionThread and an
 * IChatRepository from the stored providers and constructs the use case with them. It runs the
 * members injector over the result before handing it back. A new object is constructed per call.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatDetailsUseCaseStream_Factory implements Factory<ChatDetailsUseCaseStream> {
  private final MembersInjector<ChatDetailsUseCaseStream> chatDetailsUseCaseStreamMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  public ChatDetailsUseCaseStream_Factory(
      MembersInjector<ChatDetailsUseCaseStream> chatDetailsUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    // With assertions disabled these checks vanish, so null providers are only detected as a
    // NullPointerException in get().
    assert chatDetailsUseCaseStreamMembersInjector != null;
    this.chatDetailsUseCaseStreamMembersInjector = chatDetailsUseCaseStreamMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatDetailsUseCaseStream get() {
    // Both providers are called once per get(), thread first; injection runs last, after the
    // constructor has finished.
    return MembersInjectors.injectMembers(
        chatDetailsUseCaseStreamMembersInjector,
        new ChatDetailsUseCaseStream(
            postExecutionThreadProvider.get(), chatRepositoryProvider.get()));
  }

  /**
   * Static alternative to the constructor; callers receive the Factory interface rather than this
   * class.
   */
  public static Factory<ChatDetailsUseCaseStream> create(
      MembersInjector<ChatDetailsUseCaseStream> chatDetailsUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    return new ChatDetailsUseCaseStream_Factory(
        chatDetailsUseCaseStreamMembersInjector,
        postExecutionThreadProvider,
        chatRepositoryProvider);
  }
}
