/*
 * Injects SettingsController's fields from three providers when injectMembers runs: it stores the
 * presenter provider itself and resolves one Monet image loader and one Navigator at that moment.
 */
package com.galvivo.chat.presentation.settings.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.settings.presenter.ISettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsController_MembersInjector implements MembersInjector<SettingsController> {
  private final Provider<ISettingsPresenter> presenterProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  private final Provider<Navigator> navigatorProvider;

  public SettingsController_MembersInjector(Provider<ISettingsPresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<Navigator> navigatorProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SettingsController> create(
      Provider<ISettingsPresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<Navigator> navigatorProvider) {
    return new SettingsController_MembersInjector(presenterProvider, monetProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SettingsController instance) {
    // The null check runs first, so a bad call fails before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is stored rather than its value, so no presenter is obtained during injection
    // and the controller decides when, and how often, to call get on it.
    instance.presenterProvider = presenterProvider;
    // Monet and navigator are fetched once here; if either provider throws, any field assigned
    // before it is already set on the controller.
    instance.monet = monetProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
