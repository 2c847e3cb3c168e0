/*
 * Supplies GetChatImagesUseCase objects. Each get() takes a PostExecutionThread and an
 * IChatMessageRepository from the stored providers and constructs the use case with both. It then
 * applies member injection before returning it. Separate calls construct separate instances.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatMessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetChatImagesUseCase_Factory implements Factory<GetChatImagesUseCase> {
  private final MembersInjector<GetChatImagesUseCase> getChatImagesUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  public GetChatImagesUseCase_Factory(
      MembersInjector<GetChatImagesUseCase> getChatImagesUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    // Asserts only fire with JVM assertions enabled; a null provider otherwise goes unnoticed
    // until get() dereferences it.
    assert getChatImagesUseCaseMembersInjector != null;
    this.getChatImagesUseCaseMembersInjector = getChatImagesUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatMessageRepositoryProvider != null;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
  }

  @Override
  public GetChatImagesUseCase get() {
    // The constructor runs before the members injector, so injected members are not yet set inside
    // it.
    return MembersInjectors.injectMembers(
        getChatImagesUseCaseMembersInjector,
        new GetChatImagesUseCase(
            postExecutionThreadProvider.get(), chatMessageRepositoryProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the factory as its Factory interface.
   */
  public static Factory<GetChatImagesUseCase> create(
      MembersInjector<GetChatImagesUseCase> getChatImagesUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    return new GetChatImagesUseCase_Factory(
        getChatImagesUseCaseMembersInjector,
        postExecutionThreadProvider,
        chatMessageRepositoryProvider);
  }
}
