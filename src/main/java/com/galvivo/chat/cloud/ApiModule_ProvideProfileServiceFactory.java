/*
 * Produces a ProfileService by passing a Retrofit from its provider to
 * ApiModule.provideProfileService. Each get resolves Retrofit and calls the module again.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideProfileServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    // This check runs only with assertions enabled, so a null provider otherwise fails inside get.
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public ProfileService get() {  
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNull(
        module.provideProfileService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideProfileServiceFactory(module, restAdapterProvider);
  }
}
