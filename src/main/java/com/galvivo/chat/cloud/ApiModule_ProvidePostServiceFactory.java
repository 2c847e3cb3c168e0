/*
 * Builds a PostService by giving the Retrofit from its provider to ApiModule.providePostService. A
 * null result is rejected with an exception.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.PostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePostServiceFactory implements Factory<PostService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvidePostServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    // With assertions disabled, this check is skipped and a null provider fails at the first get.
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public PostService get() {  
    return Preconditions.checkNotNull(
        module.providePostService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvidePostServiceFactory(module, restAdapterProvider);
  }
}
