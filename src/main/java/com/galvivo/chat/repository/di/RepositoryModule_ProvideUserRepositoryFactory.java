/*
 * Supplies the user repository to Dagger. Each get() collects five dependencies from their
 * providers: the auth cloud store, contact local store, user local store, user cloud store and
 * user preferences manager. It passes them to RepositoryModule.provideUserRepository in that
 * order. The constructor stores the module and the providers, and the factory keeps no repository
 * between calls.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cache.datastore.IContactLocalDataStore;
import com.galvivo.chat.cache.datastore.IUserLocalDataStore;
import com.galvivo.chat.cloud.datastore.IAuthCloudDataStore;
import com.galvivo.chat.cloud.datastore.IUserCloudDataStore;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.repository.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<IUserRepository> {
  private final RepositoryModule module;

  private final Provider<IAuthCloudDataStore> authCloudDataStoreProvider;

  private final Provider<IContactLocalDataStore> contactLocalDataStoreProvider;

  private final Provider<IUserLocalDataStore> userLocalDataStoreProvider;

  private final Provider<IUserCloudDataStore> userCloudDataStoreProvider;

  /**
   * The preferences manager is obtained like the stores, through its provider on each get(), not
   * captured once when the factory is built.
   */
  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(
      RepositoryModule module,
      Provider<IAuthCloudDataStore> authCloudDataStoreProvider,
      Provider<IContactLocalDataStore> contactLocalDataStoreProvider,
      Provider<IUserLocalDataStore> userLocalDataStoreProvider,
      Provider<IUserCloudDataStore> userCloudDataStoreProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    // Each null check is an assert, so with assertions disabled the constructor accepts null and
    // the failure surfaces on the first get().
    assert module != null;
    this.module = module;
    assert authCloudDataStoreProvider != null;
    this.authCloudDataStoreProvider = authCloudDataStoreProvider;
    assert contactLocalDataStoreProvider != null;
    this.contactLocalDataStoreProvider = contactLocalDataStoreProvider;
    assert userLocalDataStoreProvider != null;
    this.userLocalDataStoreProvider = userLocalDataStoreProvider;
    assert userCloudDataStoreProvider != null;
    this.userCloudDataStoreProvider = userCloudDataStoreProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
  }

  @Override
  public IUserRepository get() {
    // All five provider calls happen before the module runs, in argument order; if any of them
    // throws, the module is not called. A null return from the module raises NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideUserRepository(
            authCloudDataStoreProvider.get(),
            contactLocalDataStoreProvider.get(),
            userLocalDataStoreProvider.get(),
            userCloudDataStoreProvider.get(),
            userPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, returned as Factory.
   */
  public static Factory<IUserRepository> create(
      RepositoryModule module,
      Provider<IAuthCloudDataStore> authCloudDataStoreProvider,
      Provider<IContactLocalDataStore> contactLocalDataStoreProvider,
      Provider<IUserLocalDataStore> userLocalDataStoreProvider,
      Provider<IUserCloudDataStore> userCloudDataStoreProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(
        module, authCloudDataStoreProvider, contactLocalDataStoreProvider, userLocalDataStoreProvider, userCloudDataStoreProvider, userPreferencesManagerProvider);
  }
}
