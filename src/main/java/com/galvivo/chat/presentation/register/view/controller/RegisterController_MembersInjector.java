/*
 * Dagger members injector for RegisterController. It holds one provider each for the navigator,
 * the register presenter and the Monet image loader. injectMembers copies a fresh get() from each
 * provider into the controller's package-visible fields.
 */
package com.galvivo.chat.presentation.register.view.controller;

import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.register.presenter.IRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterController_MembersInjector implements MembersInjector<RegisterController> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<IRegisterPresenter> presenterProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  public RegisterController_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<IRegisterPresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    // Java assert runs only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, when injectMembers calls get on it.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
  }

  public static MembersInjector<RegisterController> create(
      Provider<Navigator> navigatorProvider,
      Provider<IRegisterPresenter> presenterProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    return new RegisterController_MembersInjector(
        navigatorProvider, presenterProvider, monetProvider);
  }

  @Override
  public void injectMembers(RegisterController instance) {
    // Fails fast with a clear message instead of a bare failure on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time, so whether the controller shares an instance with others
    // depends on how the provider is scoped.
    instance.navigator = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
    instance.monet = monetProvider.get();
  }

  /**
   * These static helpers fill one field at a time without building this injector. That lets
   * another injector set these fields individually.
   */
  public static void injectNavigator(
      RegisterController instance, Provider<Navigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }

  public static void injectPresenter(
      RegisterController instance, Provider<IRegisterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectMonet(
      RegisterController instance,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
    instance.monet = monetProvider.get();
  }
}
