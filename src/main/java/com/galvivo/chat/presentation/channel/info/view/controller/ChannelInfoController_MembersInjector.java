/*
 * Injects a channel info controller with the provider of its presenter. The provider itself is
 * stored on the controller, so no presenter is built while injecting, and the controller can
 * obtain one later through it.
 */
package com.galvivo.chat.presentation.channel.info.view.controller;

import com.galvivo.chat.presentation.channel.info.presenter.IChannelInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelInfoController_MembersInjector
    implements MembersInjector<ChannelInfoController> {
  private final Provider<IChannelInfoPresenter> presenterProvider;

  public ChannelInfoController_MembersInjector(
      Provider<IChannelInfoPresenter> presenterProvider) {
    // A Java assert runs only when assertions are enabled, so in a normal build a null provider is
    // accepted here and surfaces only when it is first used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelInfoController> create(
      Provider<IChannelInfoPresenter> presenterProvider) {
    return new ChannelInfoController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelInfoController instance) {
    // The explicit check fails fast with a clear message, instead of failing on the field write
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Storing the Provider rather than calling get() leaves when the presenter is obtained, and
    // how many times, to the controller.
    instance.presenterProvider = presenterProvider;
  }
}
