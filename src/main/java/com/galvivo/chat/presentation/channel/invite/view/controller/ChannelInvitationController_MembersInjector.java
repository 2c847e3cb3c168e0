/*
 * Injects a channel invitation controller with two dependencies. The presenter is handed over as a
 * Provider for the controller to resolve later. The image loader, called monet, is resolved once
 * with get() during injection and stored as an instance.
 */
package com.galvivo.chat.presentation.channel.invite.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.channel.invite.presenter.IChannelInvitationPresenter;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelInvitationController_MembersInjector
    implements MembersInjector<ChannelInvitationController> {
  private final Provider<IChannelInvitationPresenter> presenterProvider;

  /**
   * The image loader is typed with Fresco image parameters and cache parameters, so the provider
   * bound here must supply exactly that pairing.
   */
  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  public ChannelInvitationController_MembersInjector(
      Provider<IChannelInvitationPresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Like the assert above, this check runs only with assertions enabled, so a null provider
    // otherwise fails at injectMembers.
    assert monetProvider != null;
    this.monetProvider = monetProvider;
  }

  public static MembersInjector<ChannelInvitationController> create(
      Provider<IChannelInvitationPresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    return new ChannelInvitationController_MembersInjector(presenterProvider, monetProvider);
  }

  @Override
  public void injectMembers(ChannelInvitationController instance) {
    // Rejecting a null controller up front gives a clear message instead of a failure on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the Provider is stored here, so obtaining the presenter is left to the controller.
    instance.presenterProvider = presenterProvider;
    // Unlike the presenter, monet is obtained immediately, so a failure in its provider surfaces
    // during injection. Injecting the same controller again replaces this instance with a fresh
    // get() result.
    instance.monet = monetProvider.get();
  }
}
