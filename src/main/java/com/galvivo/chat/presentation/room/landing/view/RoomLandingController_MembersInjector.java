/*
 * Fills the injectable fields of a room landing controller from four providers. create builds the
 * injector, and injectMembers is then called with a controller that already exists. Each call
 * resolves every provider once and writes presenter, monet, joinRoomUseCase and navigator directly
 * on the instance, so those fields must stay visible from this package.
 */
package com.galvivo.chat.presentation.room.landing.view;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.room.landing.JoinRoomUseCase;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.room.landing.presenter.IRoomLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomLandingController_MembersInjector implements MembersInjector<RoomLandingController> {
  private final Provider<IRoomLandingPresenter> presenterProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  private final Provider<JoinRoomUseCase> joinRoomUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  public RoomLandingController_MembersInjector(
      Provider<IRoomLandingPresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<JoinRoomUseCase> joinRoomUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    // As in the factories, these checks apply only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
    assert joinRoomUseCaseProvider != null;
    this.joinRoomUseCaseProvider = joinRoomUseCaseProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RoomLandingController> create(
      Provider<IRoomLandingPresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<JoinRoomUseCase> joinRoomUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    return new RoomLandingController_MembersInjector(
        presenterProvider, monetProvider, joinRoomUseCaseProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(RoomLandingController instance) {
    // A null target fails here before any provider is touched, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives the object returned by get(), not the provider. A controller that is
    // already injected therefore keeps these objects until injectMembers is called on it again.
    instance.presenter = presenterProvider.get();
    instance.monet = monetProvider.get();
    instance.joinRoomUseCase = joinRoomUseCaseProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
