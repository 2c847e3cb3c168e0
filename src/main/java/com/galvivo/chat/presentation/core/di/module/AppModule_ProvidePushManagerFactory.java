/*
 * Dagger factory for IPushManager: each get() calls the AppModule's no-argument providePushManager
 * with no caching, and throws NullPointerException if the module returns null.
 */
package com.galvivo.chat.presentation.core.di.module;

import com.galvivo.chat.domain.IPushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePushManagerFactory implements Factory<IPushManager> {
  private final AppModule module;

  public AppModule_ProvidePushManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IPushManager get() {
    return Preconditions.checkNotNull(
        module.providePushManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPushManager> create(AppModule module) {
    return new AppModule_ProvidePushManagerFactory(module);
  }
}
