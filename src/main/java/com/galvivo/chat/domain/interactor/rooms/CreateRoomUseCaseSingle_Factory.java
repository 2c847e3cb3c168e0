/*
 * Builds CreateRoomUseCaseSingle instances for the dependency graph. The constructor stores a
 * members injector and two providers. Each get() call takes a post-execution thread and a rooms
 * repository from those providers, passes them to the constructor, then runs member injection on
 * the result before returning it. create() is a static shortcut to the same constructor.
 */
package com.galvivo.chat.domain.interactor.rooms;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateRoomUseCaseSingle_Factory implements Factory<CreateRoomUseCaseSingle> {
  private final MembersInjector<CreateRoomUseCaseSingle> createRoomUseCaseSingleMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IRoomsRepository> roomsRepositoryProvider;

  public CreateRoomUseCaseSingle_Factory(
      MembersInjector<CreateRoomUseCaseSingle> createRoomUseCaseSingleMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider) {
    // Java asserts run only when assertions are enabled, so a null argument may pass here and fail
    // later as a NullPointerException in get().
    assert createRoomUseCaseSingleMembersInjector != null;
    this.createRoomUseCaseSingleMembersInjector = createRoomUseCaseSingleMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert roomsRepositoryProvider != null;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
  }

  @Override
  public CreateRoomUseCaseSingle get() {
    // The constructor runs first and member injection second, so injected fields are set only
    // after the constructor has finished.
    return MembersInjectors.injectMembers(
        createRoomUseCaseSingleMembersInjector,
        new CreateRoomUseCaseSingle(postExecutionThreadProvider.get(), roomsRepositoryProvider.get())
    );
  }

  public static Factory<CreateRoomUseCaseSingle> create(
      MembersInjector<CreateRoomUseCaseSingle> createRoomUseCaseSingleMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider) {
    return new CreateRoomUseCaseSingle_Factory(
        createRoomUseCaseSingleMembersInjector,
        postExecutionThreadProvider,
        roomsRepositoryProvider
    );
  }
}
