/*
 * Factory that yields the ActionBar of a ToolbarModule. Each get() calls provideActionBar() again
 * and throws NullPointerException on a null result. The static proxy calls the same method without
 * that check.
 */
package com.galvivo.chat.presentation.main.di.module;

import android.support.v7.app.ActionBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolbarModule_ProvideActionBarFactory implements Factory<ActionBar> {
  private final ToolbarModule module;

  public ToolbarModule_ProvideActionBarFactory(ToolbarModule module) {
    // The assert only runs when Java assertions are enabled. Otherwise a null module is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ActionBar get() {
    return Preconditions.checkNotNull(
        module.provideActionBar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionBar> create(ToolbarModule module) {
    return new ToolbarModule_ProvideActionBarFactory(module);
  }

  /** Proxies {@link ToolbarModule#provideActionBar()}. */
  public static ActionBar proxyProvideActionBar(ToolbarModule instance) {
    return instance.provideActionBar();
  }
}
