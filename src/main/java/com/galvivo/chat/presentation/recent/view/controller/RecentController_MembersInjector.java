/*
 * Supplies a RecentController with its dependencies for Dagger. The six providers are taken once,
 * by the constructor or through create. injectMembers later copies values from them into the
 * controller's fields. Five fields receive an object fetched from its provider at injection time.
 * The presenter field instead receives the provider itself, so the controller decides when, and
 * how often, a presenter is obtained. injectMembers may be called on any number of controllers,
 * and each call invokes get() on those five providers again.
 */
package com.galvivo.chat.presentation.recent.view.controller;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.recent.presenter.IRecentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentController_MembersInjector
    implements MembersInjector<RecentController> {
  private final Provider<ActionBar> providedActionBarProvider;

  private final Provider<IRecentPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Toolbar> providedToolbarProvider;

  private final Provider<IUserPreferencesManager> userPreferencesProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  public RecentController_MembersInjector(
      Provider<ActionBar> providedActionBarProvider,
      Provider<IRecentPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Toolbar> providedToolbarProvider,
      Provider<IUserPreferencesManager> userPreferencesProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    // The asserts reject null providers only when the JVM runs with assertions enabled; otherwise
    // a null is stored as is.
    assert providedActionBarProvider != null;
    this.providedActionBarProvider = providedActionBarProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert providedToolbarProvider != null;
    this.providedToolbarProvider = providedToolbarProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<RecentController> create(
      Provider<ActionBar> providedActionBarProvider,
      Provider<IRecentPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Toolbar> providedToolbarProvider,
      Provider<IUserPreferencesManager> userPreferencesProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    return new RecentController_MembersInjector(
        providedActionBarProvider,
        presenterProvider,
        navigatorProvider,
        providedToolbarProvider,
        userPreferencesProvider,
        monetProvider);
  }

  @Override
  public void injectMembers(RecentController instance) {
    // Throws before any provider is touched, so a null target never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.providedActionBar = providedActionBarProvider.get();
    // Unlike the neighbouring lines, this hands over the Provider and not a presenter, so
    // presenter creation is left to the controller.
    instance.presenterProvider = presenterProvider;
    instance.navigator = navigatorProvider.get();
    instance.providedToolbar = providedToolbarProvider.get();
    instance.userPreferences = userPreferencesProvider.get();
    instance.monet = monetProvider.get();
  }
}
