/*
 * Builds RoomsUseCaseStream instances. The constructor keeps a members injector and providers for
 * the rooms repository and the post-execution thread. get() reads both providers, passes them to
 * the RoomsUseCaseStream constructor in that order, then runs member injection on the new object.
 * create() returns a factory wired the same way.
 */
package com.galvivo.chat.domain.interactor.rooms;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomsUseCaseStream_Factory implements Factory<RoomsUseCaseStream> {
  private final MembersInjector<RoomsUseCaseStream> roomsUseCaseStreamMembersInjector;

  private final Provider<IRoomsRepository> roomsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RoomsUseCaseStream_Factory(
      MembersInjector<RoomsUseCaseStream> roomsUseCaseStreamMembersInjector,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Asserts take effect only with assertions enabled; otherwise a null provider fails with a
    // NullPointerException inside get().
    assert roomsUseCaseStreamMembersInjector != null;
    this.roomsUseCaseStreamMembersInjector = roomsUseCaseStreamMembersInjector;
    assert roomsRepositoryProvider != null;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RoomsUseCaseStream get() {
    // The providers are read on every call, so whether two use cases share a repository depends on
    // how those providers are scoped.
    return MembersInjectors.injectMembers(
        roomsUseCaseStreamMembersInjector,
        new RoomsUseCaseStream(roomsRepositoryProvider.get(), postExecutionThreadProvider.get())
    );
  }

  public static Factory<RoomsUseCaseStream> create(
      MembersInjector<RoomsUseCaseStream> roomsUseCaseStreamMembersInjector,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RoomsUseCaseStream_Factory(
        roomsUseCaseStreamMembersInjector,
        roomsRepositoryProvider,
        postExecutionThreadProvider
    );
  }
}
