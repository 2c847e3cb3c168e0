/*
 * Builds a RoomsService by passing the Retrofit from its provider to
 * ApiModule.provideRoomsService. A null result raises an exception.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.RoomsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRoomsServiceFactory implements Factory<RoomsService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideRoomsServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    // Skipped when assertions are off, so a null provider fails at the first get.
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public RoomsService get() {  
    // Retrofit is fetched and the module called anew on every call; nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideRoomsService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomsService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideRoomsServiceFactory(module, restAdapterProvider);
  }
}
