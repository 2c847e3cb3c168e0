/*
 * Fills a RoomInfoController's injected fields from three providers supplied once, through create
 * or the constructor. injectMembers must get a non-null controller. It hands over the presenter
 * provider itself, so the controller decides when to obtain a presenter. The image loader and
 * navigator, by contrast, are obtained at injection time.
 */
package com.galvivo.chat.presentation.room.info.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.room.info.presenter.IRoomInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomInfoController_MembersInjector implements MembersInjector<RoomInfoController> {
  private final Provider<IRoomInfoPresenter> presenterProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  private final Provider<Navigator> navigatorProvider;

  public RoomInfoController_MembersInjector(
      Provider<IRoomInfoPresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<Navigator> navigatorProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RoomInfoController> create(
      Provider<IRoomInfoPresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<Navigator> navigatorProvider) {
    return new RoomInfoController_MembersInjector(presenterProvider, monetProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(RoomInfoController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is stored here, not an instance, so any later get on it is up to the
    // controller.
    instance.presenterProvider = presenterProvider;
    instance.monet = monetProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
