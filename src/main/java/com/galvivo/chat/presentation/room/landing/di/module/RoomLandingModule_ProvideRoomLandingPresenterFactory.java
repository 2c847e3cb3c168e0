/*
 * Builds the room landing presenter on demand for dependency injection. The constructor stores the
 * module and four providers. Each get() call pulls a value from every provider and hands them to
 * the module's provideRoomLandingPresenter. The static create method only wraps the constructor. A
 * null result from the module is rejected with an exception rather than passed on.
 */
package com.galvivo.chat.presentation.room.landing.di.module;

import com.galvivo.chat.domain.interactor.profile.GetProfileStreamUseCase;
import com.galvivo.chat.domain.interactor.profile.SyncProfileUseCase;
import com.galvivo.chat.domain.interactor.room.landing.JoinRoomUseCase;
import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream;
import com.galvivo.chat.presentation.room.landing.presenter.IRoomLandingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomLandingModule_ProvideRoomLandingPresenterFactory implements Factory<IRoomLandingPresenter> {
  private final RoomLandingModule module;

  private final Provider<JoinRoomUseCase> joinRoomUseCaseProvider;

  private final Provider<RoomByIdUseCaseStream> roomIdUseCaseStreamProvider;

  private final Provider<GetProfileStreamUseCase> getProfileStreamUseCaseProvider;

  private final Provider<SyncProfileUseCase> syncProfileUseCaseProvider;

  public RoomLandingModule_ProvideRoomLandingPresenterFactory(
      RoomLandingModule module,
      Provider<JoinRoomUseCase> joinRoomUseCaseProvider,
      Provider<RoomByIdUseCaseStream> roomIdUseCaseStreamProvider,
      Provider<GetProfileStreamUseCase> getProfileStreamUseCaseProvider,
      Provider<SyncProfileUseCase> syncProfileUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert joinRoomUseCaseProvider != null;
    this.joinRoomUseCaseProvider = joinRoomUseCaseProvider;
    assert roomIdUseCaseStreamProvider != null;
    this.roomIdUseCaseStreamProvider = roomIdUseCaseStreamProvider;
    assert getProfileStreamUseCaseProvider != null;
    this.getProfileStreamUseCaseProvider = getProfileStreamUseCaseProvider;
    assert syncProfileUseCaseProvider != null;
    this.syncProfileUseCaseProvider = syncProfileUseCaseProvider;
  }

  @Override
  public IRoomLandingPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order join,
    // room stream, profile stream, sync. Every get() asks them again rather than reusing earlier
    // values, and the factory keeps no instance of its own.
    return Preconditions.checkNotNull(
        module.provideRoomLandingPresenter(
            joinRoomUseCaseProvider.get(),
            roomIdUseCaseStreamProvider.get(),
            getProfileStreamUseCaseProvider.get(),
            syncProfileUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface, so callers depend only on get() and not on this class.
   */
  public static Factory<IRoomLandingPresenter> create(
      RoomLandingModule module,
      Provider<JoinRoomUseCase> joinRoomUseCaseProvider,
      Provider<RoomByIdUseCaseStream> roomIdUseCaseStreamProvider,
      Provider<GetProfileStreamUseCase> getProfileStreamUseCaseProvider,
      Provider<SyncProfileUseCase> syncProfileUseCaseProvider) {
    return new RoomLandingModule_ProvideRoomLandingPresenterFactory(
        module,
        joinRoomUseCaseProvider,
        roomIdUseCaseStreamProvider,
        getProfileStreamUseCaseProvider,
        syncProfileUseCaseProvider);
  }
}
