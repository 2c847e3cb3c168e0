/*
 * Produces a channel-type presenter by calling the module's no-argument
 * provideChannelTypePresenter on every get(), throwing NullPointerException if it returns null.
 * With no dependencies, the factory holds only the module.
 */
package com.galvivo.chat.presentation.channel.type.di;

import com.galvivo.chat.presentation.channel.type.presenter.IChannelTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelTypeModule_ProvideChannelTypePresenterFactory
    implements Factory<IChannelTypePresenter> {
  private final ChannelTypeModule module;

  public ChannelTypeModule_ProvideChannelTypePresenterFactory(ChannelTypeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IChannelTypePresenter get() {
    // Each call delegates to the module again, so whether instances are shared depends on the
    // module method.
    return Preconditions.checkNotNull(
        module.provideChannelTypePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChannelTypePresenter> create(ChannelTypeModule module) {
    return new ChannelTypeModule_ProvideChannelTypePresenterFactory(module);
  }
}
