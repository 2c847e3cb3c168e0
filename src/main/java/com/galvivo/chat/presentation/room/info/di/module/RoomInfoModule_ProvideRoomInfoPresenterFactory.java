/*
 * Adapts RoomInfoModule's presenter method to a Factory. The factory keeps the module and one
 * Provider per method parameter. Each get() pulls a value from every provider, passes them to
 * provideRoomInfoPresenter and rejects a null result. The static create method builds the same
 * object as the constructor, and the factory keeps no instance between calls.
 */
package com.galvivo.chat.presentation.room.info.di.module;

import com.galvivo.chat.domain.IResourcesProvider;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.profile.DeactivateProfileUseCase;
import com.galvivo.chat.domain.interactor.room.recent.ProfileByRoomIdUseCaseStream;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.room.info.presenter.IRoomInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomInfoModule_ProvideRoomInfoPresenterFactory implements Factory<IRoomInfoPresenter> {
  private final RoomInfoModule module;

  /**
   * Each provider field matches one parameter of provideRoomInfoPresenter, in the same order.
   */
  private final Provider<ProfileByRoomIdUseCaseStream> profileByRoomIdUseCaseStreamProvider;

  private final Provider<DeactivateProfileUseCase> deactivateProfileUseCaseProvider;

  private final Provider<IResourcesProvider> resourcesProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  public RoomInfoModule_ProvideRoomInfoPresenterFactory(
      RoomInfoModule module,
      Provider<ProfileByRoomIdUseCaseStream> profileByRoomIdUseCaseStreamProvider,
      Provider<DeactivateProfileUseCase> deactivateProfileUseCaseProvider,
      Provider<IResourcesProvider> resourcesProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert profileByRoomIdUseCaseStreamProvider != null;
    this.profileByRoomIdUseCaseStreamProvider = profileByRoomIdUseCaseStreamProvider;
    assert deactivateProfileUseCaseProvider != null;
    this.deactivateProfileUseCaseProvider = deactivateProfileUseCaseProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
  }

  @Override
  public IRoomInfoPresenter get() {
    // Providers are read in the module method's parameter order. If the module returns null,
    // checkNotNull throws a NullPointerException with the message below instead of handing null
    // back to the caller.
    return Preconditions.checkNotNull(
        module.provideRoomInfoPresenter(
            profileByRoomIdUseCaseStreamProvider.get(),
            deactivateProfileUseCaseProvider.get(),
            resourcesProvider.get(),
            postExecutionThreadProvider.get(),
            monetProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as calling the constructor, but returns the result as the Factory interface
   * type.
   */
  public static Factory<IRoomInfoPresenter> create(
      RoomInfoModule module,
      Provider<ProfileByRoomIdUseCaseStream> profileByRoomIdUseCaseStreamProvider,
      Provider<DeactivateProfileUseCase> deactivateProfileUseCaseProvider,
      Provider<IResourcesProvider> resourcesProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    return new RoomInfoModule_ProvideRoomInfoPresenterFactory(
        module,
        profileByRoomIdUseCaseStreamProvider,
        deactivateProfileUseCaseProvider,
        resourcesProvider,
        postExecutionThreadProvider,
        monetProvider);
  }
}
