/*
 * Supplies the notification settings presenter by handing the UpdateNotificationMuteUseCase from
 * its provider to UserNotificationsModule.provideUserNotificationsPresenter each time get is
 * called, and rejects a null result with a NullPointerException.
 */
package com.galvivo.chat.presentation.settings.di.module;

import com.galvivo.chat.domain.interactor.user.UpdateNotificationMuteUseCase;
import com.galvivo.chat.presentation.settings.presenter.IUserNotificationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserNotificationsModule_ProvideUserNotificationsPresenterFactory implements Factory<IUserNotificationsPresenter> {
  private final UserNotificationsModule module;

  private final Provider<UpdateNotificationMuteUseCase> notificationsUseCaseProvider;

  public UserNotificationsModule_ProvideUserNotificationsPresenterFactory(
      UserNotificationsModule module,
      Provider<UpdateNotificationMuteUseCase> notificationsUseCaseProvider) {
    // These null checks depend on Java assertions being enabled; without them, a null provider
    // fails at the first get.
    assert module != null;
    this.module = module;
    assert notificationsUseCaseProvider != null;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
  }

  @Override
  public IUserNotificationsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideUserNotificationsPresenter(notificationsUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; returns the factory typed as
   * Factory<IUserNotificationsPresenter>.
   */
  public static Factory<IUserNotificationsPresenter> create(
      UserNotificationsModule module,
      Provider<UpdateNotificationMuteUseCase> notificationsUseCaseProvider) {
    return new UserNotificationsModule_ProvideUserNotificationsPresenterFactory(module, notificationsUseCaseProvider);
  }
}
