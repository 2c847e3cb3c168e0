/*
 * Fills MainActivity's injected fields from seven providers. The lifecycle controller goes through
 * BaseActivity_MembersInjector. The other six fields are assigned directly, so they must be
 * visible from this package. The providers are kept from construction, either directly or through
 * create(). Each injectMembers() call pulls one value from each of those six providers, so whether
 * a value is shared or new depends on the providers, not on this class.
 */
package com.galvivo.chat.presentation.main.view.activity;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle;
import com.galvivo.chat.domain.interactor.settings.LogoutLocallyUseCase;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.utils.ForegroundChecker;
import com.galvivo.chat.presentation.core.view.activity.BaseActivity_MembersInjector;
import com.galvivo.chat.presentation.core.view.activity.IActivityLifeCycleController;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IActivityLifeCycleController> lifeCycleControllerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IAppPreferencesManager> preferencesManagerProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  /**
   * Provides the RxJava Observable of ForegroundChecker.State values itself, as a stream, not a
   * single current state.
   */
  private final Provider<Observable<ForegroundChecker.State>> foregroundCheckerStateObsProvider;

  private final Provider<LogoutLocallyUseCase> logoutUseCaseProvider;

  private final Provider<ReadNotificationsUseCaseSingle> readNotificationsUseCaseSingleProvider;

  public MainActivity_MembersInjector(
      Provider<IActivityLifeCycleController> lifeCycleControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IAppPreferencesManager> preferencesManagerProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<Observable<ForegroundChecker.State>> foregroundCheckerStateObsProvider,
      Provider<LogoutLocallyUseCase> logoutUseCaseProvider,
      Provider<ReadNotificationsUseCaseSingle> readNotificationsUseCaseSingleProvider) {
    // Each assert only fires with Java assertions enabled. Without them a null provider is
    // accepted here and only surfaces once injectMembers() uses it.
    assert lifeCycleControllerProvider != null;
    this.lifeCycleControllerProvider = lifeCycleControllerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    assert foregroundCheckerStateObsProvider != null;
    this.foregroundCheckerStateObsProvider = foregroundCheckerStateObsProvider;
    assert logoutUseCaseProvider != null;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    assert readNotificationsUseCaseSingleProvider != null;
    this.readNotificationsUseCaseSingleProvider = readNotificationsUseCaseSingleProvider;
  }

  /**
   * Static entry point, equal to calling the constructor with the same seven providers in the same
   * order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<IActivityLifeCycleController> lifeCycleControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IAppPreferencesManager> preferencesManagerProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<Observable<ForegroundChecker.State>> foregroundCheckerStateObsProvider,
      Provider<LogoutLocallyUseCase> logoutUseCaseProvider,
      Provider<ReadNotificationsUseCaseSingle> readNotificationsUseCaseSingleProvider) {
    return new MainActivity_MembersInjector(
        lifeCycleControllerProvider,
        navigatorProvider,
        preferencesManagerProvider,
        userPreferencesManagerProvider,
        foregroundCheckerStateObsProvider,
        logoutUseCaseProvider,
        readNotificationsUseCaseSingleProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is handled first, and it is handed the provider rather than a value.
    // How that provider is resolved is left to BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectLifeCycleController(
        instance, lifeCycleControllerProvider);
    // Each of these lines calls get() once, so one injectMembers() call asks each of the six
    // providers exactly once. Injecting the same activity again overwrites these fields with
    // whatever the providers return at that time.
    instance.navigator = navigatorProvider.get();
    instance.preferencesManager = preferencesManagerProvider.get();
    instance.userPreferencesManager = userPreferencesManagerProvider.get();
    instance.foregroundCheckerStateObs = foregroundCheckerStateObsProvider.get();
    instance.logoutUseCase = logoutUseCaseProvider.get();
    instance.readNotificationsUseCaseSingle = readNotificationsUseCaseSingleProvider.get();
  }
}
