/*
 * Produces an IRecentPresenter by taking a connection-state Observable, a chat repository and a
 * dialog-badges stream from their providers and passing them to
 * RecentModule.provideDialogsPresenter. Nothing is cached here: each get() resolves the three
 * providers again and calls the module method afresh. A null result from the module becomes an
 * exception instead of being returned.
 */
package com.galvivo.chat.presentation.recent.di.module;

import com.galvivo.chat.domain.interactor.badges.GetDialogBadgesUseCaseStream;
import com.galvivo.chat.domain.model.network.ConnectionState;
import com.galvivo.chat.domain.repository.IChatRepository;
import com.galvivo.chat.presentation.recent.presenter.IRecentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RecentModule_ProvideDialogsPresenterFactory implements Factory<IRecentPresenter> {
  private final RecentModule module;

  private final Provider<Observable<ConnectionState>> networkObservableProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<GetDialogBadgesUseCaseStream> getDialogBadgesUseCaseStreamProvider;

  public RecentModule_ProvideDialogsPresenterFactory(
      RecentModule module,
      Provider<Observable<ConnectionState>> networkObservableProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<GetDialogBadgesUseCaseStream> getDialogBadgesUseCaseStreamProvider) {
    // These asserts guard construction only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert networkObservableProvider != null;
    this.networkObservableProvider = networkObservableProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert getDialogBadgesUseCaseStreamProvider != null;
    this.getDialogBadgesUseCaseStreamProvider = getDialogBadgesUseCaseStreamProvider;
  }

  @Override
  public IRecentPresenter get() {
    // Arguments are evaluated left to right, so the network provider is asked first, then the
    // repository, then the badges stream; if any of them throws, the module method is never
    // called.
    return Preconditions.checkNotNull(
        module.provideDialogsPresenter(
            networkObservableProvider.get(),
            chatRepositoryProvider.get(),
            getDialogBadgesUseCaseStreamProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory holding the given
   * module and providers.
   */
  public static Factory<IRecentPresenter> create(
      RecentModule module,
      Provider<Observable<ConnectionState>> networkObservableProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<GetDialogBadgesUseCaseStream> getDialogBadgesUseCaseStreamProvider) {
    return new RecentModule_ProvideDialogsPresenterFactory(
        module,
        networkObservableProvider,
        chatRepositoryProvider,
        getDialogBadgesUseCaseStreamProvider);
  }
}
