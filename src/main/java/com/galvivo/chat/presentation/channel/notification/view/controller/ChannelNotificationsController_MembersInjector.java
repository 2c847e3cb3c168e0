/*
 * Injects the presenter field of a ChannelNotificationsController. The provider is resolved once
 * per injectMembers call, and the resulting presenter is stored rather than the provider.
 */
package com.galvivo.chat.presentation.channel.notification.view.controller;

import com.galvivo.chat.presentation.channel.notification.presenter.IChannelNotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelNotificationsController_MembersInjector
    implements MembersInjector<ChannelNotificationsController> {
  private final Provider<IChannelNotificationsPresenter> presenterProvider;

  public ChannelNotificationsController_MembersInjector(
      Provider<IChannelNotificationsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelNotificationsController> create(
      Provider<IChannelNotificationsPresenter> presenterProvider) {
    return new ChannelNotificationsController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelNotificationsController instance) {
    // A null instance fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calling injectMembers again overwrites the field with whatever the provider yields at that
    // time.
    instance.presenter = presenterProvider.get();
  }
}
