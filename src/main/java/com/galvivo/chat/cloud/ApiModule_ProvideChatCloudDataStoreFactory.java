/*
 * Provides an IChatCloudDataStore to Dagger by taking a chat service and a server-chat mapper from
 * their providers and passing them to the module's provideChatCloudDataStore. Both providers are
 * queried on every get(), and a null from the module raises an exception carrying the message
 * below.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IChatCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerChatToChatMapper;
import com.galvivo.chat.cloud.service.ChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideChatCloudDataStoreFactory implements Factory<IChatCloudDataStore> {
  private final ApiModule module;
  private final Provider<ChatService> chatServiceProvider;
  private final Provider<ServerChatToChatMapper> mapperProvider;

  public ApiModule_ProvideChatCloudDataStoreFactory(ApiModule module, Provider<ChatService> chatServiceProvider, Provider<ServerChatToChatMapper> mapperProvider) {  
    // Null checks here depend on assertions being enabled.
    assert module != null;
    this.module = module;
    assert chatServiceProvider != null;
    this.chatServiceProvider = chatServiceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override 
  public IChatCloudDataStore get() {  
    return Preconditions.checkNotNull(
        module.provideChatCloudDataStore(chatServiceProvider.get(), mapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; arguments go through unchanged.
   */
  public static Factory<IChatCloudDataStore> create(ApiModule module, Provider<ChatService> chatServiceProvider, Provider<ServerChatToChatMapper> mapperProvider) {  
    return new ApiModule_ProvideChatCloudDataStoreFactory(module, chatServiceProvider, mapperProvider);
  }
}
