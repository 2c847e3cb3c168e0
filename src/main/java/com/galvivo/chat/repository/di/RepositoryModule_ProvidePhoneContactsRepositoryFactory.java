/*
 * Builds an IPhoneContactsRepository on demand by passing the phone contact local data store from
 * its provider to the module's providePhoneContactsRepository.
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cache.datastore.IPhoneContactLocalDataStore;
import com.galvivo.chat.domain.repository.IPhoneContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePhoneContactsRepositoryFactory implements Factory<IPhoneContactsRepository> {
  private final RepositoryModule module;

  private final Provider<IPhoneContactLocalDataStore> dataStoreProvider;

  public RepositoryModule_ProvidePhoneContactsRepositoryFactory(
      RepositoryModule module,
      Provider<IPhoneContactLocalDataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public IPhoneContactsRepository get() {
    // Each call fetches a value from the provider and calls the module again, and nothing is
    // cached here. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePhoneContactsRepository(
            dataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPhoneContactsRepository> create(
      RepositoryModule module,
      Provider<IPhoneContactLocalDataStore> dataStoreProvider) {
    return new RepositoryModule_ProvidePhoneContactsRepositoryFactory(
        module, dataStoreProvider);
  }
}
