/*
 * Supplies the rooms repository to Dagger. On each get() it pulls the room local store, the room
 * cloud store, the profile local store and a Scheduler from their providers. It passes them in
 * that order to RepositoryModule.provideRoomsRepository. Nothing is cached between calls, so every
 * get() reaches the module again.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cache.datastore.IProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.IRoomLocalDataStore;
import com.galvivo.chat.cloud.datastore.IRoomCloudDataStore;
import com.galvivo.chat.domain.repository.IRoomsRepository;
import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRoomsRepositoryFactory implements Factory<IRoomsRepository> {
  private final RepositoryModule module;

  private final Provider<IRoomLocalDataStore> localDataStoreProvider;

  private final Provider<IRoomCloudDataStore> cloudDataStoreProvider;

  private final Provider<IProfileLocalDataStore> profileLocalDataStoreProvider;

  /**
   * The Scheduler goes straight to the module; which threads it runs on is decided by the binding
   * that feeds this provider.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public RepositoryModule_ProvideRoomsRepositoryFactory(
      RepositoryModule module,
      Provider<IRoomLocalDataStore> localDataStoreProvider,
      Provider<IRoomCloudDataStore> cloudDataStoreProvider,
      Provider<IProfileLocalDataStore> profileLocalDataStoreProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // Null checks here are asserts, active only with -ea.
    assert module != null;
    this.module = module;
    assert localDataStoreProvider != null;
    this.localDataStoreProvider = localDataStoreProvider;
    assert cloudDataStoreProvider != null;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    assert profileLocalDataStoreProvider != null;
    this.profileLocalDataStoreProvider = profileLocalDataStoreProvider;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public IRoomsRepository get() {
    // Providers are read left to right, so any side effect of one provider's get() happens before
    // the next is asked; a null repository from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRoomsRepository(
            localDataStoreProvider.get(),
            cloudDataStoreProvider.get(),
            profileLocalDataStoreProvider.get(),
            ioSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returned as Factory.
   */
  public static Factory<IRoomsRepository> create(
      RepositoryModule module,
      Provider<IRoomLocalDataStore> localDataStoreProvider,
      Provider<IRoomCloudDataStore> cloudDataStoreProvider,
      Provider<IProfileLocalDataStore> profileLocalDataStoreProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new RepositoryModule_ProvideRoomsRepositoryFactory(
        module, localDataStoreProvider, cloudDataStoreProvider, profileLocalDataStoreProvider, ioSchedulerProvider);
  }
}
