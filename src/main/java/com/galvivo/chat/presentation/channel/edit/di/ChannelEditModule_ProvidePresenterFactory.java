/*
 * Supplies IChannelEditPresenter instances by calling ChannelEditModule.providePresenter with an
 * EditChatUseCase taken from the injected provider each time get runs; create is the static entry
 * point that builds the factory from the module and provider.
 */
package com.galvivo.chat.presentation.channel.edit.di;

import com.galvivo.chat.domain.interactor.chat.EditChatUseCase;
import com.galvivo.chat.presentation.channel.edit.presenter.IChannelEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelEditModule_ProvidePresenterFactory implements Factory<IChannelEditPresenter> {
  private final ChannelEditModule module;

  private final Provider<EditChatUseCase> useCaseProvider;

  public ChannelEditModule_ProvidePresenterFactory(ChannelEditModule module,
      Provider<EditChatUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IChannelEditPresenter get() {
    // A null result from the module is rejected here with a NullPointerException carrying this
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.providePresenter(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChannelEditPresenter> create(ChannelEditModule module,
      Provider<EditChatUseCase> useCaseProvider) {
    return new ChannelEditModule_ProvidePresenterFactory(module, useCaseProvider);
  }
}
