/*
 * Supplies a UserService to the dependency graph. Each get() takes a Retrofit from the provider,
 * passes it to the module's provideUserService and returns the result, refusing null. Nothing is
 * cached here, so every get() asks the provider and the module again.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideUserServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public UserService get() {  
    // A null from provideUserService becomes a NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideUserService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideUserServiceFactory(module, restAdapterProvider);
  }
}
