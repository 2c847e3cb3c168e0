/*
 * Produces a SecurityService by giving the Retrofit from its provider to
 * ApiModule.provideSecurityService. A null result is rejected.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.SecurityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSecurityServiceFactory implements Factory<SecurityService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideSecurityServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    // Runs only with assertions enabled; otherwise a null provider fails inside get.
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public SecurityService get() {  
    // The provider and the module are both invoked at every call, so this factory keeps no
    // SecurityService between calls.
    return Preconditions.checkNotNull(
        module.provideSecurityService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideSecurityServiceFactory(module, restAdapterProvider);
  }
}
