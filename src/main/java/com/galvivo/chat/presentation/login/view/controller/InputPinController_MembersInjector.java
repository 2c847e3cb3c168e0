/*
 * Dagger members injector that fills InputPinController's navigator and presenter fields from
 * their Providers. create builds it from the two Providers. injectMembers assigns both fields, and
 * the static inject methods assign one field each. Each call asks the Provider again, so the scope
 * of each binding decides whether the instance is shared.
 */
package com.galvivo.chat.presentation.login.view.controller;

import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPinController_MembersInjector implements MembersInjector<InputPinController> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public InputPinController_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<LoginPresenter> presenterProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputPinController> create(
      Provider<Navigator> navigatorProvider, Provider<LoginPresenter> presenterProvider) {
    return new InputPinController_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InputPinController instance) {
    // A null target fails at once with a message, before any Provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which is why they are non-private in the controller.
    instance.navigator = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectNavigator(
      InputPinController instance, Provider<Navigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }

  public static void injectPresenter(
      InputPinController instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
