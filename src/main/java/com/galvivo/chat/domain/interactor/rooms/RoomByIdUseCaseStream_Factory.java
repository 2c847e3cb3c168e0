/*
 * Creates RoomByIdUseCaseStream objects on demand. The factory keeps a members injector plus
 * providers for the rooms repository and the post-execution thread. get() reads both providers,
 * builds the use case with the repository first and the thread second, and then runs member
 * injection on it. The static create() builds the factory from the same three arguments.
 */
package com.galvivo.chat.domain.interactor.rooms;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomByIdUseCaseStream_Factory implements Factory<RoomByIdUseCaseStream> {
  private final MembersInjector<RoomByIdUseCaseStream> roomByIdUseCaseStreamMembersInjector;

  private final Provider<IRoomsRepository> roomsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RoomByIdUseCaseStream_Factory(
      MembersInjector<RoomByIdUseCaseStream> roomByIdUseCaseStreamMembersInjector,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts guard the stored dependencies only when the JVM runs with assertions enabled.
    assert roomByIdUseCaseStreamMembersInjector != null;
    this.roomByIdUseCaseStreamMembersInjector = roomByIdUseCaseStreamMembersInjector;
    assert roomsRepositoryProvider != null;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RoomByIdUseCaseStream get() {
    // Every call yields a separate use case object, and each provider is queried once per call.
    return MembersInjectors.injectMembers(
        roomByIdUseCaseStreamMembersInjector,
        new RoomByIdUseCaseStream(roomsRepositoryProvider.get(), postExecutionThreadProvider.get())
    );
  }

  public static Factory<RoomByIdUseCaseStream> create(
      MembersInjector<RoomByIdUseCaseStream> roomByIdUseCaseStreamMembersInjector,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RoomByIdUseCaseStream_Factory(
        roomByIdUseCaseStreamMembersInjector,
        roomsRepositoryProvider,
        postExecutionThreadProvider
    );
  }
}
