/*
 * Produces GetRoomByIdUseCase instances from two providers and a members injector. Each get() call
 * asks both providers for a value and passes the post-execution thread first and the rooms
 * repository second to the constructor. It then fills the injectable members before returning the
 * object. create() offers the same wiring through a static method.
 */
package com.galvivo.chat.domain.interactor.rooms;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRoomByIdUseCase_Factory implements Factory<GetRoomByIdUseCase> {
  private final MembersInjector<GetRoomByIdUseCase> getRoomByIdUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IRoomsRepository> roomsRepositoryProvider;

  public GetRoomByIdUseCase_Factory(
      MembersInjector<GetRoomByIdUseCase> getRoomByIdUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider) {
    // These are checked only when assertions are on. Without them a null provider is stored and
    // fails as a NullPointerException the first time get() reads it.
    assert getRoomByIdUseCaseMembersInjector != null;
    this.getRoomByIdUseCaseMembersInjector = getRoomByIdUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert roomsRepositoryProvider != null;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
  }

  @Override
  public GetRoomByIdUseCase get() {
    // The argument order must match the GetRoomByIdUseCase constructor; the two parameter types
    // differ, so a swap would not compile.
    return MembersInjectors.injectMembers(
        getRoomByIdUseCaseMembersInjector,
        new GetRoomByIdUseCase(postExecutionThreadProvider.get(), roomsRepositoryProvider.get())
    );
  }

  public static Factory<GetRoomByIdUseCase> create(
      MembersInjector<GetRoomByIdUseCase> getRoomByIdUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider) {
    return new GetRoomByIdUseCase_Factory(
        getRoomByIdUseCaseMembersInjector,
        postExecutionThreadProvider,
        roomsRepositoryProvider
    );
  }
}
