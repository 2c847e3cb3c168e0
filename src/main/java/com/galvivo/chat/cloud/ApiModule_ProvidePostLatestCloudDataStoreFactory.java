/*
 * Creates the IPostLatestCloudDataStore by combining a PostService with a
 * ServerPostLatestToRoomRecentMapper and a ServerChatToChatMapper, each obtained from its provider
 * and passed to ApiModule.providePostLatestCloudDataStore. The factory keeps no built objects.
 * Each get asks every provider again and builds through the module again, so reuse of the store or
 * its parts depends on those providers and the module.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IPostLatestCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerChatToChatMapper;
import com.galvivo.chat.cloud.mapper.ServerPostLatestToRoomRecentMapper;
import com.galvivo.chat.cloud.service.PostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePostLatestCloudDataStoreFactory implements Factory<IPostLatestCloudDataStore> {
  private final ApiModule module;
  private final Provider<PostService> serviceProvider;
  /**
   * mapperProvider supplies the ServerPostLatestToRoomRecentMapper, the second argument to the
   * module method, not the chat mapper below.
   */
  private final Provider<ServerPostLatestToRoomRecentMapper> mapperProvider;
  private final Provider<ServerChatToChatMapper> serverChatToChatMapperProvider;

  public ApiModule_ProvidePostLatestCloudDataStoreFactory(ApiModule module, Provider<PostService> serviceProvider, Provider<ServerPostLatestToRoomRecentMapper> mapperProvider, Provider<ServerChatToChatMapper> serverChatToChatMapperProvider) {  
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert serverChatToChatMapperProvider != null;
    this.serverChatToChatMapperProvider = serverChatToChatMapperProvider;
  }

  @Override 
  public IPostLatestCloudDataStore get() {  
    // If the module returns null, the caller gets a NullPointerException with the fixed message
    // instead of a null store. The argument order is service, then post-latest mapper, then chat
    // mapper.
    return Preconditions.checkNotNull(
        module.providePostLatestCloudDataStore(serviceProvider.get(), mapperProvider.get(), serverChatToChatMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPostLatestCloudDataStore> create(ApiModule module, Provider<PostService> serviceProvider, Provider<ServerPostLatestToRoomRecentMapper> mapperProvider, Provider<ServerChatToChatMapper> serverChatToChatMapperProvider) {  
    return new ApiModule_ProvidePostLatestCloudDataStoreFactory(module, serviceProvider, mapperProvider, serverChatToChatMapperProvider);
  }
}
