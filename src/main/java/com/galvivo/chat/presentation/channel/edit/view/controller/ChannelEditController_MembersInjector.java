/*
 * Injects a ChannelEditController's presenter field from a single IChannelEditPresenter provider;
 * injectMembers must run on the controller before it touches presenter.
 */
package com.galvivo.chat.presentation.channel.edit.view.controller;

import com.galvivo.chat.presentation.channel.edit.presenter.IChannelEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelEditController_MembersInjector implements MembersInjector<ChannelEditController> {
  private final Provider<IChannelEditPresenter> presenterProvider;

  public ChannelEditController_MembersInjector(Provider<IChannelEditPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelEditController> create(
      Provider<IChannelEditPresenter> presenterProvider) {
    return new ChannelEditController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelEditController instance) {
    // A null controller is rejected explicitly, whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Here the presenter instance itself is resolved, once per injection, rather than the provider
    // being handed over.
    instance.presenter = presenterProvider.get();
  }
}
