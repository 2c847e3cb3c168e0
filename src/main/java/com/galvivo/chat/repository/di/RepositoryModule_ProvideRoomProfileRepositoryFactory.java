/*
 * Supplies the room profile repository to Dagger by calling
 * RepositoryModule.provideRoomProfileRepository with a cloud store and a local store, each fetched
 * from its provider on every get().
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cache.datastore.IRoomProfileLocalDataStore;
import com.galvivo.chat.cloud.datastore.IRoomProfileCloudDataStore;
import com.galvivo.chat.domain.repository.profile.IRoomProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRoomProfileRepositoryFactory implements Factory<IRoomProfileRepository> {
  private final RepositoryModule module;

  private final Provider<IRoomProfileCloudDataStore> profileCloudDataStoreProvider;

  private final Provider<IRoomProfileLocalDataStore> profileLocalDataStoreProvider;

  public RepositoryModule_ProvideRoomProfileRepositoryFactory(
      RepositoryModule module,
      Provider<IRoomProfileCloudDataStore> profileCloudDataStoreProvider,
      Provider<IRoomProfileLocalDataStore> profileLocalDataStoreProvider) {
    // These checks are asserts, so they act only under -ea; otherwise null arguments are stored as
    // given.
    assert module != null;
    this.module = module;
    assert profileCloudDataStoreProvider != null;
    this.profileCloudDataStoreProvider = profileCloudDataStoreProvider;
    assert profileLocalDataStoreProvider != null;
    this.profileLocalDataStoreProvider = profileLocalDataStoreProvider;
  }

  @Override
  public IRoomProfileRepository get() {
    // Here the cloud store comes first and the local store second, the reverse of the rooms
    // factory; the order follows the module method's parameters. The module is called anew on
    // every get(), and a null return becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRoomProfileRepository(
            profileCloudDataStoreProvider.get(),
            profileLocalDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but typed as Factory.
   */
  public static Factory<IRoomProfileRepository> create(
      RepositoryModule module,
      Provider<IRoomProfileCloudDataStore> profileCloudDataStoreProvider,
      Provider<IRoomProfileLocalDataStore> profileLocalDataStoreProvider) {
    return new RepositoryModule_ProvideRoomProfileRepositoryFactory(
        module, profileCloudDataStoreProvider, profileLocalDataStoreProvider);
  }
}
