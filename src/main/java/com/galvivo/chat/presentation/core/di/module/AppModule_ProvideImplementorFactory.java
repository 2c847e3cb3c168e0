/*
 * Builds the Fresco-backed image rendering implementor. get() resolves the Context and the app
 * preferences from their providers, in that order, and passes them to the module's
 * provideImplementor, which reads the Resources from the Context. The result is typed to
 * FrescoImageParams and CacheParams, so it can feed the Monet factory.
 */
package com.galvivo.chat.presentation.core.di.module;

import android.content.Context;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.ImageRenderLibraryImplementor;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImplementorFactory
    implements Factory<ImageRenderLibraryImplementor<FrescoImageParams, CacheParams>> {
  private final AppModule module;
  /**
   * Source of the application Context, from which the module takes the Resources.
   */
  private final Provider<Context> contextProvider;
  /**
   * Source of the app preferences manager handed to the implementor.
   */
  private final Provider<IAppPreferencesManager> appPreferenceProvider;

  public AppModule_ProvideImplementorFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<IAppPreferencesManager> appPreferenceProvider) {
    // Each assert checks one argument for null, but only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appPreferenceProvider != null;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public ImageRenderLibraryImplementor<FrescoImageParams, CacheParams> get() {
    // Both dependencies are fetched at call time; a null implementor throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideImplementor(contextProvider.get(), appPreferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageRenderLibraryImplementor<FrescoImageParams, CacheParams>> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<IAppPreferencesManager> appPreferenceProvider) {
    return new AppModule_ProvideImplementorFactory(module, contextProvider, appPreferenceProvider);
  }
}
