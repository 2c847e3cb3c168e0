/*
 * Hands the graph the OrmaDatabase. Each get() fetches a Context from the provider and passes it
 * to CacheModule.provideOrmaDatabase, which builds a fresh database every time it is called.
 */
package com.galvivo.chat.cache;

import android.content.Context;

import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideOrmaDatabaseFactory implements Factory<OrmaDatabase> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvideOrmaDatabaseFactory(
      CacheModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrmaDatabase get() {
    // get() keeps no instance, so each call builds a new OrmaDatabase. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrmaDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrmaDatabase> create(
      CacheModule module, Provider<Context> contextProvider) {
    return new CacheModule_ProvideOrmaDatabaseFactory(module, contextProvider);
  }

  /**
   * Builds the database directly, with no null check.
   */
  public static OrmaDatabase proxyProvideOrmaDatabase(CacheModule instance, Context context) {
    return instance.provideOrmaDatabase(context);
  }
}
