/*
 * Supplies an IMentionRepository for injection by passing the mention cloud data store that its
 * provider yields to the module's provideMentionRepository. The factory keeps only the module and
 * the provider, and calls both again on each get().
 */
package com.galvivo.chat.repository.di;

import com.galvivo.chat.cloud.datastore.IMentionCloudDataStore;
import com.galvivo.chat.domain.repository.IMentionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMentionRepositoryFactory implements Factory<IMentionRepository> {
  private final RepositoryModule module;

  private final Provider<IMentionCloudDataStore> mentionCloudDataStoreProvider;

  /**
   * Both arguments are kept as given; the asserts reject null only when the JVM runs with
   * assertions enabled.
   */
  public RepositoryModule_ProvideMentionRepositoryFactory(
      RepositoryModule module,
      Provider<IMentionCloudDataStore> mentionCloudDataStoreProvider) {
    assert module != null;
    this.module = module;
    assert mentionCloudDataStoreProvider != null;
    this.mentionCloudDataStoreProvider = mentionCloudDataStoreProvider;
  }

  @Override
  public IMentionRepository get() {
    // A null from the module throws NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(
        module.provideMentionRepository(
            mentionCloudDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMentionRepository> create(
      RepositoryModule module,
      Provider<IMentionCloudDataStore> mentionCloudDataStoreProvider) {
    return new RepositoryModule_ProvideMentionRepositoryFactory(
        module, mentionCloudDataStoreProvider);
  }
}
