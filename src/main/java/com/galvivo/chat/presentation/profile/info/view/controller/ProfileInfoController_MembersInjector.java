/*
 * Fills a ProfileInfoController's injectable fields from three providers given at construction.
 * The image loader and the navigator are resolved once per injectMembers call. The presenter field
 * gets the provider itself, so the controller can obtain a presenter later, and possibly more than
 * once.
 */
package com.galvivo.chat.presentation.profile.info.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.profile.info.presenter.IProfileInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileInfoController_MembersInjector implements MembersInjector<ProfileInfoController> {
  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  private final Provider<IProfileInfoPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  public ProfileInfoController_MembersInjector(
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<IProfileInfoPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert monetProvider != null;
    this.monetProvider = monetProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static counterpart of the constructor, with the same non-null expectation on each provider.
   */
  public static MembersInjector<ProfileInfoController> create(
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<IProfileInfoPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new ProfileInfoController_MembersInjector(
        monetProvider, presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ProfileInfoController instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.monet = monetProvider.get();
    instance.presenterProvider = presenterProvider;
    instance.navigator = navigatorProvider.get();
  }
}
