/*
 * Supplies a channel-members presenter on demand. Each get() pulls a profile repository from its
 * provider and hands it to the module's providePresenter method, then rejects a null result with a
 * NullPointerException. The static create method takes the same two arguments as the constructor
 * and simply calls it.
 */
package com.galvivo.chat.presentation.channel.members.di.module;

import com.galvivo.chat.domain.repository.profile.IChannelProfileRepository;
import com.galvivo.chat.presentation.channel.members.presenter.IChannelMembersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelMembersModule_ProvidePresenterFactory implements Factory<IChannelMembersPresenter> {
  private final ChannelMembersModule module;

  private final Provider<IChannelProfileRepository> repositoryProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Otherwise a null module or provider
   * is stored and fails later, inside get().
   */
  public ChannelMembersModule_ProvidePresenterFactory(
      ChannelMembersModule module, Provider<IChannelProfileRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IChannelMembersPresenter get() {
    // Nothing is cached. Every call fetches the repository from its provider again and runs
    // providePresenter again.
    return Preconditions.checkNotNull(
        module.providePresenter(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChannelMembersPresenter> create(
      ChannelMembersModule module, Provider<IChannelProfileRepository> repositoryProvider) {
    return new ChannelMembersModule_ProvidePresenterFactory(module, repositoryProvider);
  }
}
