/*
 * Dagger factory for the connection-state stream: each get() takes a Context from contextProvider
 * and passes it to the AppModule's provideNetworkObservable. A null result is turned into a
 * NullPointerException with the fixed message. create() builds an instance from the same two
 * arguments as the constructor.
 */
package com.galvivo.chat.presentation.core.di.module;

import android.content.Context;

import com.galvivo.chat.domain.model.network.ConnectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkObservableFactory implements Factory<Observable<ConnectionState>> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkObservableFactory(
      AppModule module, Provider<Context> contextProvider) {
    // These asserts run only when JVM assertions are enabled, so they cannot stand in for null
    // checks at runtime.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<ConnectionState> get() {
    // No caching happens here, so every call asks the provider again and calls the module method
    // again.
    return Preconditions.checkNotNull(
        module.provideNetworkObservable(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ConnectionState>> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkObservableFactory(module, contextProvider);
  }
}
