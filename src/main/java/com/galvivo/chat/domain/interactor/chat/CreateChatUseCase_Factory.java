/*
 * Supplies CreateChatUseCase objects by drawing a PostExecutionThread and an IChatRepository from
 * its providers on every get(). It passes them to the constructor and then member-injects the new
 * use case. No instance is reused between calls.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateChatUseCase_Factory implements Factory<CreateChatUseCase> {
  private final MembersInjector<CreateChatUseCase> createChatUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  public CreateChatUseCase_Factory(
      MembersInjector<CreateChatUseCase> createChatUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    // Assert-based checks only run under enabled JVM assertions; a null argument is otherwise
    // stored and only fails when get() dereferences it.
    assert createChatUseCaseMembersInjector != null;
    this.createChatUseCaseMembersInjector = createChatUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public CreateChatUseCase get() {
    // Construction precedes injection, so members set by the injector are unavailable inside the
    // CreateChatUseCase constructor.
    return MembersInjectors.injectMembers(
        createChatUseCaseMembersInjector,
        new CreateChatUseCase(
            postExecutionThreadProvider.get(), chatRepositoryProvider.get()));
  }

  /**
   * Same as calling the constructor, but typed as Factory.
   */
  public static Factory<CreateChatUseCase> create(
      MembersInjector<CreateChatUseCase> createChatUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    return new CreateChatUseCase_Factory(
        createChatUseCaseMembersInjector,
        postExecutionThreadProvider,
        chatRepositoryProvider);
  }
}
