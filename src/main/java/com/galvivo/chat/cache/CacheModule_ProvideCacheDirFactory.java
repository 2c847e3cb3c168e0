/*
 * Hands the graph the cache directory as a File. Each get() asks the context provider for a
 * Context, then calls CacheModule.provideCacheDir with it and rejects a null result.
 */
package com.galvivo.chat.cache;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CacheModule_ProvideCacheDirFactory implements Factory<File> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvideCacheDirFactory(CacheModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Nothing is cached here, so each call reaches the module again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCacheDir(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(CacheModule module, Provider<Context> contextProvider) {
    return new CacheModule_ProvideCacheDirFactory(module, contextProvider);
  }

  /**
   * Calls the module directly, without the null check that get() applies.
   */
  public static File proxyProvideCacheDir(CacheModule instance, Context context) {
    return instance.provideCacheDir(context);
  }
}
