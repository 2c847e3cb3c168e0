/*
 * Supplies the location repository from a single cloud store provider. Each get() reads that
 * provider, calls provideLocationRepository and rejects a null result. create is the static form
 * of the constructor.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cloud.datastore.ILocationCloudDataStore;
import com.galvivo.chat.domain.repository.ILocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocationRepositoryFactory implements Factory<ILocationRepository> {
  private final RepositoryModule module;

  private final Provider<ILocationCloudDataStore> locationDataStoreProvider;

  public RepositoryModule_ProvideLocationRepositoryFactory(
      RepositoryModule module,
      Provider<ILocationCloudDataStore> locationDataStoreProvider) {
    // The checks run only with assertions enabled. Otherwise a null provider fails later, inside
    // get().
    assert module != null;
    this.module = module;
    assert locationDataStoreProvider != null;
    this.locationDataStoreProvider = locationDataStoreProvider;
  }

  @Override
  public ILocationRepository get() {
    // Each call produces a new LocationRepository. A null from the module throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLocationRepository(locationDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILocationRepository> create(
      RepositoryModule module,
      Provider<ILocationCloudDataStore> locationDataStoreProvider) {
    return new RepositoryModule_ProvideLocationRepositoryFactory(module, locationDataStoreProvider);
  }
}
