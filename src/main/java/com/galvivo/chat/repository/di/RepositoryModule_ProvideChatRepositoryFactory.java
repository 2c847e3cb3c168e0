/*
 * Supplies the chat repository. The class holds the module and four providers: the chat local and
 * cloud stores, the channel profile local store and the post-latest cloud store. Each get() reads
 * all four, passes them to provideChatRepository in parameter order and rejects a null result.
 * create is a static wrapper around the constructor that returns the Factory type, so callers do
 * not depend on the concrete class.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cache.datastore.IChannelProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.IChatLocalDataStore;
import com.galvivo.chat.cloud.datastore.IChatCloudDataStore;
import com.galvivo.chat.cloud.datastore.IPostLatestCloudDataStore;
import com.galvivo.chat.domain.repository.IChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChatRepositoryFactory implements Factory<IChatRepository> {
  private final RepositoryModule module;

  private final Provider<IChatLocalDataStore> localDataStoreProvider;

  private final Provider<IChatCloudDataStore> cloudDataStoreProvider;

  private final Provider<IChannelProfileLocalDataStore> channelProfileLocalDataStoreProvider;

  private final Provider<IPostLatestCloudDataStore> postLatestCloudDataStoreProvider;

  public RepositoryModule_ProvideChatRepositoryFactory(
      RepositoryModule module,
      Provider<IChatLocalDataStore> localDataStoreProvider,
      Provider<IChatCloudDataStore> cloudDataStoreProvider,
      Provider<IChannelProfileLocalDataStore> channelProfileLocalDataStoreProvider,
      Provider<IPostLatestCloudDataStore> postLatestCloudDataStoreProvider) {
    // These assertions are skipped unless the JVM enables them. In that case a null provider is
    // stored as is and throws a NullPointerException only later, from get().
    assert module != null;
    this.module = module;
    assert localDataStoreProvider != null;
    this.localDataStoreProvider = localDataStoreProvider;
    assert cloudDataStoreProvider != null;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    assert channelProfileLocalDataStoreProvider != null;
    this.channelProfileLocalDataStoreProvider = channelProfileLocalDataStoreProvider;
    assert postLatestCloudDataStoreProvider != null;
    this.postLatestCloudDataStoreProvider = postLatestCloudDataStoreProvider;
  }

  @Override
  public IChatRepository get() {
    // The local chat store is read first, then the cloud chat store, the channel profile store and
    // the post-latest store, matching the module method exactly. Because the module builds a new
    // ChatRepository on each call and nothing is cached here, two get() calls give two distinct
    // objects.
    return Preconditions.checkNotNull(
        module.provideChatRepository(
            localDataStoreProvider.get(),
            cloudDataStoreProvider.get(),
            channelProfileLocalDataStoreProvider.get(),
            postLatestCloudDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChatRepository> create(
      RepositoryModule module,
      Provider<IChatLocalDataStore> localDataStoreProvider,
      Provider<IChatCloudDataStore> cloudDataStoreProvider,
      Provider<IChannelProfileLocalDataStore> channelProfileLocalDataStoreProvider,
      Provider<IPostLatestCloudDataStore> postLatestCloudDataStoreProvider) {
    // The providers are forwarded positionally, so their order here must stay the same as the
    // constructor's.
    return new RepositoryModule_ProvideChatRepositoryFactory(
        module,
        localDataStoreProvider,
        cloudDataStoreProvider,
        channelProfileLocalDataStoreProvider,
        postLatestCloudDataStoreProvider);
  }
}
