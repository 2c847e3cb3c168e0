/*
 * Creates the image context helper by fetching the application Context from its provider and
 * passing it to the module.
 */
package com.galvivo.chat.presentation.core.di.module;

import android.content.Context;

import com.galvivo.chat.presentation.core.view.image.IImageContextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageContextHelperFactory implements Factory<IImageContextHelper> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  /**
   * The asserts only check for null when assertions are enabled in the JVM.
   */
  public AppModule_ProvideImageContextHelperFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IImageContextHelper get() {
    // The Context is resolved on each call, and a null helper throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideImageContextHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IImageContextHelper> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideImageContextHelperFactory(module, contextProvider);
  }
}
