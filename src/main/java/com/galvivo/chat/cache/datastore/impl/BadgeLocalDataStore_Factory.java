/*
 * Builds a BadgeLocalDataStore from four providers: the database, the badge cache strategy and the
 * two badge mappers. The providers are kept as they are and only queried inside get(). Whether
 * collaborators are shared therefore depends on each provider's scope, not on this factory.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.mapper.BadgeDbToBadgeMapper;
import com.galvivo.chat.cache.mapper.BadgeToBadgeDbMapper;
import com.galvivo.chat.cache.model.BadgeDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Queried on every get(), so a scoped provider yields the same database each time.
 */
public final class BadgeLocalDataStore_Factory implements Factory<BadgeLocalDataStore> {
  private final Provider<OrmaDatabase> ormaDatabaseProvider;

  private final Provider<IDbCacheStrategy<BadgeDb>> badgeDbOrmaCacheStrategyProvider;

  private final Provider<BadgeToBadgeDbMapper> badgeToBadgeDbMapperProvider;

  private final Provider<BadgeDbToBadgeMapper> badgeDbToBadgeMapperProvider;

  public BadgeLocalDataStore_Factory(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<IDbCacheStrategy<BadgeDb>> badgeDbOrmaCacheStrategyProvider,
      Provider<BadgeToBadgeDbMapper> badgeToBadgeDbMapperProvider,
      Provider<BadgeDbToBadgeMapper> badgeDbToBadgeMapperProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside get().
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
    assert badgeDbOrmaCacheStrategyProvider != null;
    this.badgeDbOrmaCacheStrategyProvider = badgeDbOrmaCacheStrategyProvider;
    assert badgeToBadgeDbMapperProvider != null;
    this.badgeToBadgeDbMapperProvider = badgeToBadgeDbMapperProvider;
    assert badgeDbToBadgeMapperProvider != null;
    this.badgeDbToBadgeMapperProvider = badgeDbToBadgeMapperProvider;
  }

  @Override
  public BadgeLocalDataStore get() {
    // A new BadgeLocalDataStore on each call. Each dependency is fetched at this moment, never
    // earlier.
    return new BadgeLocalDataStore(
        ormaDatabaseProvider.get(),
        badgeDbOrmaCacheStrategyProvider.get(),
        badgeToBadgeDbMapperProvider.get(),
        badgeDbToBadgeMapperProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor. It takes the four providers in the
   * same order as the constructor.
   */
  public static Factory<BadgeLocalDataStore> create(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<IDbCacheStrategy<BadgeDb>> badgeDbOrmaCacheStrategyProvider,
      Provider<BadgeToBadgeDbMapper> badgeToBadgeDbMapperProvider,
      Provider<BadgeDbToBadgeMapper> badgeDbToBadgeMapperProvider) {
    return new BadgeLocalDataStore_Factory(
        ormaDatabaseProvider,
        badgeDbOrmaCacheStrategyProvider,
        badgeToBadgeDbMapperProvider,
        badgeDbToBadgeMapperProvider);
  }
}
