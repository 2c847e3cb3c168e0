/*
 * Creates an ILocationCloudDataStore for Dagger from a location service and a phone-code mapper,
 * both fetched from their providers, by calling the module's provideLocationCloudDataStore. Every
 * get() repeats the fetches and the call because the factory holds no result. Should the module
 * return null, checkNotNull throws rather than letting the null reach the caller.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.ILocationCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerPhoneCodeToPhoneCodeMapper;
import com.galvivo.chat.cloud.service.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLocationCloudDataStoreFactory implements Factory<ILocationCloudDataStore> {
  private final ApiModule module;
  private final Provider<LocationService> locationServiceProvider;
  private final Provider<ServerPhoneCodeToPhoneCodeMapper> mapperProvider;

  public ApiModule_ProvideLocationCloudDataStoreFactory(ApiModule module, Provider<LocationService> locationServiceProvider, Provider<ServerPhoneCodeToPhoneCodeMapper> mapperProvider) {  
    // Asserts are no-ops unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override 
  public ILocationCloudDataStore get() {  
    // The location service is requested first, then the mapper.
    return Preconditions.checkNotNull(
        module.provideLocationCloudDataStore(locationServiceProvider.get(), mapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<ILocationCloudDataStore> create(ApiModule module, Provider<LocationService> locationServiceProvider, Provider<ServerPhoneCodeToPhoneCodeMapper> mapperProvider) {  
    return new ApiModule_ProvideLocationCloudDataStoreFactory(module, locationServiceProvider, mapperProvider);
  }
}
