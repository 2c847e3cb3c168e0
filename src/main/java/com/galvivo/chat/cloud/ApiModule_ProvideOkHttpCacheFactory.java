/*
 * Creates the OkHttp Cache by passing the Context from its provider into
 * ApiModule.provideOkHttpCache. The Context is read again on every get call, and a null Cache
 * becomes an exception.
 */
package com.galvivo.chat.cloud;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final ApiModule module;
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideOkHttpCacheFactory(ApiModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    // The check runs only with assertions enabled; with them off, a null provider fails at the
    // first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public Cache get() {  
    // No Cache is kept here, so each call may build a separate one, depending on the module.
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(ApiModule module, Provider<Context> contextProvider) {  
    return new ApiModule_ProvideOkHttpCacheFactory(module, contextProvider);
  }
}
