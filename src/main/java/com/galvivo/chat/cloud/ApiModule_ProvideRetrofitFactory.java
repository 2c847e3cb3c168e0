/*
 * Builds the Retrofit instance by passing the OkHttpClient from its provider to
 * ApiModule.provideRetrofit. The service factories in this package each take a Provider of
 * Retrofit as input.
 */
package com.galvivo.chat.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    // Only checked with assertions enabled; otherwise a null provider fails at the first get.
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override 
  public Retrofit get() {  
    // The client is resolved at every call, and a null Retrofit becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    return new ApiModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }
}
