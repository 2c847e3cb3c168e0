/*
 * Dagger members injector for CropperActivity. The activity declares nothing injectable of its
 * own, so this injector fills only the lifecycle controller that BaseActivity declares, by calling
 * the base class's static helper.
 */
package com.galvivo.chat.presentation.register.view.activity;

import com.galvivo.chat.presentation.core.view.activity.BaseActivity_MembersInjector;
import com.galvivo.chat.presentation.core.view.activity.IActivityLifeCycleController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropperActivity_MembersInjector implements MembersInjector<CropperActivity> {
  private final Provider<IActivityLifeCycleController> lifeCycleControllerProvider;

  public CropperActivity_MembersInjector(
      Provider<IActivityLifeCycleController> lifeCycleControllerProvider) {
    // Java assert runs only when assertions are enabled. Without them, a null provider is stored
    // here as is.
    assert lifeCycleControllerProvider != null;
    this.lifeCycleControllerProvider = lifeCycleControllerProvider;
  }

  public static MembersInjector<CropperActivity> create(
      Provider<IActivityLifeCycleController> lifeCycleControllerProvider) {
    return new CropperActivity_MembersInjector(lifeCycleControllerProvider);
  }

  @Override
  public void injectMembers(CropperActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed to the base helper, which sets the field that BaseActivity
    // owns.
    BaseActivity_MembersInjector.injectLifeCycleController(
        instance, lifeCycleControllerProvider);
  }
}
