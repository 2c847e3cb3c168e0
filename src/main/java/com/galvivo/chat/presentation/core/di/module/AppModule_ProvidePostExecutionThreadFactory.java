/*
 * Dagger factory that hands out the PostExecutionThread by calling the AppModule's no-argument
 * providePostExecutionThread on each get(). A null return raises NullPointerException with the
 * fixed message.
 */
package com.galvivo.chat.presentation.core.di.module;

import com.galvivo.chat.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final AppModule module;

  public AppModule_ProvidePostExecutionThreadFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(AppModule module) {
    return new AppModule_ProvidePostExecutionThreadFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get() performs, so a null result
   * passes straight through to the caller.
   */
  public static PostExecutionThread proxyProvidePostExecutionThread(AppModule instance) {
    return instance.providePostExecutionThread();
  }
}
