/*
 * Supplies a SyncService to Dagger: each get call passes the Retrofit from its provider to
 * ApiModule.provideSyncService and rejects a null result. The static create method wraps a module
 * and a provider into this factory.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.SyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSyncServiceFactory implements Factory<SyncService> {
  private final ApiModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideSyncServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public SyncService get() {  
    // Nothing is cached here, so each call asks the provider and the module again; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSyncService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideSyncServiceFactory(module, restAdapterProvider);
  }
}
