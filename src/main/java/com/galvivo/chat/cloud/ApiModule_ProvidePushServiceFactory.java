/*
 * Builds a PushService by handing the Retrofit from its provider to ApiModule.providePushService.
 * A null result raises an exception.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.PushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePushServiceFactory implements Factory<PushService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvidePushServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    // Skipped when assertions are off, in which case a null provider fails at the first get.
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public PushService get() {  
    return Preconditions.checkNotNull(
        module.providePushService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvidePushServiceFactory(module, restAdapterProvider);
  }
}
