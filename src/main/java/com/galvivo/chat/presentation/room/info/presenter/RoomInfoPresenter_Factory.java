/*
 * Builds a RoomInfoPresenter by calling its constructor directly instead of going through
 * RoomInfoModule. Each get() reads one Provider per constructor argument, including the view, the
 * room id and the Program. The new instance is then passed through a MembersInjector before it is
 * returned. The create method only forwards to the constructor.
 */
package com.galvivo.chat.presentation.room.info.presenter;

import com.galvivo.chat.domain.IResourcesProvider;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.profile.DeactivateProfileUseCase;
import com.galvivo.chat.domain.interactor.room.recent.ProfileByRoomIdUseCaseStream;
import com.galvivo.chat.presentation.core.redux.Program;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.room.info.view.IRoomInfoView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomInfoPresenter_Factory implements Factory<RoomInfoPresenter> {
  /**
   * Runs after construction to fill any injectable fields or methods of RoomInfoPresenter. It is
   * applied to every instance that get() creates.
   */
  private final MembersInjector<RoomInfoPresenter> roomInfoPresenterMembersInjector;

  private final Provider<IRoomInfoView> viewProvider;

  private final Provider<Long> roomIdProvider;

  private final Provider<IResourcesProvider> resourcesProvider;

  /**
   * Supplies a Program typed to RoomInfoPresenter.RoomInfoState. Unlike RoomInfoModule, this path
   * does not create the Program itself.
   */
  private final Provider<Program<RoomInfoPresenter.RoomInfoState>> programProvider;

  private final Provider<ProfileByRoomIdUseCaseStream> profileByRoomIdUseCaseStreamProvider;

  private final Provider<DeactivateProfileUseCase> deactivateProfileUseCaseProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  public RoomInfoPresenter_Factory(
      MembersInjector<RoomInfoPresenter> roomInfoPresenterMembersInjector,
      Provider<IRoomInfoView> viewProvider,
      Provider<Long> roomIdProvider,
      Provider<IResourcesProvider> resourcesProvider,
      Provider<Program<RoomInfoPresenter.RoomInfoState>> programProvider,
      Provider<ProfileByRoomIdUseCaseStream> profileByRoomIdUseCaseStreamProvider,
      Provider<DeactivateProfileUseCase> deactivateProfileUseCaseProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    // These asserts run only when the JVM enables assertions. Without that, a null provider is
    // stored and shows up as a NullPointerException on the first get().
    assert roomInfoPresenterMembersInjector != null;
    this.roomInfoPresenterMembersInjector = roomInfoPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert roomIdProvider != null;
    this.roomIdProvider = roomIdProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert programProvider != null;
    this.programProvider = programProvider;
    assert profileByRoomIdUseCaseStreamProvider != null;
    this.profileByRoomIdUseCaseStreamProvider = profileByRoomIdUseCaseStreamProvider;
    assert deactivateProfileUseCaseProvider != null;
    this.deactivateProfileUseCaseProvider = deactivateProfileUseCaseProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
  }

  @Override
  public RoomInfoPresenter get() {
    // Every provider is read once per call, in constructor-argument order. injectMembers then runs
    // the members injector on the new presenter and returns that same instance, so its members are
    // injected before any caller sees it.
    return MembersInjectors.injectMembers(
        roomInfoPresenterMembersInjector,
        new RoomInfoPresenter(
            viewProvider.get(),
            roomIdProvider.get(),
            resourcesProvider.get(),
            programProvider.get(),
            profileByRoomIdUseCaseStreamProvider.get(),
            deactivateProfileUseCaseProvider.get(),
            monetProvider.get()));
  }

  /**
   * Forwards to the constructor and returns the result as the Factory interface type.
   */
  public static Factory<RoomInfoPresenter> create(
      MembersInjector<RoomInfoPresenter> roomInfoPresenterMembersInjector,
      Provider<IRoomInfoView> viewProvider,
      Provider<Long> roomIdProvider,
      Provider<IResourcesProvider> resourcesProvider,
      Provider<Program<RoomInfoPresenter.RoomInfoState>> programProvider,
      Provider<ProfileByRoomIdUseCaseStream> profileByRoomIdUseCaseStreamProvider,
      Provider<DeactivateProfileUseCase> deactivateProfileUseCaseProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    return new RoomInfoPresenter_Factory(
        roomInfoPresenterMembersInjector,
        viewProvider,
        roomIdProvider,
        resourcesProvider,
        programProvider,
        profileByRoomIdUseCaseStreamProvider,
        deactivateProfileUseCaseProvider,
        monetProvider);
  }
}
