/*
 * Builds JoinRoomUseCase instances for dependency injection from a post-execution thread and the
 * profile, rooms and chat repositories. Each get() draws one value from each of the four providers
 * and passes them to the JoinRoomUseCase constructor in that order. It then applies member
 * injection to the new object before returning it. The factory holds no other state, so repeated
 * get() calls give separate use case objects. Whether the repositories inside them are shared
 * depends on how their providers are bound.
 */
package com.galvivo.chat.domain.interactor.room.landing;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatRepository;
import com.galvivo.chat.domain.repository.IProfileRepository;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JoinRoomUseCase_Factory implements Factory<JoinRoomUseCase> {
  /**
   * Runs after construction, so members it sets are absent while the JoinRoomUseCase constructor
   * executes.
   */
  private final MembersInjector<JoinRoomUseCase> joinRoomUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  private final Provider<IRoomsRepository> roomsRepositoryProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  public JoinRoomUseCase_Factory(
      MembersInjector<JoinRoomUseCase> joinRoomUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    // Null arguments are caught here only when assertions are enabled; otherwise the first get()
    // fails with a NullPointerException.
    assert joinRoomUseCaseMembersInjector != null;
    this.joinRoomUseCaseMembersInjector = joinRoomUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert roomsRepositoryProvider != null;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public JoinRoomUseCase get() {
    // The profile, rooms and chat repositories are distinct interface types, so the compiler makes
    // each provider's value land in its matching constructor parameter.
    return MembersInjectors.injectMembers(
        joinRoomUseCaseMembersInjector,
        new JoinRoomUseCase(
            postExecutionThreadProvider.get(),
            profileRepositoryProvider.get(),
            roomsRepositoryProvider.get(),
            chatRepositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface type.
   */
  public static Factory<JoinRoomUseCase> create(
      MembersInjector<JoinRoomUseCase> joinRoomUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    return new JoinRoomUseCase_Factory(
        joinRoomUseCaseMembersInjector,
        postExecutionThreadProvider,
        profileRepositoryProvider,
        roomsRepositoryProvider,
        chatRepositoryProvider);
  }
}
