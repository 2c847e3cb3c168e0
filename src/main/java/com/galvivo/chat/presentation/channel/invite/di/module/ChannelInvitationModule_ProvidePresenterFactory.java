/*
 * Builds a channel invitation presenter on request. It holds the module and providers for the
 * channel profile repository and the room profile repository. Each get() pulls one value from each
 * provider and passes both to the module's providePresenter method. It rejects a null result, so
 * callers never receive a null presenter.
 */
package com.galvivo.chat.presentation.channel.invite.di.module;

import com.galvivo.chat.domain.repository.profile.IChannelProfileRepository;
import com.galvivo.chat.domain.repository.profile.IRoomProfileRepository;
import com.galvivo.chat.presentation.channel.invite.presenter.IChannelInvitationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelInvitationModule_ProvidePresenterFactory
    implements Factory<IChannelInvitationPresenter> {
  /**
   * The module instance whose providePresenter method does the actual construction, so its state,
   * if any, is used on every call.
   */
  private final ChannelInvitationModule module;

  private final Provider<IChannelProfileRepository> channelProfileRepositoryProvider;

  private final Provider<IRoomProfileRepository> roomProfileRepositoryProvider;

  public ChannelInvitationModule_ProvidePresenterFactory(
      ChannelInvitationModule module,
      Provider<IChannelProfileRepository> channelProfileRepositoryProvider,
      Provider<IRoomProfileRepository> roomProfileRepositoryProvider) {
    // These asserts run only with assertions enabled, so in a normal build a null argument is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert channelProfileRepositoryProvider != null;
    this.channelProfileRepositoryProvider = channelProfileRepositoryProvider;
    assert roomProfileRepositoryProvider != null;
    this.roomProfileRepositoryProvider = roomProfileRepositoryProvider;
  }

  /**
   * Nothing is cached here, so every call asks both providers again and calls providePresenter
   * again. Whether callers share one presenter depends on how this factory is wrapped.
   */
  @Override
  public IChannelInvitationPresenter get() {
    // checkNotNull throws a NullPointerException with this message when providePresenter returns
    // null.
    return Preconditions.checkNotNull(
        module.providePresenter(
            channelProfileRepositoryProvider.get(), roomProfileRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static factory method equivalent to the constructor, taking the same three arguments in the
   * same order.
   */
  public static Factory<IChannelInvitationPresenter> create(
      ChannelInvitationModule module,
      Provider<IChannelProfileRepository> channelProfileRepositoryProvider,
      Provider<IRoomProfileRepository> roomProfileRepositoryProvider) {
    return new ChannelInvitationModule_ProvidePresenterFactory(
        module, channelProfileRepositoryProvider, roomProfileRepositoryProvider);
  }
}
