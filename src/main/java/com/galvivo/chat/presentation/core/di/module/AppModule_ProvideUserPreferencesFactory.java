/*
 * Dagger factory for IUserPreferencesManager: each get() obtains a Context from contextProvider
 * and asks the AppModule's provideUserPreferences to build the manager from it. A null result
 * throws NullPointerException instead of reaching the injection site.
 */
package com.galvivo.chat.presentation.core.di.module;

import android.content.Context;

import com.galvivo.chat.domain.IUserPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserPreferencesFactory
    implements Factory<IUserPreferencesManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserPreferencesFactory(
      AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IUserPreferencesManager get() {
    // No result is cached here, so any single-instance guarantee has to come from the component's
    // scoping of this factory.
    return Preconditions.checkNotNull(
        module.provideUserPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserPreferencesManager> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideUserPreferencesFactory(module, contextProvider);
  }
}
