/*
 * Dagger factory that builds ForegroundUseCaseStream in two stages. It first calls the constructor
 * with the foreground-state Observable from the provider. Then it runs the members injector over
 * the new object to fill its injected fields and methods. The object returned by
 * MembersInjectors.injectMembers is handed out, and each get() yields a new instance.
 */
package com.galvivo.chat.presentation.core.network;

import com.galvivo.chat.presentation.core.utils.ForegroundChecker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ForegroundUseCaseStream_Factory implements Factory<ForegroundUseCaseStream> {
  /**
   * Carries out the field and method injection on ForegroundUseCaseStream after construction, so
   * those members are still unset while the constructor runs.
   */
  private final MembersInjector<ForegroundUseCaseStream>
      foregroundUseCaseStreamMembersInjector;

  private final Provider<Observable<ForegroundChecker.State>>
      foregroundCheckerStateObsProvider;

  public ForegroundUseCaseStream_Factory(
      MembersInjector<ForegroundUseCaseStream> foregroundUseCaseStreamMembersInjector,
      Provider<Observable<ForegroundChecker.State>> foregroundCheckerStateObsProvider) {
    assert foregroundUseCaseStreamMembersInjector != null;
    this.foregroundUseCaseStreamMembersInjector = foregroundUseCaseStreamMembersInjector;
    assert foregroundCheckerStateObsProvider != null;
    this.foregroundCheckerStateObsProvider = foregroundCheckerStateObsProvider;
  }

  @Override
  public ForegroundUseCaseStream get() {
    // The constructor runs before member injection, so the constructor cannot rely on any injected
    // fields. It can use only the observable it receives as an argument.
    return MembersInjectors.injectMembers(
        foregroundUseCaseStreamMembersInjector,
        new ForegroundUseCaseStream(foregroundCheckerStateObsProvider.get()));
  }

  public static Factory<ForegroundUseCaseStream> create(
      MembersInjector<ForegroundUseCaseStream> foregroundUseCaseStreamMembersInjector,
      Provider<Observable<ForegroundChecker.State>> foregroundCheckerStateObsProvider) {
    return new ForegroundUseCaseStream_Factory(
        foregroundUseCaseStreamMembersInjector, foregroundCheckerStateObsProvider);
  }
}
