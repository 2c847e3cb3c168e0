/*
 * Supplies the media repository. The class keeps the module plus the cloud and local media store
 * providers. Every get() reads both providers, calls provideMediaRepository and refuses a null
 * result. create is a static equivalent of the constructor.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cache.datastore.IMediaLocalDataStore;
import com.galvivo.chat.cloud.datastore.IMediaCloudDataStore;
import com.galvivo.chat.domain.repository.IMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMediaRepositoryFactory implements Factory<IMediaRepository> {
  private final RepositoryModule module;

  private final Provider<IMediaCloudDataStore> mediaCloudDataStoreProvider;

  private final Provider<IMediaLocalDataStore> mediaLocalDataStoreProvider;

  public RepositoryModule_ProvideMediaRepositoryFactory(
      RepositoryModule module,
      Provider<IMediaCloudDataStore> mediaCloudDataStoreProvider,
      Provider<IMediaLocalDataStore> mediaLocalDataStoreProvider) {
    // These asserts are enforced only when assertions are enabled. Otherwise a null provider is
    // stored and throws on first use in get().
    assert module != null;
    this.module = module;
    assert mediaCloudDataStoreProvider != null;
    this.mediaCloudDataStoreProvider = mediaCloudDataStoreProvider;
    assert mediaLocalDataStoreProvider != null;
    this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
  }

  @Override
  public IMediaRepository get() {
    // The cloud store is read before the local store, following the module method's order. A new
    // MediaRepository results from every call, and a null result raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMediaRepository(
            mediaCloudDataStoreProvider.get(), mediaLocalDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMediaRepository> create(
      RepositoryModule module,
      Provider<IMediaCloudDataStore> mediaCloudDataStoreProvider,
      Provider<IMediaLocalDataStore> mediaLocalDataStoreProvider) {
    return new RepositoryModule_ProvideMediaRepositoryFactory(
        module, mediaCloudDataStoreProvider, mediaLocalDataStoreProvider);
  }
}
