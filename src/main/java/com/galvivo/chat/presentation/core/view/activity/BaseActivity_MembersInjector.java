/*
 * Dagger members injector that fills BaseActivity's lifeCycleController from a provider.
 * injectMembers rejects a null activity, while the static injectLifeCycleController assigns
 * without that check.
 */
package com.galvivo.chat.presentation.core.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<IActivityLifeCycleController> lifeCycleControllerProvider;

  public BaseActivity_MembersInjector(
      Provider<IActivityLifeCycleController> lifeCycleControllerProvider) {
    // The assert is checked only when JVM assertions are enabled.
    assert lifeCycleControllerProvider != null;
    this.lifeCycleControllerProvider = lifeCycleControllerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<IActivityLifeCycleController> lifeCycleControllerProvider) {
    return new BaseActivity_MembersInjector(lifeCycleControllerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one controller depends on how
    // the provider is bound.
    instance.lifeCycleController = lifeCycleControllerProvider.get();
  }

  public static void injectLifeCycleController(
      BaseActivity instance,
      Provider<IActivityLifeCycleController> lifeCycleControllerProvider) {
    instance.lifeCycleController = lifeCycleControllerProvider.get();
  }
}
