/*
 * Produces a MediaService by handing the Retrofit instance from its provider to the module's
 * provideMediaService every time get() is called. A null result becomes an exception rather than
 * an injected null.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.MediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMediaServiceFactory implements Factory<MediaService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideMediaServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    // These asserts are skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public MediaService get() {  
    return Preconditions.checkNotNull(
        module.provideMediaService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equal to the constructor.
   */
  public static Factory<MediaService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideMediaServiceFactory(module, restAdapterProvider);
  }
}
