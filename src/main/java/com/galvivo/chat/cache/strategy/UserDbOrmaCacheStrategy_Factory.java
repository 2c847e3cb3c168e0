/*
 * Dagger factory for UserDbOrmaCacheStrategy. It constructs the strategy from values taken from
 * the database and image-strategy providers, then hands the instance to the members injector and
 * returns the result. The static create method and the constructor take the same three arguments.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserDbOrmaCacheStrategy_Factory implements Factory<UserDbOrmaCacheStrategy> {
  private final MembersInjector<UserDbOrmaCacheStrategy> userDbOrmaCacheStrategyMembersInjector;

  private final Provider<OrmaDatabase> databaseProvider;

  private final Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider;

  public UserDbOrmaCacheStrategy_Factory(
      MembersInjector<UserDbOrmaCacheStrategy> userDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider) {
    // These null checks are asserts, so they take effect only when assertions are enabled at
    // runtime.
    assert userDbOrmaCacheStrategyMembersInjector != null;
    this.userDbOrmaCacheStrategyMembersInjector = userDbOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert imageDbCacheStrategyProvider != null;
    this.imageDbCacheStrategyProvider = imageDbCacheStrategyProvider;
  }

  @Override
  public UserDbOrmaCacheStrategy get() {
    // Each call invokes both providers again and constructs a new strategy before member
    // injection.
    return MembersInjectors.injectMembers(
        userDbOrmaCacheStrategyMembersInjector,
        new UserDbOrmaCacheStrategy(
            databaseProvider.get(), imageDbCacheStrategyProvider.get()));
  }

  public static Factory<UserDbOrmaCacheStrategy> create(
      MembersInjector<UserDbOrmaCacheStrategy> userDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider) {
    // Forwards the three arguments unchanged to the constructor.
    return new UserDbOrmaCacheStrategy_Factory(userDbOrmaCacheStrategyMembersInjector, databaseProvider, imageDbCacheStrategyProvider);
  }
}
