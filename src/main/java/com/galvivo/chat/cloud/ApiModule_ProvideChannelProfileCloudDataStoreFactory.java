/*
 * Assembles an IChannelProfileCloudDataStore for Dagger from four inputs: a chat service, a
 * profile service, a mapper for member-list profiles and a mapper for single server profiles. Each
 * get() pulls all four from their providers, in that order, and passes them to the module's
 * provideChannelProfileCloudDataStore. Nothing is cached in the factory, and a null result from
 * the module is turned into an exception rather than returned.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IChannelProfileCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerChatMemberListProfileToProfileMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper;
import com.galvivo.chat.cloud.service.ChatService;
import com.galvivo.chat.cloud.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideChannelProfileCloudDataStoreFactory implements Factory<IChannelProfileCloudDataStore> {
  private final ApiModule module;
  private final Provider<ChatService> chatServiceProvider;
  private final Provider<ProfileService> profileServiceProvider;
  /**
   * Named mapperProvider but typed for ServerChatMemberListProfileToProfileMapper; the other
   * mapper has its own field below.
   */
  private final Provider<ServerChatMemberListProfileToProfileMapper> mapperProvider;
  private final Provider<ServerProfileToProfileMapper> serverProfileToProfileMapperProvider;

  public ApiModule_ProvideChannelProfileCloudDataStoreFactory(ApiModule module, Provider<ChatService> chatServiceProvider, Provider<ProfileService> profileServiceProvider, Provider<ServerChatMemberListProfileToProfileMapper> mapperProvider, Provider<ServerProfileToProfileMapper> serverProfileToProfileMapperProvider) {  
    // Asserts fire only when assertions are enabled, so a null provider otherwise shows up as a
    // failure on the first get().
    assert module != null;
    this.module = module;
    assert chatServiceProvider != null;
    this.chatServiceProvider = chatServiceProvider;
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert serverProfileToProfileMapperProvider != null;
    this.serverProfileToProfileMapperProvider = serverProfileToProfileMapperProvider;
  }

  @Override 
  public IChannelProfileCloudDataStore get() {  
    // Providers are called fresh on every get(), so any scoping lives in them, not here.
    return Preconditions.checkNotNull(
        module.provideChannelProfileCloudDataStore(chatServiceProvider.get(), profileServiceProvider.get(), mapperProvider.get(), serverProfileToProfileMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChannelProfileCloudDataStore> create(ApiModule module, Provider<ChatService> chatServiceProvider, Provider<ProfileService> profileServiceProvider, Provider<ServerChatMemberListProfileToProfileMapper> mapperProvider, Provider<ServerProfileToProfileMapper> serverProfileToProfileMapperProvider) {  
    return new ApiModule_ProvideChannelProfileCloudDataStoreFactory(module, chatServiceProvider, profileServiceProvider, mapperProvider, serverProfileToProfileMapperProvider);
  }
}
