/*
 * Sets HomeController's four injected fields from providers. The navigator, monet and the
 * preferences manager are resolved with get when members are injected. The presenter provider
 * itself is stored, so HomeController can obtain the presenter later in firstInitPresenter. The
 * static inject methods each set one field, following the same rules.
 */
package com.galvivo.chat.presentation.main.view.controller;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.main.presenter.IHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeController_MembersInjector
    implements MembersInjector<HomeController> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<IHomePresenter> presenterProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  public HomeController_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<IHomePresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    // The asserts check for null providers only when the JVM runs with assertions enabled.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
  }

  public static MembersInjector<HomeController> create(
      Provider<Navigator> navigatorProvider,
      Provider<IHomePresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    return new HomeController_MembersInjector(
        navigatorProvider, presenterProvider, monetProvider, userPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(HomeController instance) {
    if (instance == null) {
      // A null target fails at once with a NullPointerException, before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    // The provider object is stored without calling get, unlike the other three fields.
    instance.presenterProvider = presenterProvider;
    instance.monet = monetProvider.get();
    instance.userPreferencesManager = userPreferencesManagerProvider.get();
  }

  public static void injectNavigator(
      HomeController instance, Provider<Navigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }

  public static void injectPresenterProvider(
      HomeController instance, Provider<IHomePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectMonet(
      HomeController instance, Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    instance.monet = monetProvider.get();
  }

  public static void injectUserPreferencesManager(
      HomeController instance, Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    instance.userPreferencesManager = userPreferencesManagerProvider.get();
  }
}
