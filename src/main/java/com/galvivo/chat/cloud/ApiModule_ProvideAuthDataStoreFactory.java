/*
 * Supplies an IAuthCloudDataStore to Dagger by pulling a security service, a profile-to-user
 * mapper and an OkHttp cache from their providers and passing them to the module's
 * provideAuthDataStore. The factory keeps no instance, so each get() asks every provider again,
 * and whether the result is shared depends on how the binding is scoped. A null result from the
 * module stops with an exception instead of reaching callers.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IAuthCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerProfileToUserMapper;
import com.galvivo.chat.cloud.service.SecurityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiModule_ProvideAuthDataStoreFactory implements Factory<IAuthCloudDataStore> {
  private final ApiModule module;
  private final Provider<SecurityService> securityServiceProvider;
  private final Provider<ServerProfileToUserMapper> serverProfileToUserMapperProvider;
  private final Provider<Cache> okHttpCacheProvider;

  public ApiModule_ProvideAuthDataStoreFactory(ApiModule module, Provider<SecurityService> securityServiceProvider, Provider<ServerProfileToUserMapper> serverProfileToUserMapperProvider, Provider<Cache> okHttpCacheProvider) {  
    // These asserts only run when the JVM has assertions enabled, so null arguments may otherwise
    // pass silently until get().
    assert module != null;
    this.module = module;
    assert securityServiceProvider != null;
    this.securityServiceProvider = securityServiceProvider;
    assert serverProfileToUserMapperProvider != null;
    this.serverProfileToUserMapperProvider = serverProfileToUserMapperProvider;
    assert okHttpCacheProvider != null;
    this.okHttpCacheProvider = okHttpCacheProvider;
  }

  @Override 
  public IAuthCloudDataStore get() {  
    return Preconditions.checkNotNull(
        module.provideAuthDataStore(securityServiceProvider.get(), serverProfileToUserMapperProvider.get(), okHttpCacheProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, the same as calling the constructor with the same arguments.
   */
  public static Factory<IAuthCloudDataStore> create(ApiModule module, Provider<SecurityService> securityServiceProvider, Provider<ServerProfileToUserMapper> serverProfileToUserMapperProvider, Provider<Cache> okHttpCacheProvider) {  
    return new ApiModule_ProvideAuthDataStoreFactory(module, securityServiceProvider, serverProfileToUserMapperProvider, okHttpCacheProvider);
  }
}
