/*
 * Produces ChatChangesUseCaseStream objects from three dependencies. On each get() the
 * post-execution thread, chat repository and rooms repository providers are queried in that order,
 * and their results go to the use case constructor. The members injector then completes the new
 * object before it is returned. No instance is stored, so every call constructs a new one.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatRepository;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatChangesUseCaseStream_Factory implements Factory<ChatChangesUseCaseStream> {
  private final MembersInjector<ChatChangesUseCaseStream> chatChangesUseCaseStreamMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<IRoomsRepository> roomsRepositoryProvider;

  public ChatChangesUseCaseStream_Factory(
      MembersInjector<ChatChangesUseCaseStream> chatChangesUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider) {
    // Each assert guards one argument but only under enabled assertions; a null provider otherwise
    // passes and fails inside get().
    assert chatChangesUseCaseStreamMembersInjector != null;
    this.chatChangesUseCaseStreamMembersInjector = chatChangesUseCaseStreamMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert roomsRepositoryProvider != null;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
  }

  @Override
  public ChatChangesUseCaseStream get() {
    // Constructor arguments must match the use case constructor order exactly: thread, chat
    // repository, rooms repository. Member injection follows construction, so the constructor
    // cannot rely on injected members.
    return MembersInjectors.injectMembers(
        chatChangesUseCaseStreamMembersInjector,
        new ChatChangesUseCaseStream(
            postExecutionThreadProvider.get(),
            chatRepositoryProvider.get(),
            roomsRepositoryProvider.get()));
  }

  /**
   * Convenience builder with the same four arguments as the constructor, typed as Factory.
   */
  public static Factory<ChatChangesUseCaseStream> create(
      MembersInjector<ChatChangesUseCaseStream> chatChangesUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider) {
    return new ChatChangesUseCaseStream_Factory(
        chatChangesUseCaseStreamMembersInjector,
        postExecutionThreadProvider,
        chatRepositoryProvider,
        roomsRepositoryProvider);
  }
}
