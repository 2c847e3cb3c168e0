/*
 * Wraps RoomInfoNotificationsModule's providePresenter as a Factory. Each get() reads the use case
 * from its provider, passes it to the module and rejects a null result.
 */
package com.galvivo.chat.presentation.room.info.di.module;

import com.galvivo.chat.domain.interactor.room.recent.ProfileChangeMuteSettingsUseCase;
import com.galvivo.chat.presentation.room.info.presenter.IRoomInfoNotificationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomInfoNotificationsModule_ProvidePresenterFactory implements Factory<IRoomInfoNotificationsPresenter> {
  private final RoomInfoNotificationsModule module;

  private final Provider<ProfileChangeMuteSettingsUseCase> profileChangeMuteSettingsUseCaseProvider;

  public RoomInfoNotificationsModule_ProvidePresenterFactory(
      RoomInfoNotificationsModule module,
      Provider<ProfileChangeMuteSettingsUseCase> profileChangeMuteSettingsUseCaseProvider) {
    // These asserts check only when JVM assertions are enabled. Without them, null arguments are
    // stored silently.
    assert module != null;
    this.module = module;
    assert profileChangeMuteSettingsUseCaseProvider != null;
    this.profileChangeMuteSettingsUseCaseProvider = profileChangeMuteSettingsUseCaseProvider;
  }

  @Override
  public IRoomInfoNotificationsPresenter get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    // Nothing is cached here, so each get() call reaches a module method that constructs a new
    // presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(profileChangeMuteSettingsUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRoomInfoNotificationsPresenter> create(
      RoomInfoNotificationsModule module,
      Provider<ProfileChangeMuteSettingsUseCase> profileChangeMuteSettingsUseCaseProvider) {
    return new RoomInfoNotificationsModule_ProvidePresenterFactory(module, profileChangeMuteSettingsUseCaseProvider);
  }
}
