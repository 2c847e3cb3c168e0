/*
 * Produces the chat message repository from four inputs: the message local and cloud stores, the
 * chat local store and the media local store. Each input has its own provider field. On every
 * get() the class reads all four providers, passes the values to provideChatMessageRepository and
 * makes sure the result is not null. The static create method takes the same arguments as the
 * constructor and returns the instance typed as a Factory.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cache.datastore.IChatLocalDataStore;
import com.galvivo.chat.cache.datastore.IChatMessageLocalDataStore;
import com.galvivo.chat.cache.datastore.IMediaLocalDataStore;
import com.galvivo.chat.cloud.datastore.IChatMessageCloudDataStore;
import com.galvivo.chat.domain.repository.IChatMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChatMessageRepositoryFactory implements Factory<IChatMessageRepository> {
  private final RepositoryModule module;

  private final Provider<IChatMessageLocalDataStore> localDataStoreProvider;

  private final Provider<IChatMessageCloudDataStore> cloudDataStoreProvider;

  private final Provider<IChatLocalDataStore> chatLocalDataStoreProvider;

  private final Provider<IMediaLocalDataStore> mediaLocalDataStoreProvider;

  public RepositoryModule_ProvideChatMessageRepositoryFactory(
      RepositoryModule module,
      Provider<IChatMessageLocalDataStore> localDataStoreProvider,
      Provider<IChatMessageCloudDataStore> cloudDataStoreProvider,
      Provider<IChatLocalDataStore> chatLocalDataStoreProvider,
      Provider<IMediaLocalDataStore> mediaLocalDataStoreProvider) {
    // Each assert guards only when assertions are enabled at runtime. Otherwise a null provider is
    // stored without complaint and fails with a NullPointerException the first time get() reads
    // it.
    assert module != null;
    this.module = module;
    assert localDataStoreProvider != null;
    this.localDataStoreProvider = localDataStoreProvider;
    assert cloudDataStoreProvider != null;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    assert chatLocalDataStoreProvider != null;
    this.chatLocalDataStoreProvider = chatLocalDataStoreProvider;
    assert mediaLocalDataStoreProvider != null;
    this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
  }

  @Override
  public IChatMessageRepository get() {
    // All four providers are queried on every call, in this exact order, which matches the module
    // method's parameter list. Any provider that builds something new each time will therefore do
    // so here too. A null from the module is turned into a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        module.provideChatMessageRepository(
            localDataStoreProvider.get(),
            cloudDataStoreProvider.get(),
            chatLocalDataStoreProvider.get(),
            mediaLocalDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The arguments go to the constructor unchanged and in the same order.
   */
  public static Factory<IChatMessageRepository> create(
      RepositoryModule module,
      Provider<IChatMessageLocalDataStore> localDataStoreProvider,
      Provider<IChatMessageCloudDataStore> cloudDataStoreProvider,
      Provider<IChatLocalDataStore> chatLocalDataStoreProvider,
      Provider<IMediaLocalDataStore> mediaLocalDataStoreProvider) {
    return new RepositoryModule_ProvideChatMessageRepositoryFactory(
        module,
        localDataStoreProvider,
        cloudDataStoreProvider,
        chatLocalDataStoreProvider,
        mediaLocalDataStoreProvider);
  }
}
