/*
 * Produces EditChatUseCase objects. get() obtains a PostExecutionThread and an IChatRepository
 * from its providers and builds the use case with them. It runs the members injector on the use
 * case before returning it. A new instance is constructed on every call.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditChatUseCase_Factory implements Factory<EditChatUseCase> {
  private final MembersInjector<EditChatUseCase> editChatUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  public EditChatUseCase_Factory(
      MembersInjector<EditChatUseCase> editChatUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    // Asserts check arguments only when JVM assertions are enabled; a null provider otherwise
    // fails later with a NullPointerException in get().
    assert editChatUseCaseMembersInjector != null;
    this.editChatUseCaseMembersInjector = editChatUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public EditChatUseCase get() {
    // Providers are resolved left to right, then injection runs on the already constructed object.
    return MembersInjectors.injectMembers(
        editChatUseCaseMembersInjector,
        new EditChatUseCase(postExecutionThreadProvider.get(), chatRepositoryProvider.get()));
  }

  /**
   * Equivalent to the constructor, returning the Factory interface type.
   */
  public static Factory<EditChatUseCase> create(
      MembersInjector<EditChatUseCase> editChatUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    return new EditChatUseCase_Factory(
        editChatUseCaseMembersInjector, postExecutionThreadProvider, chatRepositoryProvider);
  }
}
