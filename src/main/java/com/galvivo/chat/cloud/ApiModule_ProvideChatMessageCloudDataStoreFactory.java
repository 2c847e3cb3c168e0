/*
 * Produces an IChatMessageCloudDataStore for Dagger by obtaining a message service and a
 * server-message mapper from their providers and giving them to the module's
 * provideChatMessageCloudDataStore. The factory keeps only the module and the two providers, so
 * each get() repeats the lookups and the module call. A null result is not passed on; checkNotNull
 * throws instead.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IChatMessageCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerChatMessageToChatMessageMapper;
import com.galvivo.chat.cloud.service.MessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideChatMessageCloudDataStoreFactory implements Factory<IChatMessageCloudDataStore> {
  private final ApiModule module;
  private final Provider<MessageService> messageServiceProvider;
  private final Provider<ServerChatMessageToChatMessageMapper> mapperProvider;

  public ApiModule_ProvideChatMessageCloudDataStoreFactory(ApiModule module, Provider<MessageService> messageServiceProvider, Provider<ServerChatMessageToChatMessageMapper> mapperProvider) {  
    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert messageServiceProvider != null;
    this.messageServiceProvider = messageServiceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override 
  public IChatMessageCloudDataStore get() {  
    return Preconditions.checkNotNull(
        module.provideChatMessageCloudDataStore(messageServiceProvider.get(), mapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, offered as a static method.
   */
  public static Factory<IChatMessageCloudDataStore> create(ApiModule module, Provider<MessageService> messageServiceProvider, Provider<ServerChatMessageToChatMessageMapper> mapperProvider) {  
    return new ApiModule_ProvideChatMessageCloudDataStoreFactory(module, messageServiceProvider, mapperProvider);
  }
}
