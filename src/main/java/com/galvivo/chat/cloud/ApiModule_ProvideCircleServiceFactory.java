/*
 * Yields a CircleService by passing the provider's Retrofit instance to the module's
 * provideCircleService whenever get() runs. The module may not return null; checkNotNull throws
 * with the message shown if it does.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.CircleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCircleServiceFactory implements Factory<CircleService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideCircleServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    // Only checked when the JVM runs with assertions on.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public CircleService get() {  
    return Preconditions.checkNotNull(
        module.provideCircleService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor with identical arguments.
   */
  public static Factory<CircleService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideCircleServiceFactory(module, restAdapterProvider);
  }
}
