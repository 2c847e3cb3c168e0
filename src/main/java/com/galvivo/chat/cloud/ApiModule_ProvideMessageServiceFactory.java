/*
 * Produces a MessageService by handing a Retrofit from its provider to
 * ApiModule.provideMessageService, and rejects a null result. Nothing is resolved when the factory
 * is built.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.MessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMessageServiceFactory implements Factory<MessageService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideMessageServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    // The asserts run only with assertions enabled, so a null argument otherwise passes and fails
    // at the first get.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public MessageService get() {  
    // restAdapterProvider.get runs before the module method, so a failure while building Retrofit
    // appears before provideMessageService is reached.
    return Preconditions.checkNotNull(
        module.provideMessageService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideMessageServiceFactory(module, restAdapterProvider);
  }
}
