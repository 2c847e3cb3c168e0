/*
 * Supplies DeleteCacheUseCaseStream objects. get() takes a user preferences manager from its
 * provider, constructs the use case with it, and applies the stored members injector before
 * returning. The static create() wraps the same constructor, so callers can build the factory
 * without calling it directly.
 */
package com.galvivo.chat.domain.interactor.rooms;

import com.galvivo.chat.domain.IUserPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteCacheUseCaseStream_Factory implements Factory<DeleteCacheUseCaseStream> {
  private final MembersInjector<DeleteCacheUseCaseStream> deleteCacheUseCaseStreamMembersInjector;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  public DeleteCacheUseCaseStream_Factory(
      MembersInjector<DeleteCacheUseCaseStream> deleteCacheUseCaseStreamMembersInjector,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    // These null checks are Java asserts and are skipped unless assertions are enabled at runtime.
    assert deleteCacheUseCaseStreamMembersInjector != null;
    this.deleteCacheUseCaseStreamMembersInjector = deleteCacheUseCaseStreamMembersInjector;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
  }

  @Override
  public DeleteCacheUseCaseStream get() {
    // A new use case object is built on every call, and this factory keeps none of them.
    return MembersInjectors.injectMembers(
        deleteCacheUseCaseStreamMembersInjector,
        new DeleteCacheUseCaseStream(userPreferencesManagerProvider.get())
    );
  }

  public static Factory<DeleteCacheUseCaseStream> create(
      MembersInjector<DeleteCacheUseCaseStream> deleteCacheUseCaseStreamMembersInjector,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    return new DeleteCacheUseCaseStream_Factory(
        deleteCacheUseCaseStreamMembersInjector,
        userPreferencesManagerProvider
    );
  }
}
