/*
 * Turns the shared Retrofit instance into a BadgeService by handing it to the module's
 * provideBadgeService each time get() is called. A null result is rejected with an exception.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.BadgeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBadgeServiceFactory implements Factory<BadgeService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideBadgeServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    // Checked only under enabled assertions; without them a null is stored unchecked.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public BadgeService get() {  
    return Preconditions.checkNotNull(
        module.provideBadgeService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the same two arguments.
   */
  public static Factory<BadgeService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideBadgeServiceFactory(module, restAdapterProvider);
  }
}
