/*
 * Builds a channel-notifications presenter on each get(). It fetches an
 * EditChatNotificationsUseCaseSync from its provider and passes it to the module's
 * provideChannelNotificationsPresenter, throwing NullPointerException if the module returns null.
 * The static create method is shorthand for the constructor.
 */
package com.galvivo.chat.presentation.channel.notification.di;

import com.galvivo.chat.domain.interactor.chat.EditChatNotificationsUseCaseSync;
import com.galvivo.chat.presentation.channel.notification.presenter.IChannelNotificationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelNotificationsModule_ProvideChannelNotificationsPresenterFactory
    implements Factory<IChannelNotificationsPresenter> {
  private final ChannelNotificationsModule module;

  private final Provider<EditChatNotificationsUseCaseSync> useCaseProvider;

  /**
   * The asserts check only when assertions are enabled. Without them, a null argument is kept and
   * surfaces as a NullPointerException on the first get().
   */
  public ChannelNotificationsModule_ProvideChannelNotificationsPresenterFactory(
      ChannelNotificationsModule module,
      Provider<EditChatNotificationsUseCaseSync> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IChannelNotificationsPresenter get() {
    // The use case is requested from its provider before the module method runs, and this repeats
    // on every call.
    return Preconditions.checkNotNull(
        module.provideChannelNotificationsPresenter(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChannelNotificationsPresenter> create(
      ChannelNotificationsModule module,
      Provider<EditChatNotificationsUseCaseSync> useCaseProvider) {
    return new ChannelNotificationsModule_ProvideChannelNotificationsPresenterFactory(
        module, useCaseProvider);
  }
}
