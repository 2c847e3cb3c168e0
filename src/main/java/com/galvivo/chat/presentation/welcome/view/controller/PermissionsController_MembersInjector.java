/*
 * Dagger members injector for PermissionsController. It holds providers for the navigator and the
 * presenter and, on each injectMembers call, writes one fresh value from each into the
 * controller's fields.
 */
package com.galvivo.chat.presentation.welcome.view.controller;

import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.welcome.presenter.IPermissionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsController_MembersInjector implements MembersInjector<PermissionsController> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<IPermissionsPresenter> presenterProvider;

  public PermissionsController_MembersInjector(Provider<Navigator> navigatorProvider, Provider<IPermissionsPresenter> presenterProvider) {  
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PermissionsController> create(Provider<Navigator> navigatorProvider, Provider<IPermissionsPresenter> presenterProvider) {  
      return new PermissionsController_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PermissionsController instance) {  
    // Rejecting null here gives a clear message instead of a failure on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator is set before the presenter. Each call fetches from the providers again, so
    // what it gets depends on their scope.
    instance.navigator = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
