/*
 * Creates DeleteChatMessagesUseCaseSingle instances. The constructor keeps a members injector plus
 * providers for a PostExecutionThread and an IChatMessageRepository. Each get() resolves both
 * providers, builds the use case from them in that order, and lets the injector finish it. Because
 * nothing is kept, every get() constructs a separate object.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatMessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteChatMessagesUseCaseSingle_Factory
    implements Factory<DeleteChatMessagesUseCaseSingle> {
  /**
   * Used once per get(), on an object whose constructor has already completed.
   */
  private final MembersInjector<DeleteChatMessagesUseCaseSingle>
      deleteChatMessagesUseCaseSingleMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  public DeleteChatMessagesUseCaseSingle_Factory(
      MembersInjector<DeleteChatMessagesUseCaseSingle>
          deleteChatMessagesUseCaseSingleMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    // These checks depend on JVM assertions being enabled; when they are off a null provider slips
    // through until get() calls it.
    assert deleteChatMessagesUseCaseSingleMembersInjector != null;
    this.deleteChatMessagesUseCaseSingleMembersInjector =
        deleteChatMessagesUseCaseSingleMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatMessageRepositoryProvider != null;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
  }

  @Override
  public DeleteChatMessagesUseCaseSingle get() {
    // The thread provider is read before the message repository provider; the pair must match the
    // use case constructor order.
    return MembersInjectors.injectMembers(
        deleteChatMessagesUseCaseSingleMembersInjector,
        new DeleteChatMessagesUseCaseSingle(
            postExecutionThreadProvider.get(), chatMessageRepositoryProvider.get()));
  }

  public static Factory<DeleteChatMessagesUseCaseSingle> create(
      MembersInjector<DeleteChatMessagesUseCaseSingle>
          deleteChatMessagesUseCaseSingleMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    return new DeleteChatMessagesUseCaseSingle_Factory(
        deleteChatMessagesUseCaseSingleMembersInjector,
        postExecutionThreadProvider,
        chatMessageRepositoryProvider);
  }
}
