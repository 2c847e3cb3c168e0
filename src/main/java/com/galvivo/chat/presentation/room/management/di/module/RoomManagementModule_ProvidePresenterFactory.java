/*
 * Supplies the room management presenter for injection. create wraps the module and a room stream
 * provider. Each get() asks the provider for a room stream use case, passes it to the module's
 * providePresenter and rejects a null result.
 */
package com.galvivo.chat.presentation.room.management.di.module;

import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream;
import com.galvivo.chat.presentation.room.management.presenter.IRoomManagementPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomManagementModule_ProvidePresenterFactory implements Factory<IRoomManagementPresenter> {
  private final RoomManagementModule module;

  private final Provider<RoomByIdUseCaseStream> useCaseStreamProvider;

  public RoomManagementModule_ProvidePresenterFactory(RoomManagementModule module,
      Provider<RoomByIdUseCaseStream> useCaseStreamProvider) {
    assert module != null;
    this.module = module;
    assert useCaseStreamProvider != null;
    this.useCaseStreamProvider = useCaseStreamProvider;
  }

  @Override
  public IRoomManagementPresenter get() {
    // No instance is kept here, so two get() calls make two calls to providePresenter; any reuse
    // depends on what the module itself returns.
    return Preconditions.checkNotNull(
        module.providePresenter(useCaseStreamProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRoomManagementPresenter> create(RoomManagementModule module,
      Provider<RoomByIdUseCaseStream> useCaseStreamProvider) {
    return new RoomManagementModule_ProvidePresenterFactory(module, useCaseStreamProvider);
  }
}
