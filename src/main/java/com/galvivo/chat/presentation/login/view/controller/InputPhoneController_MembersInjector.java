/*
 * Fills InputPhoneController's navigator and presenter fields from two Providers. injectMembers
 * throws on a null instance, then sets navigator before presenter, taking a fresh get() from each
 * provider per call. The static helpers set one field each and skip the null check. The
 * constructor keeps both providers for every later injection.
 */
package com.galvivo.chat.presentation.login.view.controller;

import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneController_MembersInjector implements MembersInjector<InputPhoneController> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public InputPhoneController_MembersInjector(Provider<Navigator> navigatorProvider, Provider<LoginPresenter> presenterProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider first fails as
    // a NullPointerException during injection.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputPhoneController> create(Provider<Navigator> navigatorProvider, Provider<LoginPresenter> presenterProvider) {  
      return new InputPhoneController_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InputPhoneController instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is filled from its own provider's get() on every call, so nothing is cached
    // between injections.
    instance.navigator = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only navigator; a null instance fails as a NullPointerException on the assignment.
   */
  public static void injectNavigator(
      InputPhoneController instance, Provider<Navigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Sets only presenter and, like injectNavigator, does not check instance for null.
   */
  public static void injectPresenter(
      InputPhoneController instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
