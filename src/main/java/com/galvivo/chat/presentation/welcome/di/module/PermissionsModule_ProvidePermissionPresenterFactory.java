/*
 * Dagger factory for the per-screen permissions presenter. Each get asks the preferences manager
 * provider for an instance and calls the module's provide method with it. It never returns null.
 */
package com.galvivo.chat.presentation.welcome.di.module;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.presentation.welcome.presenter.IPermissionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvidePermissionPresenterFactory implements Factory<IPermissionsPresenter> {
  private final PermissionsModule module;

  private final Provider<IAppPreferencesManager> apmProvider;

  public PermissionsModule_ProvidePermissionPresenterFactory(PermissionsModule module, Provider<IAppPreferencesManager> apmProvider) {  
    // These asserts are checked only when JVM assertions are enabled, so a null argument can slip
    // through otherwise.
    assert module != null;
    this.module = module;
    assert apmProvider != null;
    this.apmProvider = apmProvider;
  }

  @Override
  public IPermissionsPresenter get() {  
    // Each call builds a new presenter. If the module returns null, this throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePermissionPresenter(apmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPermissionsPresenter> create(PermissionsModule module, Provider<IAppPreferencesManager> apmProvider) {  
    return new PermissionsModule_ProvidePermissionPresenterFactory(module, apmProvider);
  }
}
