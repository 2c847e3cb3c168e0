/*
 * Supplies IChannelCreatePresenter instances to the dependency graph by asking
 * ChannelCreateModule's provideChannelEditPresenter method for one, feeding it a CreateChatUseCase
 * taken from the injected provider each time get runs; create is the static entry point that
 * builds the factory from the module and that provider.
 */
package com.galvivo.chat.presentation.channel.create.di.module;

import com.galvivo.chat.domain.interactor.chat.CreateChatUseCase;
import com.galvivo.chat.presentation.channel.create.presenter.IChannelCreatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelCreateModule_ProvideChannelEditPresenterFactory implements Factory<IChannelCreatePresenter> {
  private final ChannelCreateModule module;

  private final Provider<CreateChatUseCase> useCaseProvider;

  public ChannelCreateModule_ProvideChannelEditPresenterFactory(ChannelCreateModule module,
      Provider<CreateChatUseCase> useCaseProvider) {
    // Java assert statements run only when assertions are enabled, so with them off a null
    // argument is stored silently and fails later, inside get.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IChannelCreatePresenter get() {
    // A null presenter from the module raises a NullPointerException with this message instead of
    // being returned, so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.provideChannelEditPresenter(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChannelCreatePresenter> create(ChannelCreateModule module,
      Provider<CreateChatUseCase> useCaseProvider) {
    return new ChannelCreateModule_ProvideChannelEditPresenterFactory(module, useCaseProvider);
  }
}
