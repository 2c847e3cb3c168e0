package com.galvivo.chat.presentation.core.di.module;

import android.content.Context;

import com.galvivo.chat.domain.IResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for IResourcesProvider: each get() first resolves a Context from contextProvider
 * and then passes it to provideResourcesManager. The result comes back unchanged unless it is
 * null, which throws NullPointerException. The module and the provider are fixed at construction,
 * through the constructor or create().
 */
public final class AppModule_ProvideResourcesManagerFactory implements Factory<IResourcesProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IResourcesProvider get() {
    // Nothing is stored between calls, so a binding that is not scoped produces a new resources
    // manager for each request.
    return Preconditions.checkNotNull(
        module.provideResourcesManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IResourcesProvider> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesManagerFactory(module, contextProvider);
  }
}
