/*
 * Assigns HiveApp's five @Inject fields from Dagger Providers. An instance holds the providers and
 * fills every field in injectMembers, while each static helper fills one field from the provider
 * it is given. Each get() call happens at injection time, so whether objects are shared depends on
 * the providers passed in. Direct field assignment works because the fields are package-private
 * and this class is in the same package as HiveApp.
 */
package com.galvivo.chat.presentation;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.presentation.core.service.BackgroundServicesManager;
import com.galvivo.chat.presentation.core.utils.ContactsSyncTaskRunner;
import com.galvivo.chat.presentation.notification.presenter.PushNotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiveApp_MembersInjector implements MembersInjector<HiveApp> {
  /**
   * The providers themselves are stored, not their values, and nothing is fetched until
   * injectMembers runs.
   */
  private final Provider<ContactsSyncTaskRunner> contactsSyncTaskRunnerProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  private final Provider<IAppPreferencesManager> appPreferencesManagerProvider;

  private final Provider<PushNotificationsPresenter> pushNotificationsPresenterProvider;

  private final Provider<BackgroundServicesManager> backgroundServicesManagerProvider;

  public HiveApp_MembersInjector(
      Provider<ContactsSyncTaskRunner> contactsSyncTaskRunnerProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<PushNotificationsPresenter> pushNotificationsPresenterProvider,
      Provider<BackgroundServicesManager> backgroundServicesManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails later at get().
    assert contactsSyncTaskRunnerProvider != null;
    this.contactsSyncTaskRunnerProvider = contactsSyncTaskRunnerProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    assert appPreferencesManagerProvider != null;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
    assert pushNotificationsPresenterProvider != null;
    this.pushNotificationsPresenterProvider = pushNotificationsPresenterProvider;
    assert backgroundServicesManagerProvider != null;
    this.backgroundServicesManagerProvider = backgroundServicesManagerProvider;
  }

  /**
   * A static factory with the same effect as the constructor.
   */
  public static MembersInjector<HiveApp> create(
      Provider<ContactsSyncTaskRunner> contactsSyncTaskRunnerProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<PushNotificationsPresenter> pushNotificationsPresenterProvider,
      Provider<BackgroundServicesManager> backgroundServicesManagerProvider) {
    return new HiveApp_MembersInjector(
        contactsSyncTaskRunnerProvider,
        userPreferencesManagerProvider,
        appPreferencesManagerProvider,
        pushNotificationsPresenterProvider,
        backgroundServicesManagerProvider);
  }

  @Override
  public void injectMembers(HiveApp instance) {
    // Rejects a null target with a descriptive message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, and each provider is called exactly once per
    // injectMembers call.
    instance.contactsSyncTaskRunner = contactsSyncTaskRunnerProvider.get();
    instance.userPreferencesManager = userPreferencesManagerProvider.get();
    instance.appPreferencesManager = appPreferencesManagerProvider.get();
    instance.pushNotificationsPresenter = pushNotificationsPresenterProvider.get();
    instance.backgroundServicesManager = backgroundServicesManagerProvider.get();
  }

  /**
   * The static single-field helpers do not check instance for null, so a null instance fails with
   * a plain NullPointerException on the field write.
   */
  public static void injectContactsSyncTaskRunner(
      HiveApp instance, Provider<ContactsSyncTaskRunner> contactsSyncTaskRunnerProvider) {
    instance.contactsSyncTaskRunner = contactsSyncTaskRunnerProvider.get();
  }

  public static void injectUserPreferencesManager(
      HiveApp instance, Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    instance.userPreferencesManager = userPreferencesManagerProvider.get();
  }

  public static void injectAppPreferencesManager(
      HiveApp instance, Provider<IAppPreferencesManager> appPreferencesManagerProvider) {
    instance.appPreferencesManager = appPreferencesManagerProvider.get();
  }

  public static void injectPushNotificationsPresenter(
      HiveApp instance, Provider<PushNotificationsPresenter> pushNotificationsPresenterProvider) {
    instance.pushNotificationsPresenter = pushNotificationsPresenterProvider.get();
  }

  public static void injectBackgroundServicesManager(
      HiveApp instance, Provider<BackgroundServicesManager> backgroundServicesManagerProvider) {
    instance.backgroundServicesManager = backgroundServicesManagerProvider.get();
  }
}
