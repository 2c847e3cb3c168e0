/*
 * Dagger factory that delegates to LoginModule.provideTimeContainer on every get(), with no
 * caching of its own.
 */
package com.galvivo.chat.presentation.login.di.module;

import com.galvivo.chat.presentation.login.time.ITimeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideTimeContainerFactory
    implements Factory<ITimeContainer> {
  private final LoginModule module;

  public LoginModule_ProvideTimeContainerFactory(
      LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ITimeContainer get() {
    // The module's result must be non-null; a null makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(
        module.provideTimeContainer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITimeContainer> create(
      LoginModule module) {
    return new LoginModule_ProvideTimeContainerFactory(module);
  }
}
