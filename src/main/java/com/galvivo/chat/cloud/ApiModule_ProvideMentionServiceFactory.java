/*
 * Builds a MentionService by passing the Retrofit from the injected provider to
 * ApiModule.provideMentionService. The constructor only stores the two collaborators. Each get
 * call fetches Retrofit again, calls the module, and rejects a null result.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.service.MentionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMentionServiceFactory implements Factory<MentionService> {
  private final ApiModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideMentionServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    // These asserts run only when the JVM enables assertions; with them off, a null provider is
    // kept and fails at the first get.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public MentionService get() {  
    return Preconditions.checkNotNull(
        module.provideMentionService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MentionService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideMentionServiceFactory(module, restAdapterProvider);
  }
}
