/*
 * Supplies the settings screen presenter to Dagger by calling
 * SettingsMainModule.provideSettingsPresenter with ten dependencies, each read from its own
 * Provider at the moment get is called. The constructor and create only store the module and the
 * providers, so nothing is resolved until get runs. Each get call asks every provider once, in
 * parameter order, and passes the values straight to the module. A null result from the module
 * becomes a NullPointerException rather than being handed on.
 */
package com.galvivo.chat.presentation.settings.di.module;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCase;
import com.galvivo.chat.domain.interactor.settings.ClearCacheUseCase;
import com.galvivo.chat.domain.interactor.settings.LogoutUseCase;
import com.galvivo.chat.domain.interactor.user.ObserveUserInfoUseCaseStream;
import com.galvivo.chat.domain.interactor.user.UpdateUserParamsUseCase;
import com.galvivo.chat.domain.interactor.user.UserUseCaseSync;
import com.galvivo.chat.domain.model.network.ConnectionState;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.settings.presenter.ISettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SettingsMainModule_ProvideSettingsPresenterFactory implements Factory<ISettingsPresenter> {
  /**
   * Module instance whose provideSettingsPresenter method builds the presenter; it is held for the
   * life of the factory.
   */
  private final SettingsMainModule module;

  /**
   * Supplies the stream of ConnectionState values passed as the presenter's first argument; the
   * Provider is kept instead of the Observable, so the stream is fetched again on each get.
   */
  private final Provider<Observable<ConnectionState>> networkObservableProvider;

  private final Provider<UserUseCaseSync> userUseCaseSyncProvider;

  private final Provider<ObserveUserInfoUseCaseStream> observeUserInfoUseCaseStreamProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  private final Provider<IImageContextHelper> imageContextHelperProvider;

  private final Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider;

  private final Provider<UpdateUserParamsUseCase> updateUserParamsUseCaseProvider;

  private final Provider<ClearCacheUseCase> clearCacheUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Takes the module plus one Provider per presenter dependency; none of the providers is called
   * here.
   */
  public SettingsMainModule_ProvideSettingsPresenterFactory(SettingsMainModule module,
      Provider<Observable<ConnectionState>> networkObservableProvider,
      Provider<UserUseCaseSync> userUseCaseSyncProvider,
      Provider<ObserveUserInfoUseCaseStream> observeUserInfoUseCaseStreamProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<IImageContextHelper> imageContextHelperProvider,
      Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      Provider<UpdateUserParamsUseCase> updateUserParamsUseCaseProvider,
      Provider<ClearCacheUseCase> clearCacheUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    // These asserts run only when Java assertions are enabled; with them off, a null module or
    // provider is stored as is and first fails with a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert networkObservableProvider != null;
    this.networkObservableProvider = networkObservableProvider;
    assert userUseCaseSyncProvider != null;
    this.userUseCaseSyncProvider = userUseCaseSyncProvider;
    assert observeUserInfoUseCaseStreamProvider != null;
    this.observeUserInfoUseCaseStreamProvider = observeUserInfoUseCaseStreamProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
    assert imageContextHelperProvider != null;
    this.imageContextHelperProvider = imageContextHelperProvider;
    assert uploadAvatarUseCaseProvider != null;
    this.uploadAvatarUseCaseProvider = uploadAvatarUseCaseProvider;
    assert updateUserParamsUseCaseProvider != null;
    this.updateUserParamsUseCaseProvider = updateUserParamsUseCaseProvider;
    assert clearCacheUseCaseProvider != null;
    this.clearCacheUseCaseProvider = clearCacheUseCaseProvider;
    assert logoutUseCaseProvider != null;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public ISettingsPresenter get() {
    // checkNotNull returns the presenter unchanged when it is non-null and throws
    // NullPointerException with this message when the module returns null, since the binding is
    // not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideSettingsPresenter(
            networkObservableProvider.get(),
            userUseCaseSyncProvider.get(),
            observeUserInfoUseCaseStreamProvider.get(),
            userPreferencesManagerProvider.get(),
            monetProvider.get(),
            imageContextHelperProvider.get(),
            uploadAvatarUseCaseProvider.get(),
            updateUserParamsUseCaseProvider.get(),
            clearCacheUseCaseProvider.get(),
            logoutUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with the same arguments in the same order; it returns
   * the factory typed as Factory<ISettingsPresenter>.
   */
  public static Factory<ISettingsPresenter> create(SettingsMainModule module,
      Provider<Observable<ConnectionState>> networkObservableProvider,
      Provider<UserUseCaseSync> userUseCaseSyncProvider,
      Provider<ObserveUserInfoUseCaseStream> observeUserInfoUseCaseStreamProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<IImageContextHelper> imageContextHelperProvider,
      Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      Provider<UpdateUserParamsUseCase> updateUserParamsUseCaseProvider,
      Provider<ClearCacheUseCase> clearCacheUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new SettingsMainModule_ProvideSettingsPresenterFactory(module, networkObservableProvider, userUseCaseSyncProvider, observeUserInfoUseCaseStreamProvider, userPreferencesManagerProvider, monetProvider, imageContextHelperProvider, uploadAvatarUseCaseProvider, updateUserParamsUseCaseProvider, clearCacheUseCaseProvider, logoutUseCaseProvider);
  }
}
