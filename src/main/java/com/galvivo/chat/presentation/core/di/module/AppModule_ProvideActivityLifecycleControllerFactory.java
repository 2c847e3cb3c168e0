/*
 * Supplies the activity lifecycle controller on demand: each get() asks the module for one and
 * rejects a null result.
 */
package com.galvivo.chat.presentation.core.di.module;

import com.galvivo.chat.presentation.core.view.activity.IActivityLifeCycleController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideActivityLifecycleControllerFactory
    implements Factory<IActivityLifeCycleController> {
  private final AppModule module;

  public AppModule_ProvideActivityLifecycleControllerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IActivityLifeCycleController get() {
    // The module creates a new controller on each call, so every get() returns a separate
    // instance; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideActivityLifecycleController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IActivityLifeCycleController> create(AppModule module) {
    return new AppModule_ProvideActivityLifecycleControllerFactory(module);
  }
}
