/*
 * Creates the IRoomCloudDataStore from a RoomsService, a ServerRoomToRoomMapper and a
 * ServerProfileToProfileMapper, each drawn from its own provider and passed to
 * ApiModule.provideRoomCloudDataStore. The constructor only records the module and providers.
 * Every get call resolves all three providers again and calls the module again, then rejects a
 * null store with an exception.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IRoomCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper;
import com.galvivo.chat.cloud.mapper.ServerRoomToRoomMapper;
import com.galvivo.chat.cloud.service.RoomsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRoomCloudDataStoreFactory implements Factory<IRoomCloudDataStore> {
  private final ApiModule module;
  private final Provider<RoomsService> roomsServiceProvider;
  private final Provider<ServerRoomToRoomMapper> roomMapperProvider;
  private final Provider<ServerProfileToProfileMapper> profileMapperProvider;

  public ApiModule_ProvideRoomCloudDataStoreFactory(ApiModule module, Provider<RoomsService> roomsServiceProvider, Provider<ServerRoomToRoomMapper> roomMapperProvider, Provider<ServerProfileToProfileMapper> profileMapperProvider) {  
    assert module != null;
    this.module = module;
    // With assertions disabled these checks are skipped, so a null provider is kept and only fails
    // inside get.
    assert roomsServiceProvider != null;
    this.roomsServiceProvider = roomsServiceProvider;
    assert roomMapperProvider != null;
    this.roomMapperProvider = roomMapperProvider;
    assert profileMapperProvider != null;
    this.profileMapperProvider = profileMapperProvider;
  }

  @Override 
  public IRoomCloudDataStore get() {  
    // The order is rooms service, then room mapper, then profile mapper, matching the module
    // method's parameters. An exception in an earlier provider prevents the later ones from
    // running.
    return Preconditions.checkNotNull(
        module.provideRoomCloudDataStore(roomsServiceProvider.get(), roomMapperProvider.get(), profileMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRoomCloudDataStore> create(ApiModule module, Provider<RoomsService> roomsServiceProvider, Provider<ServerRoomToRoomMapper> roomMapperProvider, Provider<ServerProfileToProfileMapper> profileMapperProvider) {  
    return new ApiModule_ProvideRoomCloudDataStoreFactory(module, roomsServiceProvider, roomMapperProvider, profileMapperProvider);
  }
}
