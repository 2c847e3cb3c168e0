/*
 * Supplies the sync repository to Dagger by calling RepositoryModule.provideSyncRepository with
 * the sync cloud store, the app preferences manager and the badge local store. Each is taken from
 * its provider when get() runs. The factory holds only the module and the providers, and it asks
 * the module again on every call.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cache.datastore.IBadgeLocalDataStore;
import com.galvivo.chat.cloud.datastore.ISyncCloudDataStore;
import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.repository.ISyncRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSyncRepositoryFactory implements Factory<ISyncRepository> {
  private final RepositoryModule module;

  private final Provider<ISyncCloudDataStore> syncCloudDataStoreProvider;

  private final Provider<IAppPreferencesManager> appPreferencesManagerProvider;

  private final Provider<IBadgeLocalDataStore> badgesLocalDataStoreProvider;

  public RepositoryModule_ProvideSyncRepositoryFactory(
      RepositoryModule module,
      Provider<ISyncCloudDataStore> syncCloudDataStoreProvider,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<IBadgeLocalDataStore> badgesLocalDataStoreProvider) {
    // The checks are asserts only, so they do nothing unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert syncCloudDataStoreProvider != null;
    this.syncCloudDataStoreProvider = syncCloudDataStoreProvider;
    assert appPreferencesManagerProvider != null;
    this.appPreferencesManagerProvider = appPreferencesManagerProvider;
    assert badgesLocalDataStoreProvider != null;
    this.badgesLocalDataStoreProvider = badgesLocalDataStoreProvider;
  }

  @Override
  public ISyncRepository get() {
    // No result is reused: each get() calls the module, and a null from it is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSyncRepository(
            syncCloudDataStoreProvider.get(),
            appPreferencesManagerProvider.get(),
            badgesLocalDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory for the given module and providers, the same as the constructor.
   */
  public static Factory<ISyncRepository> create(
      RepositoryModule module,
      Provider<ISyncCloudDataStore> syncCloudDataStoreProvider,
      Provider<IAppPreferencesManager> appPreferencesManagerProvider,
      Provider<IBadgeLocalDataStore> badgesLocalDataStoreProvider) {
    return new RepositoryModule_ProvideSyncRepositoryFactory(
        module, syncCloudDataStoreProvider, appPreferencesManagerProvider, badgesLocalDataStoreProvider);
  }
}
