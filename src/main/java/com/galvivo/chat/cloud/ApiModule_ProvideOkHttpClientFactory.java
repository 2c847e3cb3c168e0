/*
 * Assembles the OkHttpClient from a Context, Gson, the IUserPreferencesManager and a Cache, each
 * taken from its own provider and passed to ApiModule.provideOkHttpClient. The constructor only
 * records the module and providers, so nothing is resolved until get runs. Every get resolves all
 * four providers again and calls the module again, then throws if the result is null.
 */
package com.galvivo.chat.cloud;

import android.content.Context;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;
  private final Provider<Cache> okCacheProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<IUserPreferencesManager> userPreferencesManagerProvider, Provider<Cache> okCacheProvider) {  
    // Each assert checks one argument only when assertions are enabled; with them off, a null
    // provider is stored and raises a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    assert okCacheProvider != null;
    this.okCacheProvider = okCacheProvider;
  }

  @Override 
  public OkHttpClient get() {  
    // Java evaluates the arguments left to right: Context, then Gson, then the preferences
    // manager, then Cache. This matches the parameter order of provideOkHttpClient, and an
    // exception from an earlier provider stops the later ones.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(contextProvider.get(), gsonProvider.get(), userPreferencesManagerProvider.get(), okCacheProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<IUserPreferencesManager> userPreferencesManagerProvider, Provider<Cache> okCacheProvider) {  
    return new ApiModule_ProvideOkHttpClientFactory(module, contextProvider, gsonProvider, userPreferencesManagerProvider, okCacheProvider);
  }
}
