package com.galvivo.chat.presentation.core.di.module;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Dagger factory for an Observable of Intents built by the AppModule's provideStartAppReceiver
 * from a Context that contextProvider supplies. Each get() repeats both steps, and a null
 * observable from the module is rejected with NullPointerException. create() mirrors the
 * constructor.
 */
public final class AppModule_ProvideStartAppReceiverFactory
    implements Factory<Observable<Intent>> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideStartAppReceiverFactory(
      AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<Intent> get() {
    // The Context is resolved before the module method runs, so a failing context provider stops
    // the call before the module is reached.
    return Preconditions.checkNotNull(
        module.provideStartAppReceiver(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Intent>> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideStartAppReceiverFactory(module, contextProvider);
  }
}
