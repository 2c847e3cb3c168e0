/*
 * Hands out DeleteLocalChatMessageUseCase objects. Each get() fetches a PostExecutionThread and an
 * IChatMessageRepository from the stored providers and creates the use case with them. It then
 * applies member injection to that instance before returning it. Every call constructs a new use
 * case.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatMessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteLocalChatMessageUseCase_Factory
    implements Factory<DeleteLocalChatMessageUseCase> {
  private final MembersInjector<DeleteLocalChatMessageUseCase>
      deleteLocalChatMessageUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  public DeleteLocalChatMessageUseCase_Factory(
      MembersInjector<DeleteLocalChatMessageUseCase> deleteLocalChatMessageUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    // Only enforced when assertions are on; otherwise nulls are kept and show up as a
    // NullPointerException the first time get() uses the provider.
    assert deleteLocalChatMessageUseCaseMembersInjector != null;
    this.deleteLocalChatMessageUseCaseMembersInjector =
        deleteLocalChatMessageUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatMessageRepositoryProvider != null;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
  }

  @Override
  public DeleteLocalChatMessageUseCase get() {
    // Injection happens after the constructor returns, so the constructor must not depend on
    // members the injector fills.
    return MembersInjectors.injectMembers(
        deleteLocalChatMessageUseCaseMembersInjector,
        new DeleteLocalChatMessageUseCase(
            postExecutionThreadProvider.get(), chatMessageRepositoryProvider.get()));
  }

  /**
   * Static form of the constructor, handing back the instance under its Factory type.
   */
  public static Factory<DeleteLocalChatMessageUseCase> create(
      MembersInjector<DeleteLocalChatMessageUseCase> deleteLocalChatMessageUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    return new DeleteLocalChatMessageUseCase_Factory(
        deleteLocalChatMessageUseCaseMembersInjector,
        postExecutionThreadProvider,
        chatMessageRepositoryProvider);
  }
}
