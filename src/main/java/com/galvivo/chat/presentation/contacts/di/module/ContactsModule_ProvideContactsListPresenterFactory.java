/*
 * Factory that builds the contacts presenter by pulling the preferences manager and both contact
 * use cases from their providers and passing them to ContactsModule. Every get call resolves the
 * three providers again and calls the module method again, so this class caches nothing itself. A
 * null result from the module is turned into an exception instead of being returned.
 */
package com.galvivo.chat.presentation.contacts.di.module;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.interactor.contacts.GetContactsUseCase;
import com.galvivo.chat.domain.interactor.contacts.SyncContactsUseCase;
import com.galvivo.chat.presentation.contacts.presenter.IContactsListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsModule_ProvideContactsListPresenterFactory implements Factory<IContactsListPresenter> {
  private final ContactsModule module;

  private final Provider<IAppPreferencesManager> appPreferencesManagerProvider;

  private final Provider<GetContactsUseCase> getUseCaseProvider;

  private final Provider<SyncContactsUseCase> syncUseCaseProvider;

  public ContactsModule_ProvideContactsListPresenterFactory(
      ContactsModule module,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<GetContactsUseCase> getUseCaseProvider,
      Provider<SyncContactsUseCase> syncUseCaseProvider) {
    // These null checks only apply when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert appPreferencesManagerProvider != null;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
    assert getUseCaseProvider != null;
    this.getUseCaseProvider = getUseCaseProvider;
    assert syncUseCaseProvider != null;
    this.syncUseCaseProvider = syncUseCaseProvider;
  }

  @Override
  public IContactsListPresenter get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        module.provideContactsListPresenter(
            appPreferencesManagerProvider.get(), getUseCaseProvider.get(), syncUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that is equivalent to the constructor, taking the same module and three
   * providers.
   */
  public static Factory<IContactsListPresenter> create(
      ContactsModule module,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<GetContactsUseCase> getUseCaseProvider,
      Provider<SyncContactsUseCase> syncUseCaseProvider) {
    return new ContactsModule_ProvideContactsListPresenterFactory(
        module, appPreferencesManagerProvider, getUseCaseProvider, syncUseCaseProvider);
  }
}
