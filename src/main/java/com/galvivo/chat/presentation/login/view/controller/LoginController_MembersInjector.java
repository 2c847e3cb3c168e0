/*
 * Fills a LoginController's presenter field from a LoginPresenter provider, either through the
 * MembersInjector instance that create builds or through the static injectPresenter, and each
 * injection calls get on the provider again.
 */
package com.galvivo.chat.presentation.login.view.controller;

import com.galvivo.chat.presentation.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginController_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginController> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {
    // A null instance fails here with a message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static path has no null check, so a null instance fails only at the field write.
   */
  public static void injectPresenter(
      LoginController instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
