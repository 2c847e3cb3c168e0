/*
 * Builds the badge repository whenever get() is called. The class reads the local and cloud badge
 * store providers, hands both values to provideBadgeRepository and refuses a null result. The
 * create method is a static equivalent of the constructor.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cache.datastore.IBadgeLocalDataStore;
import com.galvivo.chat.cloud.datastore.IBadgeCloudDataStore;
import com.galvivo.chat.domain.repository.IBadgeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBadgeRepositoryFactory implements Factory<IBadgeRepository> {
  private final RepositoryModule module;

  private final Provider<IBadgeLocalDataStore> badgesLocalDataStoreProvider;

  private final Provider<IBadgeCloudDataStore> badgeCloudDataStoreProvider;

  public RepositoryModule_ProvideBadgeRepositoryFactory(
      RepositoryModule module,
      Provider<IBadgeLocalDataStore> badgesLocalDataStoreProvider,
      Provider<IBadgeCloudDataStore> badgeCloudDataStoreProvider) {
    // The null checks apply only when assertions are enabled. Without them, a missing provider
    // surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert badgesLocalDataStoreProvider != null;
    this.badgesLocalDataStoreProvider = badgesLocalDataStoreProvider;
    assert badgeCloudDataStoreProvider != null;
    this.badgeCloudDataStoreProvider = badgeCloudDataStoreProvider;
  }

  @Override
  public IBadgeRepository get() {
    // The local store provider is read first and the cloud store provider second, the same order
    // as the module method's parameters. Each call yields a fresh BadgeRepository, and a null
    // result triggers a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBadgeRepository(
            badgesLocalDataStoreProvider.get(), badgeCloudDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBadgeRepository> create(
      RepositoryModule module,
      Provider<IBadgeLocalDataStore> badgesLocalDataStoreProvider,
      Provider<IBadgeCloudDataStore> badgeCloudDataStoreProvider) {
    return new RepositoryModule_ProvideBadgeRepositoryFactory(
        module, badgesLocalDataStoreProvider, badgeCloudDataStoreProvider);
  }
}
