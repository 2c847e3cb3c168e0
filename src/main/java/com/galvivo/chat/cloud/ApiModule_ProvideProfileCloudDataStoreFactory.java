/*
 * Builds the IProfileCloudDataStore from a ProfileService, a ServerChatToChatMapper, a Gson and a
 * ServerProfileToProfileMapper, each resolved from its own provider and handed to
 * ApiModule.provideProfileCloudDataStore. Construction only stores the module and the four
 * providers. Every get call resolves all providers again and runs the module method again. A null
 * store is never returned and raises an exception instead.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IProfileCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerChatToChatMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper;
import com.galvivo.chat.cloud.service.ProfileService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProfileCloudDataStoreFactory implements Factory<IProfileCloudDataStore> {
  private final ApiModule module;
  private final Provider<ProfileService> profileServiceProvider;
  private final Provider<ServerChatToChatMapper> serverChatToChatMapperProvider;
  /**
   * Gson is read at each get, so the store receives whatever instance the Gson provider returns at
   * that moment.
   */
  private final Provider<Gson> gsonProvider;
  private final Provider<ServerProfileToProfileMapper> profileMapperProvider;

  public ApiModule_ProvideProfileCloudDataStoreFactory(ApiModule module, Provider<ProfileService> profileServiceProvider, Provider<ServerChatToChatMapper> serverChatToChatMapperProvider, Provider<Gson> gsonProvider, Provider<ServerProfileToProfileMapper> profileMapperProvider) {  
    // These asserts guard the five arguments only when assertions are enabled. Without them, a
    // null provider is accepted here and surfaces as a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
    assert serverChatToChatMapperProvider != null;
    this.serverChatToChatMapperProvider = serverChatToChatMapperProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert profileMapperProvider != null;
    this.profileMapperProvider = profileMapperProvider;
  }

  @Override 
  public IProfileCloudDataStore get() {  
    // Arguments resolve left to right: service, chat mapper, Gson, profile mapper. This must match
    // the parameter order of provideProfileCloudDataStore.
    return Preconditions.checkNotNull(
        module.provideProfileCloudDataStore(profileServiceProvider.get(), serverChatToChatMapperProvider.get(), gsonProvider.get(), profileMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProfileCloudDataStore> create(ApiModule module, Provider<ProfileService> profileServiceProvider, Provider<ServerChatToChatMapper> serverChatToChatMapperProvider, Provider<Gson> gsonProvider, Provider<ServerProfileToProfileMapper> profileMapperProvider) {  
    return new ApiModule_ProvideProfileCloudDataStoreFactory(module, profileServiceProvider, serverChatToChatMapperProvider, gsonProvider, profileMapperProvider);
  }
}
