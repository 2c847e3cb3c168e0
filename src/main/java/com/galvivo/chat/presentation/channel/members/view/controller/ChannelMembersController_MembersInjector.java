/*
 * Fills the injectable fields of a ChannelMembersController from three providers. The constructor
 * or create stores the providers, and injectMembers then writes values into the instance, so it
 * must run before the controller reads presenterProvider, navigator or monet. The presenter is
 * handed over as the provider itself, while the navigator and the Monet instance are resolved at
 * injection time.
 */
package com.galvivo.chat.presentation.channel.members.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.channel.members.presenter.IChannelMembersPresenter;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelMembersController_MembersInjector
    implements MembersInjector<ChannelMembersController> {
  private final Provider<IChannelMembersPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  public ChannelMembersController_MembersInjector(
      Provider<IChannelMembersPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
  }

  public static MembersInjector<ChannelMembersController> create(
      Provider<IChannelMembersPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    return new ChannelMembersController_MembersInjector(
        presenterProvider, navigatorProvider, monetProvider);
  }

  @Override
  public void injectMembers(ChannelMembersController instance) {
    // A null controller is rejected up front, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Storing the provider rather than one presenter lets the controller call get() later, and as
    // often as it needs. Each call follows the provider's own rules on whether a new presenter is
    // made.
    instance.presenterProvider = presenterProvider;
    // Both get() calls happen on every injection, so injecting twice replaces navigator and monet
    // with whatever the providers return at that point.
    instance.navigator = navigatorProvider.get();
    instance.monet = monetProvider.get();
  }
}
