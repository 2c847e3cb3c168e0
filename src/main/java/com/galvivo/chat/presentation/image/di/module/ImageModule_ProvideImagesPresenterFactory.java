/*
 * Builds an image presenter on request by pulling one instance from each of six providers and
 * passing them to ImageModule.provideImagesPresenter. The module and providers are fixed at
 * construction. get() resolves every dependency again on each call, so whether the presenter or
 * its inputs are shared depends on how those providers were built. A null presenter from the
 * module is rejected rather than returned.
 */
package com.galvivo.chat.presentation.image.di.module;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.chat.DeleteChatMessagesUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.GetChatImagesUseCase;
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle;
import com.galvivo.chat.domain.model.network.ConnectionState;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.image.presenter.IImagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ImageModule_ProvideImagesPresenterFactory implements Factory<IImagePresenter> {
  /**
   * Module whose provideImagesPresenter does the construction; it is held so that method can be
   * called on every get().
   */
  private final ImageModule module;

  private final Provider<Observable<ConnectionState>> networkObservableProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;

  private final Provider<GetChatImagesUseCase> getChatImagesUseCaseProvider;

  private final Provider<DeleteChatMessagesUseCaseSingle> deleteChatMessagesUseCaseSingleProvider;

  private final Provider<LoadChatUseCaseSingle> loadChatUseCaseSingleProvider;

  public ImageModule_ProvideImagesPresenterFactory(
      ImageModule module,
      Provider<Observable<ConnectionState>> networkObservableProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<GetChatImagesUseCase> getChatImagesUseCaseProvider,
      Provider<DeleteChatMessagesUseCaseSingle> deleteChatMessagesUseCaseSingleProvider,
      Provider<LoadChatUseCaseSingle> loadChatUseCaseSingleProvider) {
    // These assert checks run only when Java assertions are enabled; without them a null argument
    // is stored and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert networkObservableProvider != null;
    this.networkObservableProvider = networkObservableProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    assert monetProvider != null;
    this.monetProvider = monetProvider;
    assert getChatImagesUseCaseProvider != null;
    this.getChatImagesUseCaseProvider = getChatImagesUseCaseProvider;
    assert deleteChatMessagesUseCaseSingleProvider != null;
    this.deleteChatMessagesUseCaseSingleProvider = deleteChatMessagesUseCaseSingleProvider;
    assert loadChatUseCaseSingleProvider != null;
    this.loadChatUseCaseSingleProvider = loadChatUseCaseSingleProvider;
  }

  /**
   * Nothing here caches the result, so each call builds a new presenter unless
   * provideImagesPresenter itself returns a shared one.
   */
  @Override
  public IImagePresenter get() {
    // Arguments are resolved left to right in the module method's parameter order.
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.provideImagesPresenter(
            networkObservableProvider.get(),
            userPreferencesManagerProvider.get(),
            monetProvider.get(),
            getChatImagesUseCaseProvider.get(),
            deleteChatMessagesUseCaseSingleProvider.get(),
            loadChatUseCaseSingleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<IImagePresenter> so callers depend only on the interface.
   */
  public static Factory<IImagePresenter> create(
      ImageModule module,
      Provider<Observable<ConnectionState>> networkObservableProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider,
      Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
      Provider<GetChatImagesUseCase> getChatImagesUseCaseProvider,
      Provider<DeleteChatMessagesUseCaseSingle> deleteChatMessagesUseCaseSingleProvider,
      Provider<LoadChatUseCaseSingle> loadChatUseCaseSingleProvider) {
    return new ImageModule_ProvideImagesPresenterFactory(
        module,
        networkObservableProvider,
        userPreferencesManagerProvider,
        monetProvider,
        getChatImagesUseCaseProvider,
        deleteChatMessagesUseCaseSingleProvider,
        loadChatUseCaseSingleProvider);
  }
}
