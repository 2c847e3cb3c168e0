/*
 * Builds the ISyncCloudDataStore from a SyncService, a ServerSettingsToSettingsMapper and a
 * ServerBadgeToBadgeMapper, each taken from its own provider and handed to
 * ApiModule.provideSyncCloudDataStore. The constructor only records the module and providers, so
 * no dependency is resolved until get runs. Each get resolves all three providers again and
 * invokes the module again. If the module returns null, the caller gets a NullPointerException
 * carrying the fixed message instead of a store.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.ISyncCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerBadgeToBadgeMapper;
import com.galvivo.chat.cloud.mapper.ServerSettingsToSettingsMapper;
import com.galvivo.chat.cloud.service.SyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSyncCloudDataStoreFactory implements Factory<ISyncCloudDataStore> {
  private final ApiModule module;
  private final Provider<SyncService> syncServiceProvider;
  private final Provider<ServerSettingsToSettingsMapper> serverSettingsToSettingsMapperProvider;
  private final Provider<ServerBadgeToBadgeMapper> serverBadgeToBadgeMapperProvider;

  public ApiModule_ProvideSyncCloudDataStoreFactory(ApiModule module, Provider<SyncService> syncServiceProvider, Provider<ServerSettingsToSettingsMapper> serverSettingsToSettingsMapperProvider, Provider<ServerBadgeToBadgeMapper> serverBadgeToBadgeMapperProvider) {  
    assert module != null;
    this.module = module;
    // These asserts protect the four arguments only when assertions are enabled. With them off, a
    // null provider is accepted here and fails with a NullPointerException on the first get.
    assert syncServiceProvider != null;
    this.syncServiceProvider = syncServiceProvider;
    assert serverSettingsToSettingsMapperProvider != null;
    this.serverSettingsToSettingsMapperProvider = serverSettingsToSettingsMapperProvider;
    assert serverBadgeToBadgeMapperProvider != null;
    this.serverBadgeToBadgeMapperProvider = serverBadgeToBadgeMapperProvider;
  }

  @Override 
  public ISyncCloudDataStore get() {  
    // Arguments resolve in the order sync service, settings mapper, badge mapper, the same as the
    // module method's parameters. An exception from one provider stops those after it.
    return Preconditions.checkNotNull(
        module.provideSyncCloudDataStore(syncServiceProvider.get(), serverSettingsToSettingsMapperProvider.get(), serverBadgeToBadgeMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create takes the same arguments in the same order as the constructor and only wraps it.
   */
  public static Factory<ISyncCloudDataStore> create(ApiModule module, Provider<SyncService> syncServiceProvider, Provider<ServerSettingsToSettingsMapper> serverSettingsToSettingsMapperProvider, Provider<ServerBadgeToBadgeMapper> serverBadgeToBadgeMapperProvider) {  
    return new ApiModule_ProvideSyncCloudDataStoreFactory(module, syncServiceProvider, serverSettingsToSettingsMapperProvider, serverBadgeToBadgeMapperProvider);
  }
}
