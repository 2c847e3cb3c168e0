/*
 * Builds WebRTCSocketPipe objects for Dagger from seven providers: an Android Context, app and
 * user preference managers, a Gson instance, and the three ServerWebRTCSocketJson mappers for
 * join, leave and active translations. The constructor stores the providers, and get() resolves
 * them only when it runs, building a new WebRTCSocketPipe from the values it requests. create()
 * wraps the constructor and returns the Factory interface.
 */
package com.galvivo.chat.cloud.socket.webrtc.foundation;

import android.content.Context;

import com.google.gson.Gson;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonActiveTranslationsMapper;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationJoinMapper;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationLeaveMapper;
import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IUserPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRTCSocketPipe_Factory implements Factory<WebRTCSocketPipe> {
  /**
   * The Context is resolved on each get(); which Context arrives depends on the binding behind
   * this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAppPreferencesManager> appPreferencesManagerProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServerWebRTCSocketJsonTranslationJoinMapper> translationJoinMapperProvider;

  private final Provider<ServerWebRTCSocketJsonTranslationLeaveMapper> translationLeaveMapperProvider;

  private final Provider<ServerWebRTCSocketJsonActiveTranslationsMapper> translationActiveTranslationsMapperProvider;

  public WebRTCSocketPipe_Factory(Provider<Context> contextProvider,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ServerWebRTCSocketJsonTranslationJoinMapper> translationJoinMapperProvider,
      Provider<ServerWebRTCSocketJsonTranslationLeaveMapper> translationLeaveMapperProvider,
      Provider<ServerWebRTCSocketJsonActiveTranslationsMapper> translationActiveTranslationsMapperProvider) {
    // These asserts catch null providers only when assertions are enabled. Otherwise a null is
    // stored silently and the first get() fails with a NullPointerException when it calls that
    // provider.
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
    assert translationActiveTranslationsMapperProvider != null;
    this.translationActiveTranslationsMapperProvider = translationActiveTranslationsMapperProvider;
  }

  @Override
  public WebRTCSocketPipe get() {
    // The seven providers are called left to right within this single expression, so each
    // WebRTCSocketPipe receives its own request for every dependency. If any provider throws, the
    // WebRTCSocketPipe constructor never runs. The argument order must stay in step with
    // WebRTCSocketPipe's constructor.
    return new WebRTCSocketPipe(contextProvider.get(), appPreferencesManagerProvider.get(), userPreferencesManagerProvider.get(), gsonProvider.get(), translationJoinMapperProvider.get(), translationLeaveMapperProvider.get(), translationActiveTranslationsMapperProvider.get());
  }

  public static Factory<WebRTCSocketPipe> create(Provider<Context> contextProvider,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ServerWebRTCSocketJsonTranslationJoinMapper> translationJoinMapperProvider,
      Provider<ServerWebRTCSocketJsonTranslationLeaveMapper> translationLeaveMapperProvider,
      Provider<ServerWebRTCSocketJsonActiveTranslationsMapper> translationActiveTranslationsMapperProvider) {
    // Static shorthand that passes the providers through unchanged and in the same order,
    // returning the factory as Factory<WebRTCSocketPipe>.
    return new WebRTCSocketPipe_Factory(contextProvider, appPreferencesManagerProvider, userPreferencesManagerProvider, gsonProvider, translationJoinMapperProvider, translationLeaveMapperProvider, translationActiveTranslationsMapperProvider);
  }
}
