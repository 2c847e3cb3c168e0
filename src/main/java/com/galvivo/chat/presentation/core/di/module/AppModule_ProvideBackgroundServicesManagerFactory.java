/*
 * Builds the background services manager from nine dependencies held as providers. Construction
 * only stores the module and the providers; nothing is resolved until get() runs. Each get() then
 * pulls one value from every provider, in the module method's parameter order, passes them to
 * provideBackgroundServicesManager and fails with NullPointerException if the module returns null.
 * The static create method is the entry point that wires the providers in, and its argument order
 * must match the constructor's.
 */
package com.galvivo.chat.presentation.core.di.module;

import android.content.Context;
import android.content.Intent;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.interactor.profile.ClearTypingUseCase;
import com.galvivo.chat.domain.interactor.settings.UpdateRegistrationIdUseCase;
import com.galvivo.chat.presentation.core.service.AppState;
import com.galvivo.chat.presentation.core.service.BackgroundServicesManager;
import com.galvivo.chat.presentation.core.service.SocketService;
import com.galvivo.chat.presentation.core.service.SyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppModule_ProvideBackgroundServicesManagerFactory
    implements Factory<BackgroundServicesManager> {
  private final AppModule module;
  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;
  private final Provider<UpdateRegistrationIdUseCase> updateRegistrationIdServiceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SocketService> socketServiceProvider;
  private final Provider<SyncService> syncServiceProvider;
  private final Provider<IAppPreferencesManager> appPreferencesManagerProvider;
  /**
   * Supplies the Observable of Intents matching the start-app broadcast filter the module builds.
   */
  private final Provider<Observable<Intent>> startAppReceiverProvider;
  /**
   * Supplies the merged foreground and connection stream; its name differs in case from the module
   * parameter but holds the same AppState observable.
   */
  private final Provider<Observable<AppState>> appstateObsProvider;
  private final Provider<ClearTypingUseCase> clearTypingUseCaseProvider;

  public AppModule_ProvideBackgroundServicesManagerFactory(
      AppModule module,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<UpdateRegistrationIdUseCase> updateRegistrationIdServiceProvider,
      Provider<Context> contextProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<Observable<Intent>> startAppReceiverProvider,
      Provider<Observable<AppState>> appstateObsProvider,
      Provider<ClearTypingUseCase> clearTypingUseCaseProvider) {
    // Each assert runs only when assertions are enabled, and each guards the field assigned right
    // after it.
    assert module != null;
    this.module = module;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    assert updateRegistrationIdServiceProvider != null;
    this.updateRegistrationIdServiceProvider = updateRegistrationIdServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert socketServiceProvider != null;
    this.socketServiceProvider = socketServiceProvider;
    assert syncServiceProvider != null;
    this.syncServiceProvider = syncServiceProvider;
    assert appPreferencesManagerProvider != null;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
    assert startAppReceiverProvider != null;
    this.startAppReceiverProvider = startAppReceiverProvider;
    assert appstateObsProvider != null;
    this.appstateObsProvider = appstateObsProvider;
    assert clearTypingUseCaseProvider != null;
    this.clearTypingUseCaseProvider = clearTypingUseCaseProvider;
  }

  @Override
  public BackgroundServicesManager get() {
    // The providers are called in parameter order, so any dependency whose own construction has
    // side effects is created in this sequence; swapping two arguments of the same type, such as
    // the two preference managers, would not compile because their types differ, but the three
    // Observable arguments are distinct only by type parameter, so their order must be kept with
    // care.
    return Preconditions.checkNotNull(
        module.provideBackgroundServicesManager(
            userPreferencesManagerProvider.get(),
            updateRegistrationIdServiceProvider.get(),
            contextProvider.get(),
            socketServiceProvider.get(),
            syncServiceProvider.get(),
            appPreferencesManagerProvider.get(),
            startAppReceiverProvider.get(),
            appstateObsProvider.get(),
            clearTypingUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point that forwards all ten arguments to the constructor in the same order.
   */
  public static Factory<BackgroundServicesManager> create(
      AppModule module,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<UpdateRegistrationIdUseCase> updateRegistrationIdServiceProvider,
      Provider<Context> contextProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<Observable<Intent>> startAppReceiverProvider,
      Provider<Observable<AppState>> appstateObsProvider,
      Provider<ClearTypingUseCase> clearTypingUseCaseProvider) {
    return new AppModule_ProvideBackgroundServicesManagerFactory(
        module,
        userPreferencesManagerProvider,
        updateRegistrationIdServiceProvider,
        contextProvider,
        socketServiceProvider,
        syncServiceProvider,
        appPreferencesManagerProvider,
        startAppReceiverProvider,
        appstateObsProvider,
        clearTypingUseCaseProvider);
  }
}
