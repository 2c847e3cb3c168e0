/*
 * Supplies the auth repository on demand. The class keeps the module and one provider per input.
 * Each get() pulls a value from both providers, passes them to provideAuthRepository and rejects a
 * null result. The static create method does the same job as the constructor.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cloud.datastore.IAuthCloudDataStore;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.repository.IAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<IAuthRepository> {
  private final RepositoryModule module;

  private final Provider<IAuthCloudDataStore> authServerDataStoreProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(
      RepositoryModule module,
      Provider<IAuthCloudDataStore> authServerDataStoreProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    // These assert checks run only when the JVM has assertions enabled. Otherwise a null provider
    // is stored and only fails, with a NullPointerException, when get() calls it.
    assert module != null;
    this.module = module;
    assert authServerDataStoreProvider != null;
    this.authServerDataStoreProvider = authServerDataStoreProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
  }

  @Override
  public IAuthRepository get() {
    // The two providers are read in the module method's parameter order. No caching happens here,
    // so each call builds a new AuthRepository. A null result from the module throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAuthRepository(
            authServerDataStoreProvider.get(), userPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthRepository> create(
      RepositoryModule module,
      Provider<IAuthCloudDataStore> authServerDataStoreProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(
        module, authServerDataStoreProvider, userPreferencesManagerProvider);
  }
}
