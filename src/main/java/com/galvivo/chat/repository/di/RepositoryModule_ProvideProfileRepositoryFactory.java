/*
 * Supplies an IProfileRepository by calling the module's provideProfileRepository with seven
 * dependencies: local stores for profiles, rooms, users and chats, cloud stores for profiles and
 * users, and a Scheduler. The constructor only stores the module and the providers. get() resolves
 * every provider at call time, in the order the module method declares. create() is a static
 * shortcut to the constructor.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cache.datastore.IChatLocalDataStore;
import com.galvivo.chat.cache.datastore.IProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.IRoomLocalDataStore;
import com.galvivo.chat.cache.datastore.IUserLocalDataStore;
import com.galvivo.chat.cloud.datastore.IProfileCloudDataStore;
import com.galvivo.chat.cloud.datastore.IUserCloudDataStore;
import com.galvivo.chat.domain.repository.IProfileRepository;
import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProfileRepositoryFactory implements Factory<IProfileRepository> {
  /**
   * The module whose provideProfileRepository method builds the repository.
   */
  private final RepositoryModule module;

  private final Provider<IProfileLocalDataStore> profileLocalDataStoreProvider;

  private final Provider<IProfileCloudDataStore> profileCloudDataStoreProvider;

  private final Provider<IRoomLocalDataStore> roomLocalDataStoreProvider;

  private final Provider<IUserCloudDataStore> userCloudDataStoreProvider;

  private final Provider<IUserLocalDataStore> userLocalDataStoreProvider;

  private final Provider<IChatLocalDataStore> chatLocalDataStoreProvider;

  /**
   * Supplies the Scheduler that the module hands to the repository; it is passed last in every
   * argument list.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * The parameters follow the same order as create() and the module method, so all three must
   * change together when a dependency is added. The asserts run only when assertions are enabled.
   */
  public RepositoryModule_ProvideProfileRepositoryFactory(
      RepositoryModule module,
      Provider<IProfileLocalDataStore> profileLocalDataStoreProvider,
      Provider<IProfileCloudDataStore> profileCloudDataStoreProvider,
      Provider<IRoomLocalDataStore> roomLocalDataStoreProvider,
      Provider<IUserCloudDataStore> userCloudDataStoreProvider,
      Provider<IUserLocalDataStore> userLocalDataStoreProvider,
      Provider<IChatLocalDataStore> chatLocalDataStoreProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    assert module != null;
    this.module = module;
    assert profileLocalDataStoreProvider != null;
    this.profileLocalDataStoreProvider = profileLocalDataStoreProvider;
    assert profileCloudDataStoreProvider != null;
    this.profileCloudDataStoreProvider = profileCloudDataStoreProvider;
    assert roomLocalDataStoreProvider != null;
    this.roomLocalDataStoreProvider = roomLocalDataStoreProvider;
    assert userCloudDataStoreProvider != null;
    this.userCloudDataStoreProvider = userCloudDataStoreProvider;
    assert userLocalDataStoreProvider != null;
    this.userLocalDataStoreProvider = userLocalDataStoreProvider;
    assert chatLocalDataStoreProvider != null;
    this.chatLocalDataStoreProvider = chatLocalDataStoreProvider;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public IProfileRepository get() {
    // Every provider's get() runs on each call, so a provider that creates objects yields new ones
    // every time. A null from the module makes Preconditions throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideProfileRepository(
            profileLocalDataStoreProvider.get(),
            profileCloudDataStoreProvider.get(),
            roomLocalDataStoreProvider.get(),
            userCloudDataStoreProvider.get(),
            userLocalDataStoreProvider.get(),
            chatLocalDataStoreProvider.get(),
            ioSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments, in the same order, as the constructor, and returns a new factory on
   * every call.
   */
  public static Factory<IProfileRepository> create(
      RepositoryModule module,
      Provider<IProfileLocalDataStore> profileLocalDataStoreProvider,
      Provider<IProfileCloudDataStore> profileCloudDataStoreProvider,
      Provider<IRoomLocalDataStore> roomLocalDataStoreProvider,
      Provider<IUserCloudDataStore> userCloudDataStoreProvider,
      Provider<IUserLocalDataStore> userLocalDataStoreProvider,
      Provider<IChatLocalDataStore> chatLocalDataStoreProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new RepositoryModule_ProvideProfileRepositoryFactory(
        module, profileLocalDataStoreProvider, profileCloudDataStoreProvider, roomLocalDataStoreProvider, userCloudDataStoreProvider, userLocalDataStoreProvider, chatLocalDataStoreProvider, ioSchedulerProvider);
  }
}
