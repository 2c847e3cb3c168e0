/*
 * Produces the combined app-state stream: get() resolves the connection-state and foreground-state
 * observables from their providers and hands them to the module, which merges them with
 * combineLatest.
 */
package com.galvivo.chat.presentation.core.di.module;

import com.galvivo.chat.domain.model.network.ConnectionState;
import com.galvivo.chat.presentation.core.service.AppState;
import com.galvivo.chat.presentation.core.utils.ForegroundChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppModule_ProvideAppStateObsFactory
    implements Factory<Observable<AppState>> {
  private final AppModule module;
  private final Provider<Observable<ConnectionState>> connectionStateObsProvider;
  private final Provider<Observable<ForegroundChecker.State>> foregroundCheckerProvider;

  public AppModule_ProvideAppStateObsFactory(
      AppModule module,
      Provider<Observable<ConnectionState>> connectionStateObsProvider,
      Provider<Observable<ForegroundChecker.State>> foregroundCheckerProvider) {
    // The asserts reject null arguments, but only when assertions are enabled in the JVM.
    assert module != null;
    this.module = module;
    assert connectionStateObsProvider != null;
    this.connectionStateObsProvider = connectionStateObsProvider;
    assert foregroundCheckerProvider != null;
    this.foregroundCheckerProvider = foregroundCheckerProvider;
  }

  @Override
  public Observable<AppState> get() {
    // The order matters: the module method takes the connection stream first and the foreground
    // stream second, matching the providers here, even though the resulting AppState is built with
    // foreground first. A null observable throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAppStateObs(
            connectionStateObsProvider.get(), foregroundCheckerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<AppState>> create(
      AppModule module,
      Provider<Observable<ConnectionState>> connectionStateObsProvider,
      Provider<Observable<ForegroundChecker.State>> foregroundCheckerProvider) {
    return new AppModule_ProvideAppStateObsFactory(
        module, connectionStateObsProvider, foregroundCheckerProvider);
  }
}
