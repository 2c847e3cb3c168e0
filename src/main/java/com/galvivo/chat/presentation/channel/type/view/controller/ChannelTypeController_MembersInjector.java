/*
 * Sets the presenter field of a ChannelTypeController from a provider. get() is called once per
 * injectMembers call, so the controller keeps one concrete presenter rather than the provider.
 */
package com.galvivo.chat.presentation.channel.type.view.controller;

import com.galvivo.chat.presentation.channel.type.presenter.IChannelTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelTypeController_MembersInjector
    implements MembersInjector<ChannelTypeController> {
  private final Provider<IChannelTypePresenter> presenterProvider;

  public ChannelTypeController_MembersInjector(Provider<IChannelTypePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelTypeController> create(
      Provider<IChannelTypePresenter> presenterProvider) {
    return new ChannelTypeController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelTypeController instance) {
    // A null controller triggers NullPointerException before any presenter is requested, so
    // nothing is created for a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
