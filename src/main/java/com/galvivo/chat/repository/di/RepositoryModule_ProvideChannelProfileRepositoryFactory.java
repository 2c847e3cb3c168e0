/*
 * Produces the channel profile repository. The class stores the module together with the cloud and
 * local channel profile store providers. On each get() it asks both providers for a value, calls
 * provideChannelProfileRepository and checks that the result is not null. create gives a static
 * path to the same constructor.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cache.datastore.IChannelProfileLocalDataStore;
import com.galvivo.chat.cloud.datastore.IChannelProfileCloudDataStore;
import com.galvivo.chat.domain.repository.profile.IChannelProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChannelProfileRepositoryFactory implements Factory<IChannelProfileRepository> {
  private final RepositoryModule module;

  private final Provider<IChannelProfileCloudDataStore> profileCloudDataStoreProvider;

  private final Provider<IChannelProfileLocalDataStore> profileLocalDataStoreProvider;

  public RepositoryModule_ProvideChannelProfileRepositoryFactory(
      RepositoryModule module,
      Provider<IChannelProfileCloudDataStore> profileCloudDataStoreProvider,
      Provider<IChannelProfileLocalDataStore> profileLocalDataStoreProvider) {
    // These asserts have an effect only when assertions are on. With them off, a null provider is
    // accepted here and throws only once get() dereferences it.
    assert module != null;
    this.module = module;
    assert profileCloudDataStoreProvider != null;
    this.profileCloudDataStoreProvider = profileCloudDataStoreProvider;
    assert profileLocalDataStoreProvider != null;
    this.profileLocalDataStoreProvider = profileLocalDataStoreProvider;
  }

  @Override
  public IChannelProfileRepository get() {
    // The cloud store is fetched before the local store, matching the module method, which puts
    // the cloud store first. Each call builds a new ChannelProfileRepository, because the module
    // constructs one every time and nothing here keeps it.
    return Preconditions.checkNotNull(
        module.provideChannelProfileRepository(
            profileCloudDataStoreProvider.get(), profileLocalDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChannelProfileRepository> create(
      RepositoryModule module,
      Provider<IChannelProfileCloudDataStore> profileCloudDataStoreProvider,
      Provider<IChannelProfileLocalDataStore> profileLocalDataStoreProvider) {
    return new RepositoryModule_ProvideChannelProfileRepositoryFactory(
        module, profileCloudDataStoreProvider, profileLocalDataStoreProvider);
  }
}
