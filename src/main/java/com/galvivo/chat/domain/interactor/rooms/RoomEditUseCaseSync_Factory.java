/*
 * Assembles RoomEditUseCaseSync objects for injection. get() obtains a rooms repository and a
 * post-execution thread from the stored providers and constructs the use case with them in that
 * order. It then applies the members injector to the new object and returns it. create() is a
 * static entry point that returns a factory wired with the three given dependencies.
 */
package com.galvivo.chat.domain.interactor.rooms;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomEditUseCaseSync_Factory implements Factory<RoomEditUseCaseSync> {
  private final MembersInjector<RoomEditUseCaseSync> roomEditUseCaseSyncMembersInjector;

  private final Provider<IRoomsRepository> roomsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RoomEditUseCaseSync_Factory(
      MembersInjector<RoomEditUseCaseSync> roomEditUseCaseSyncMembersInjector,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These are Java assert statements, so null arguments are rejected only when assertions are
    // enabled; otherwise they are stored as they are.
    assert roomEditUseCaseSyncMembersInjector != null;
    this.roomEditUseCaseSyncMembersInjector = roomEditUseCaseSyncMembersInjector;
    assert roomsRepositoryProvider != null;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RoomEditUseCaseSync get() {
    // Member injection runs after construction, so anything it sets is not yet visible inside the
    // constructor.
    return MembersInjectors.injectMembers(
        roomEditUseCaseSyncMembersInjector,
        new RoomEditUseCaseSync(roomsRepositoryProvider.get(), postExecutionThreadProvider.get())
    );
  }

  public static Factory<RoomEditUseCaseSync> create(
      MembersInjector<RoomEditUseCaseSync> roomEditUseCaseSyncMembersInjector,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RoomEditUseCaseSync_Factory(
        roomEditUseCaseSyncMembersInjector,
        roomsRepositoryProvider,
        postExecutionThreadProvider
    );
  }
}
