/*
 * Creates the IRoomProfileCloudDataStore from a ProfileService and a ServerProfileToProfileMapper,
 * both resolved from providers and passed to ApiModule.provideRoomProfileCloudDataStore. Each get
 * resolves both providers again and rebuilds through the module. A null store is rejected.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IRoomProfileCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper;
import com.galvivo.chat.cloud.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRoomProfileCloudDataStoreFactory implements Factory<IRoomProfileCloudDataStore> {
  private final ApiModule module;
  /**
   * The ProfileService type is also an input of the profile data store factory. Whether the two
   * receive one instance depends on the providers passed in.
   */
  private final Provider<ProfileService> profileServiceProvider;
  private final Provider<ServerProfileToProfileMapper> serverProfileToProfileMapperProvider;

  public ApiModule_ProvideRoomProfileCloudDataStoreFactory(ApiModule module, Provider<ProfileService> profileServiceProvider, Provider<ServerProfileToProfileMapper> serverProfileToProfileMapperProvider) {  
    assert module != null;
    this.module = module;
    // Checked only with assertions enabled; otherwise a null provider fails at the first get.
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
    assert serverProfileToProfileMapperProvider != null;
    this.serverProfileToProfileMapperProvider = serverProfileToProfileMapperProvider;
  }

  @Override 
  public IRoomProfileCloudDataStore get() {  
    return Preconditions.checkNotNull(
        module.provideRoomProfileCloudDataStore(profileServiceProvider.get(), serverProfileToProfileMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRoomProfileCloudDataStore> create(ApiModule module, Provider<ProfileService> profileServiceProvider, Provider<ServerProfileToProfileMapper> serverProfileToProfileMapperProvider) {  
    return new ApiModule_ProvideRoomProfileCloudDataStoreFactory(module, profileServiceProvider, serverProfileToProfileMapperProvider);
  }
}
