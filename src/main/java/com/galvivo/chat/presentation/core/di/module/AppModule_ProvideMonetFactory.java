/*
 * Builds the Monet image facade. get() takes a Fresco-typed rendering implementor from its
 * provider and passes it to the module's provideMonet, which wraps it. The type parameters
 * FrescoImageParams and CacheParams must match the ones on the implementor.
 */
package com.galvivo.chat.presentation.core.di.module;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.ImageRenderLibraryImplementor;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMonetFactory
    implements Factory<Monet<FrescoImageParams, CacheParams>> {
  private final AppModule module;
  /**
   * Yields the Fresco implementor that the Monet instance delegates to; its type parameters must
   * match the ones on Monet.
   */
  private final Provider<ImageRenderLibraryImplementor<FrescoImageParams, CacheParams>>
      implementorProvider;

  public AppModule_ProvideMonetFactory(
      AppModule module,
      Provider<ImageRenderLibraryImplementor<FrescoImageParams, CacheParams>>
          implementorProvider) {
    // These asserts guard against null only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert implementorProvider != null;
    this.implementorProvider = implementorProvider;
  }

  @Override
  public Monet<FrescoImageParams, CacheParams> get() {
    // The implementor is resolved on each get(); a null Monet throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideMonet(implementorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Monet<FrescoImageParams, CacheParams>> create(
      AppModule module,
      Provider<ImageRenderLibraryImplementor<FrescoImageParams, CacheParams>>
          implementorProvider) {
    return new AppModule_ProvideMonetFactory(module, implementorProvider);
  }
}
