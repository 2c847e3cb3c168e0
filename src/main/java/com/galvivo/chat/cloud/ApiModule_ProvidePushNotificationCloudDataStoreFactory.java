/*
 * Creates the IPushNotificationCloudDataStore from a PushService and a
 * ServerPushToPushNotificationMapper, both drawn from providers and passed to
 * ApiModule.providePushNotificationCloudDataStore. The constructor only stores references. Each
 * get resolves both providers again, calls the module, and throws if the store is null, so reuse
 * of a single store depends on the module and providers.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IPushNotificationCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerPushToPushNotificationMapper;
import com.galvivo.chat.cloud.service.PushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePushNotificationCloudDataStoreFactory implements Factory<IPushNotificationCloudDataStore> {
  private final ApiModule module;
  private final Provider<PushService> pushServiceProvider;
  private final Provider<ServerPushToPushNotificationMapper> serverPushToPushNotificationMapperProvider;

  public ApiModule_ProvidePushNotificationCloudDataStoreFactory(ApiModule module, Provider<PushService> pushServiceProvider, Provider<ServerPushToPushNotificationMapper> serverPushToPushNotificationMapperProvider) {  
    assert module != null;
    this.module = module;
    // Asserts apply only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get.
    assert pushServiceProvider != null;
    this.pushServiceProvider = pushServiceProvider;
    assert serverPushToPushNotificationMapperProvider != null;
    this.serverPushToPushNotificationMapperProvider = serverPushToPushNotificationMapperProvider;
  }

  @Override 
  public IPushNotificationCloudDataStore get() {  
    // The PushService is resolved before the mapper, following the parameter order of the module
    // method.
    return Preconditions.checkNotNull(
        module.providePushNotificationCloudDataStore(pushServiceProvider.get(), serverPushToPushNotificationMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPushNotificationCloudDataStore> create(ApiModule module, Provider<PushService> pushServiceProvider, Provider<ServerPushToPushNotificationMapper> serverPushToPushNotificationMapperProvider) {  
    return new ApiModule_ProvidePushNotificationCloudDataStoreFactory(module, pushServiceProvider, serverPushToPushNotificationMapperProvider);
  }
}
