/*
 * Builds the push notification repository for Dagger by passing
 * RepositoryModule.providePushNotificationRepository the local store, the cloud store and the
 * badge repository. Each of the three is taken from its own provider at the moment get() runs. The
 * constructor only stores the module and the providers, and the factory keeps no repository
 * between calls.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cache.datastore.IPushNotificationLocalDataStore;
import com.galvivo.chat.cloud.datastore.IPushNotificationCloudDataStore;
import com.galvivo.chat.domain.repository.IBadgeRepository;
import com.galvivo.chat.domain.repository.IPushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A Dagger Factory is also a javax.inject Provider, so anything that takes a Provider of the
 * repository can take this class.
 */
public final class RepositoryModule_ProvidePushNotificationRepositoryFactory implements Factory<IPushNotificationRepository> {
  private final RepositoryModule module;

  private final Provider<IPushNotificationLocalDataStore> pushNotificationLocalDataStoreProvider;

  private final Provider<IPushNotificationCloudDataStore> pushNotificationCloudDataStoreProvider;

  private final Provider<IBadgeRepository> badgeRepositoryProvider;

  public RepositoryModule_ProvidePushNotificationRepositoryFactory(
      RepositoryModule module,
      Provider<IPushNotificationLocalDataStore> pushNotificationLocalDataStoreProvider,
      Provider<IPushNotificationCloudDataStore> pushNotificationCloudDataStoreProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled (-ea); without it a null provider
    // is stored and only fails at the first get().
    assert module != null;
    this.module = module;
    assert pushNotificationLocalDataStoreProvider != null;
    this.pushNotificationLocalDataStoreProvider = pushNotificationLocalDataStoreProvider;
    assert pushNotificationCloudDataStoreProvider != null;
    this.pushNotificationCloudDataStoreProvider = pushNotificationCloudDataStoreProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }

  @Override
  public IPushNotificationRepository get() {
    // Each call reads all three providers again and calls the module method again; whether that
    // yields a fresh repository depends on the module and on any scoping around this factory. A
    // null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePushNotificationRepository(
            pushNotificationLocalDataStoreProvider.get(),
            pushNotificationCloudDataStoreProvider.get(),
            badgeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory so callers can hold it as a Provider.
   */
  public static Factory<IPushNotificationRepository> create(
      RepositoryModule module,
      Provider<IPushNotificationLocalDataStore> pushNotificationLocalDataStoreProvider,
      Provider<IPushNotificationCloudDataStore> pushNotificationCloudDataStoreProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    return new RepositoryModule_ProvidePushNotificationRepositoryFactory(
        module, pushNotificationLocalDataStoreProvider, pushNotificationCloudDataStoreProvider, badgeRepositoryProvider);
  }
}
