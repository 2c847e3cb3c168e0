/*
 * Builds an IBadgeCloudDataStore for Dagger by fetching a badge service and a server-badge mapper
 * from their providers and handing both to the module's provideBadgeCloudDataStore. Every get()
 * repeats those provider calls, since nothing is stored here. If the module returns null,
 * Preconditions.checkNotNull throws with the message below.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IBadgeCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerBadgeToBadgeMapper;
import com.galvivo.chat.cloud.service.BadgeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideBadgeCloudDataStoreFactory implements Factory<IBadgeCloudDataStore> {
  private final ApiModule module;
  private final Provider<BadgeService> badgeServiceProvider;
  private final Provider<ServerBadgeToBadgeMapper> serverBadgeToBadgeMapperProvider;

  public ApiModule_ProvideBadgeCloudDataStoreFactory(ApiModule module, Provider<BadgeService> badgeServiceProvider, Provider<ServerBadgeToBadgeMapper> serverBadgeToBadgeMapperProvider) {  
    // Asserts take effect only with assertions enabled; otherwise a null provider fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert badgeServiceProvider != null;
    this.badgeServiceProvider = badgeServiceProvider;
    assert serverBadgeToBadgeMapperProvider != null;
    this.serverBadgeToBadgeMapperProvider = serverBadgeToBadgeMapperProvider;
  }

  @Override 
  public IBadgeCloudDataStore get() {  
    // Providers are resolved in argument order: service first, then mapper.
    return Preconditions.checkNotNull(
        module.provideBadgeCloudDataStore(badgeServiceProvider.get(), serverBadgeToBadgeMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBadgeCloudDataStore> create(ApiModule module, Provider<BadgeService> badgeServiceProvider, Provider<ServerBadgeToBadgeMapper> serverBadgeToBadgeMapperProvider) {  
    return new ApiModule_ProvideBadgeCloudDataStoreFactory(module, badgeServiceProvider, serverBadgeToBadgeMapperProvider);
  }
}
