/*
 * Supplies RxJava's io scheduler by calling the module's provideIoScheduler.
 */
package com.galvivo.chat.presentation.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideIoSchedulerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // The module returns Schedulers.io() on each call; a null result would throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module) {
    return new AppModule_ProvideIoSchedulerFactory(module);
  }
}
