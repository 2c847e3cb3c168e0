/*
 * Supplies a WebRTCSocketPipe to Dagger from an Android Context, the app and user preference
 * managers, a Gson instance and three JSON mappers. The constructor keeps one provider for each of
 * these seven inputs. Every get call draws each provider once, in constructor order, and hands the
 * values to ApiModule.provideWebRTCPipe. A null pipe from the module ends in NullPointerException
 * instead of being returned. The static create method is how a caller obtains the factory.
 */
package com.galvivo.chat.cloud;

import android.content.Context;

import com.google.gson.Gson;
import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRTCSocketPipe;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonActiveTranslationsMapper;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationJoinMapper;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationLeaveMapper;
import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IUserPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideWebRTCPipeFactory implements Factory<WebRTCSocketPipe> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IAppPreferencesManager> appPreferencesManagerProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The join, leave and active-translations mappers are distinct types, so each provider can only
   * be bound to its own slot here and in the constructor.
   */
  private final Provider<ServerWebRTCSocketJsonTranslationJoinMapper> translationJoinMapperProvider;

  private final Provider<ServerWebRTCSocketJsonTranslationLeaveMapper> translationLeaveMapperProvider;

  private final Provider<ServerWebRTCSocketJsonActiveTranslationsMapper> activeTranslationsMapperProvider;

  /**
   * Each assert guards one argument only when JVM assertions are on; with them off, a null
   * provider is accepted here and surfaces as NullPointerException on the first get.
   */
  public ApiModule_ProvideWebRTCPipeFactory(ApiModule module, Provider<Context> contextProvider, Provider<IAppPreferencesManager> appPreferencesManagerProvider, Provider<IUserPreferencesManager> userPreferencesManagerProvider, Provider<Gson> gsonProvider, Provider<ServerWebRTCSocketJsonTranslationJoinMapper> translationJoinMapperProvider, Provider<ServerWebRTCSocketJsonTranslationLeaveMapper> translationLeaveMapperProvider, Provider<ServerWebRTCSocketJsonActiveTranslationsMapper> activeTranslationsMapperProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appPreferencesManagerProvider != null;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert translationJoinMapperProvider != null;
    this.translationJoinMapperProvider = translationJoinMapperProvider;
    assert translationLeaveMapperProvider != null;
    this.translationLeaveMapperProvider = translationLeaveMapperProvider;
    assert activeTranslationsMapperProvider != null;
    this.activeTranslationsMapperProvider = activeTranslationsMapperProvider;
  }

  @Override
  public WebRTCSocketPipe get() {  
    // Nothing is memoized here, so whether repeated calls yield one pipe or several depends on the
    // module and on whatever wraps this factory.
    return Preconditions.checkNotNull(
        module.provideWebRTCPipe(contextProvider.get(), appPreferencesManagerProvider.get(), userPreferencesManagerProvider.get(), gsonProvider.get(), translationJoinMapperProvider.get(), translationLeaveMapperProvider.get(), activeTranslationsMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point returning a new factory for the given module and seven providers, in
   * constructor order.
   */
  public static Factory<WebRTCSocketPipe> create(ApiModule module, Provider<Context> contextProvider, Provider<IAppPreferencesManager> appPreferencesManagerProvider, Provider<IUserPreferencesManager> userPreferencesManagerProvider, Provider<Gson> gsonProvider, Provider<ServerWebRTCSocketJsonTranslationJoinMapper> translationJoinMapperProvider, Provider<ServerWebRTCSocketJsonTranslationLeaveMapper> translationLeaveMapperProvider, Provider<ServerWebRTCSocketJsonActiveTranslationsMapper> activeTranslationsMapperProvider) {  
    return new ApiModule_ProvideWebRTCPipeFactory(module, contextProvider, appPreferencesManagerProvider, userPreferencesManagerProvider, gsonProvider, translationJoinMapperProvider, translationLeaveMapperProvider, activeTranslationsMapperProvider);
  }
}
