/*
 * Supplies the dialogs presenter to Dagger by holding the module and three providers. Each get()
 * pulls a network-state observable, a chat repository and a badge-stream use case, passes them to
 * DialogsModule.provideDialogsPresenter and returns the result. create is a static entry that
 * takes the same arguments as the constructor. Nothing is cached here, so every get() calls the
 * module method again, and any reuse of one presenter depends on whoever holds this factory.
 */
package com.galvivo.chat.presentation.dialog.di.module;

import com.galvivo.chat.domain.interactor.badges.GetDialogBadgesUseCaseStream;
import com.galvivo.chat.domain.model.network.ConnectionState;
import com.galvivo.chat.domain.repository.IChatRepository;
import com.galvivo.chat.presentation.dialog.presenter.IDialogsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class DialogsModule_ProvideDialogsPresenterFactory implements Factory<IDialogsPresenter> {
  private final DialogsModule module;

  private final javax.inject.Provider<Observable<ConnectionState>> networkObservableProvider;

  private final javax.inject.Provider<IChatRepository> chatRepositoryProvider;

  private final javax.inject.Provider<GetDialogBadgesUseCaseStream> getDialogBadgesUseCaseStreamProvider;

  public DialogsModule_ProvideDialogsPresenterFactory(
      DialogsModule module,
      javax.inject.Provider<Observable<ConnectionState>> networkObservableProvider,
      javax.inject.Provider<IChatRepository> chatRepositoryProvider,
      javax.inject.Provider<GetDialogBadgesUseCaseStream> getDialogBadgesUseCaseStreamProvider) {
    // These checks run only when the VM has assertions enabled; otherwise a null argument is
    // stored and fails as a NullPointerException on the first get().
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
  public IDialogsPresenter get() {
    // The three providers are resolved in argument order before the module call; a null result
    // throws NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideDialogsPresenter(
            networkObservableProvider.get(),
            chatRepositoryProvider.get(),
            getDialogBadgesUseCaseStreamProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDialogsPresenter> create(
      DialogsModule module,
      javax.inject.Provider<Observable<ConnectionState>> networkObservableProvider,
      javax.inject.Provider<IChatRepository> chatRepositoryProvider,
      javax.inject.Provider<GetDialogBadgesUseCaseStream> getDialogBadgesUseCaseStreamProvider) {
    return new DialogsModule_ProvideDialogsPresenterFactory(
        module,
        networkObservableProvider,
        chatRepositoryProvider,
        getDialogBadgesUseCaseStreamProvider);
  }
}
