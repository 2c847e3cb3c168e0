/*
 * Fills the injectable fields of a DialogsController from six providers. injectMembers resolves
 * five of them at once: the action bar, navigator, toolbar, user preferences and an image loader
 * typed on FrescoImageParams and CacheParams. The presenter provider itself is stored instead, so
 * the controller decides when to obtain a presenter. Fields are written directly, so they cannot
 * be private in DialogsController, and a second call overwrites every value.
 */
package com.galvivo.chat.presentation.dialog.view.controller;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.dialog.presenter.IDialogsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogsController_MembersInjector implements MembersInjector<DialogsController> {
  private final Provider<ActionBar> providedActionBarProvider;

  private final Provider<IDialogsPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Toolbar> providedToolbarProvider;

  private final Provider<IUserPreferencesManager> userPreferencesProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  public DialogsController_MembersInjector(
      Provider<ActionBar> providedActionBarProvider,
      Provider<IDialogsPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Toolbar> providedToolbarProvider,
      Provider<IUserPreferencesManager> userPreferencesProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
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

  public static MembersInjector<DialogsController> create(
      Provider<ActionBar> providedActionBarProvider,
      Provider<IDialogsPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Toolbar> providedToolbarProvider,
      Provider<IUserPreferencesManager> userPreferencesProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    return new DialogsController_MembersInjector(
        providedActionBarProvider,
        presenterProvider,
        navigatorProvider,
        providedToolbarProvider,
        userPreferencesProvider,
        monetProvider);
  }

  @Override
  public void injectMembers(DialogsController instance) {
    // A null target fails here with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in this order; if one throws, the fields assigned before it stay set
    // and the later ones keep their old values.
    instance.providedActionBar = providedActionBarProvider.get();
    // Only the provider is handed over; whether each get() on it yields a new presenter depends on
    // how that binding is scoped.
    instance.presenterProvider = presenterProvider;
    instance.navigator = navigatorProvider.get();
    instance.providedToolbar = providedToolbarProvider.get();
    instance.userPreferences = userPreferencesProvider.get();
    instance.monet = monetProvider.get();
  }
}
