/*
 * Supplies RoomsUseCaseSync objects to the dependency graph. get() fetches a post-execution thread
 * and a rooms repository from its providers and constructs the use case with them in that order.
 * It then runs the members injector on the new object before returning it. create() is a static
 * method that builds the factory from the same three dependencies.
 */
package com.galvivo.chat.domain.interactor.rooms;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomsUseCaseSync_Factory implements Factory<RoomsUseCaseSync> {
  private final MembersInjector<RoomsUseCaseSync> roomsUseCaseSyncMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IRoomsRepository> roomsRepositoryProvider;

  public RoomsUseCaseSync_Factory(
      MembersInjector<RoomsUseCaseSync> roomsUseCaseSyncMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider) {
    // Like the other checks, these Java asserts do nothing unless assertions are enabled.
    assert roomsUseCaseSyncMembersInjector != null;
    this.roomsUseCaseSyncMembersInjector = roomsUseCaseSyncMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert roomsRepositoryProvider != null;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
  }

  @Override
  public RoomsUseCaseSync get() {
    // The use case reads the scheduler from the thread in its constructor, so the thread provider
    // must return a non-null object here.
    return MembersInjectors.injectMembers(
        roomsUseCaseSyncMembersInjector,
        new RoomsUseCaseSync(postExecutionThreadProvider.get(), roomsRepositoryProvider.get())
    );
  }

  public static Factory<RoomsUseCaseSync> create(
      MembersInjector<RoomsUseCaseSync> roomsUseCaseSyncMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider) {
    return new RoomsUseCaseSync_Factory(
        roomsUseCaseSyncMembersInjector,
        postExecutionThreadProvider,
        roomsRepositoryProvider
    );
  }
}
