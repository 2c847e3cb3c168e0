/*
 * Gives Dagger a LocationService by feeding the provider's Retrofit instance to the module's
 * provideLocationService on each get(). An exception replaces any null the module returns.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideLocationServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    // Enforced only when assertions are turned on, so a null may slip through otherwise.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public LocationService get() {  
    return Preconditions.checkNotNull(
        module.provideLocationService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<LocationService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideLocationServiceFactory(module, restAdapterProvider);
  }
}
