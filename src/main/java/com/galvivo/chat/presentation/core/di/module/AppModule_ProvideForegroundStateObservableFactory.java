/*
 * Hands out the application's foreground-state stream by calling the module's
 * provideForegroundStateObservable.
 */
package com.galvivo.chat.presentation.core.di.module;

import com.galvivo.chat.presentation.core.utils.ForegroundChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class AppModule_ProvideForegroundStateObservableFactory
    implements Factory<Observable<ForegroundChecker.State>> {
  private final AppModule module;

  public AppModule_ProvideForegroundStateObservableFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<ForegroundChecker.State> get() {
    // The module takes the stream from the application; if that returns null, this throws
    // NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.provideForegroundStateObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ForegroundChecker.State>> create(AppModule module) {
    return new AppModule_ProvideForegroundStateObservableFactory(module);
  }
}
