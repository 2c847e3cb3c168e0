/*
 * Wraps whatever Executor its provider yields into an RxJava Scheduler through the module's
 * provideExecutorScheduler.
 */
package com.galvivo.chat.presentation.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppModule_ProvideExecutorSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;
  private final Provider<Executor> executorProvider;

  public AppModule_ProvideExecutorSchedulerFactory(
      AppModule module, Provider<Executor> executorProvider) {
    // Null checks that take effect only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public Scheduler get() {
    // A new Executor is requested from the provider on each get(), so the resulting Scheduler runs
    // work on that executor; a null Scheduler throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideExecutorScheduler(executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module, Provider<Executor> executorProvider) {
    return new AppModule_ProvideExecutorSchedulerFactory(module, executorProvider);
  }
}
