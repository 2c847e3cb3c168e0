/*
 * Builds an IUserCloudDataStore for Dagger from five dependencies: a user service, a profile
 * service and three mappers. The constructor stores one provider per dependency. Each get call
 * pulls every provider once, in constructor order, and passes the values to
 * ApiModule.provideUserCloudDataStore. A null result from the module is rejected with
 * NullPointerException, so callers never receive null.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IUserCloudDataStore;
import com.galvivo.chat.cloud.mapper.PhoneContactToPhoneContactParamsMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileContactToContactMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileToUserMapper;
import com.galvivo.chat.cloud.service.ProfileService;
import com.galvivo.chat.cloud.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUserCloudDataStoreFactory implements Factory<IUserCloudDataStore> {
  private final ApiModule module;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ServerProfileContactToContactMapper> profileContactMapperProvider;

  private final Provider<PhoneContactToPhoneContactParamsMapper> phoneContactMapperProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<ServerProfileToUserMapper> serverProfileToUserMapperProvider;

  /**
   * Arguments are checked for null only by assert, which runs only when JVM assertions are
   * enabled; otherwise a null provider is stored and fails later inside get.
   */
  public ApiModule_ProvideUserCloudDataStoreFactory(ApiModule module, Provider<UserService> userServiceProvider, Provider<ServerProfileContactToContactMapper> profileContactMapperProvider, Provider<PhoneContactToPhoneContactParamsMapper> phoneContactMapperProvider, Provider<ProfileService> profileServiceProvider, Provider<ServerProfileToUserMapper> serverProfileToUserMapperProvider) {  
    assert module != null;
    this.module = module;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert profileContactMapperProvider != null;
    this.profileContactMapperProvider = profileContactMapperProvider;
    assert phoneContactMapperProvider != null;
    this.phoneContactMapperProvider = phoneContactMapperProvider;
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
    assert serverProfileToUserMapperProvider != null;
    this.serverProfileToUserMapperProvider = serverProfileToUserMapperProvider;
  }

  @Override
  public IUserCloudDataStore get() {  
    // No instance is cached: each call asks all five providers again, so whether the store is
    // shared depends on those providers and on how the module builds it.
    return Preconditions.checkNotNull(
        module.provideUserCloudDataStore(userServiceProvider.get(), profileContactMapperProvider.get(), phoneContactMapperProvider.get(), profileServiceProvider.get(), serverProfileToUserMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and providers into a new factory; it takes the same
   * arguments in the same order as the constructor.
   */
  public static Factory<IUserCloudDataStore> create(ApiModule module, Provider<UserService> userServiceProvider, Provider<ServerProfileContactToContactMapper> profileContactMapperProvider, Provider<PhoneContactToPhoneContactParamsMapper> phoneContactMapperProvider, Provider<ProfileService> profileServiceProvider, Provider<ServerProfileToUserMapper> serverProfileToUserMapperProvider) {  
    return new ApiModule_ProvideUserCloudDataStoreFactory(module, userServiceProvider, profileContactMapperProvider, phoneContactMapperProvider, profileServiceProvider, serverProfileToUserMapperProvider);
  }
}
