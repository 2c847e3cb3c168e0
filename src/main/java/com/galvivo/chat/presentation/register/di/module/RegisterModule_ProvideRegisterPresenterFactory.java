/*
 * Dagger factory for the register presenter. It stores the RegisterModule and five providers. Each
 * get() fetches a fresh value from every provider and passes them to
 * RegisterModule.provideRegisterPresenter. The factory keeps no instance, so keeping one presenter
 * per screen depends on whatever wraps it. create is a static shortcut to the constructor that
 * returns the factory typed as Factory.
 */
package com.galvivo.chat.presentation.register.di.module;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle;
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCase;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.register.presenter.IRegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterPresenterFactory
    implements Factory<IRegisterPresenter> {
  private final RegisterModule module;

  private final Provider<RegisterUseCaseSingle> rUCProvider;

  private final Provider<UploadAvatarUseCase> uaucProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  private final Provider<IImageContextHelper> imageContextHelperProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  /**
   * The module is needed on every get(), because its provider method reads the view and activity
   * it holds.
   */
  public RegisterModule_ProvideRegisterPresenterFactory(
      RegisterModule module,
      Provider<RegisterUseCaseSingle> rUCProvider,
      Provider<UploadAvatarUseCase> uaucProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<IImageContextHelper> imageContextHelperProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    // These assertions run only when the JVM enables them; without that, null arguments are stored
    // and fail later, when get() dereferences them.
    assert module != null;
    this.module = module;
    assert rUCProvider != null;
    this.rUCProvider = rUCProvider;
    assert uaucProvider != null;
    this.uaucProvider = uaucProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
    assert imageContextHelperProvider != null;
    this.imageContextHelperProvider = imageContextHelperProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
  }

  @Override
  public IRegisterPresenter get() {
    // The providers are read in field order, and their values go positionally into
    // provideRegisterPresenter. checkNotNull turns a null result into an exception carrying the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideRegisterPresenter(
            rUCProvider.get(),
            uaucProvider.get(),
            monetProvider.get(),
            imageContextHelperProvider.get(),
            userPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegisterPresenter> create(
      RegisterModule module,
      Provider<RegisterUseCaseSingle> rUCProvider,
      Provider<UploadAvatarUseCase> uaucProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<IImageContextHelper> imageContextHelperProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    return new RegisterModule_ProvideRegisterPresenterFactory(
        module,
        rUCProvider,
        uaucProvider,
        monetProvider,
        imageContextHelperProvider,
        userPreferencesManagerProvider);
  }
}
