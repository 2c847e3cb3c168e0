/*
 * Hands the Retrofit instance from its provider to the module's provideChatService on each get(),
 * yielding a ChatService. A null return is turned into an exception instead of being injected.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.ChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideChatServiceFactory implements Factory<ChatService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideChatServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    // Active only with assertions enabled; otherwise nulls are stored as given.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public ChatService get() {  
    return Preconditions.checkNotNull(
        module.provideChatService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of calling the constructor.
   */
  public static Factory<ChatService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideChatServiceFactory(module, restAdapterProvider);
  }
}
