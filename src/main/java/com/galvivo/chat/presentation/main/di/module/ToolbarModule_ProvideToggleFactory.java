/*
 * Factory that yields the Toolbar from ToolbarModule.provideToggle(). Each get() calls it again
 * and throws NullPointerException when it returns null. The static proxy skips that null check.
 */
package com.galvivo.chat.presentation.main.di.module;

import android.support.v7.widget.Toolbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolbarModule_ProvideToggleFactory implements Factory<Toolbar> {
  private final ToolbarModule module;

  public ToolbarModule_ProvideToggleFactory(ToolbarModule module) {
    // This is only checked with Java assertions enabled. Otherwise a null module fails at the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Toolbar get() {
    return Preconditions.checkNotNull(
        module.provideToggle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Toolbar> create(ToolbarModule module) {
    return new ToolbarModule_ProvideToggleFactory(module);
  }

  /** Proxies {@link ToolbarModule#provideToggle()}. */
  public static Toolbar proxyProvideToggle(ToolbarModule instance) {
    return instance.provideToggle();
  }
}
