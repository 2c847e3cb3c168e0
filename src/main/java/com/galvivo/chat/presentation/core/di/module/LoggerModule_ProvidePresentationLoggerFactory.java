/*
 * Dagger factory that supplies ILogger by calling LoggerModule.providePresentationLogger on each
 * get(), with a NullPointerException if it returns null.
 */
package com.galvivo.chat.presentation.core.di.module;

import com.galvivo.chat.domain.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvidePresentationLoggerFactory implements Factory<ILogger> {
  private final LoggerModule module;

  public LoggerModule_ProvidePresentationLoggerFactory(LoggerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ILogger get() {
    return Preconditions.checkNotNull(
        module.providePresentationLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILogger> create(LoggerModule module) {
    return new LoggerModule_ProvidePresentationLoggerFactory(module);
  }

  /**
   * Direct call to the module method, without the null check that get() applies.
   */
  public static ILogger proxyProvidePresentationLogger(LoggerModule instance) {
    return instance.providePresentationLogger();
  }
}
