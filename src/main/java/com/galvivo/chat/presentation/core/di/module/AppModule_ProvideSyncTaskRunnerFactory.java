/*
 * Dagger factory for ContactsSyncTaskRunner: get() pulls an IPhoneContactsRepository, a
 * SyncContactsUseCase and an IUserPreferencesManager from their providers and hands all three to
 * the AppModule's provideSyncTaskRunner. A null runner is rejected with NullPointerException. The
 * four collaborators are set once in the constructor, and create() takes them in the same order.
 */
package com.galvivo.chat.presentation.core.di.module;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.interactor.contacts.SyncContactsUseCase;
import com.galvivo.chat.domain.repository.IPhoneContactsRepository;
import com.galvivo.chat.presentation.core.utils.ContactsSyncTaskRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSyncTaskRunnerFactory
    implements Factory<ContactsSyncTaskRunner> {
  private final AppModule module;

  private final Provider<IPhoneContactsRepository> repositoryProvider;

  private final Provider<SyncContactsUseCase> syncUseCaseProvider;

  private final Provider<IUserPreferencesManager> preferencesManagerProvider;

  /**
   * The providers are kept instead of their values, so each dependency is resolved lazily, only
   * when get() runs.
   */
  public AppModule_ProvideSyncTaskRunnerFactory(
      AppModule module,
      Provider<IPhoneContactsRepository> repositoryProvider,
      Provider<SyncContactsUseCase> syncUseCaseProvider,
      Provider<IUserPreferencesManager> preferencesManagerProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert syncUseCaseProvider != null;
    this.syncUseCaseProvider = syncUseCaseProvider;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ContactsSyncTaskRunner get() {
    // The arguments are evaluated left to right, so the repository is resolved first, then the use
    // case, then the preferences manager. Whether each get() returns a shared or a fresh instance
    // depends on how those providers are scoped. An exception in any of them aborts the call
    // before the module runs.
    return Preconditions.checkNotNull(
        module.provideSyncTaskRunner(
            repositoryProvider.get(),
            syncUseCaseProvider.get(),
            preferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactsSyncTaskRunner> create(
      AppModule module,
      Provider<IPhoneContactsRepository> repositoryProvider,
      Provider<SyncContactsUseCase> syncUseCaseProvider,
      Provider<IUserPreferencesManager> preferencesManagerProvider) {
    return new AppModule_ProvideSyncTaskRunnerFactory(
        module, repositoryProvider, syncUseCaseProvider, preferencesManagerProvider);
  }
}
