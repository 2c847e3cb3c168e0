/*
 * Builds the app preferences manager by resolving the application Context from its provider and
 * passing it to the module's provideAppPreferences.
 */
package com.galvivo.chat.presentation.core.di.module;

import android.content.Context;

import com.galvivo.chat.domain.IAppPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppPreferencesFactory
    implements Factory<IAppPreferencesManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppPreferencesFactory(
      AppModule module, Provider<Context> contextProvider) {
    // These asserts check the arguments only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAppPreferencesManager get() {
    // The context is fetched at the moment get() runs, not at construction, and a null manager
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAppPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppPreferencesManager> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPreferencesFactory(module, contextProvider);
  }
}
