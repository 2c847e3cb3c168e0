/*
 * Sets UserNotificationsController's presenter field from its provider each time injectMembers is
 * called on a controller.
 */
package com.galvivo.chat.presentation.settings.view.controller;

import com.galvivo.chat.presentation.settings.presenter.IUserNotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNotificationsController_MembersInjector implements MembersInjector<UserNotificationsController> {
  private final Provider<IUserNotificationsPresenter> presenterProvider;

  public UserNotificationsController_MembersInjector(
      Provider<IUserNotificationsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserNotificationsController> create(
      Provider<IUserNotificationsPresenter> presenterProvider) {
    return new UserNotificationsController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserNotificationsController instance) {
    // A null controller throws NullPointerException before the presenter provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so presenter must remain non-private; calling injectMembers twice
    // overwrites it with a second provider value.
    instance.presenter = presenterProvider.get();
  }
}
