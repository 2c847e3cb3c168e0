/*
 * Builds ProfileLocalDataStore instances for Dagger from five providers: the Orma database, the
 * two profile mappers, a cache strategy for UserOnlineStatusDb rows and a
 * ProfileDbOrmaCacheStrategy. The constructor only stores the providers. Nothing is resolved until
 * get is called, and each get asks every provider again and passes the five results to the
 * ProfileLocalDataStore constructor in a fixed order. The static create method wraps the same
 * constructor and hands the factory back typed as Factory.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.mapper.ProfileDbToProfileMapper;
import com.galvivo.chat.cache.mapper.ProfileToProfileDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.UserOnlineStatusDb;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;
import com.galvivo.chat.cache.strategy.ProfileDbOrmaCacheStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLocalDataStore_Factory implements Factory<ProfileLocalDataStore> {
  private final Provider<OrmaDatabase> ormaDatabaseProvider;

  private final Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider;

  private final Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider;

  private final Provider<IDbCacheStrategy<UserOnlineStatusDb>>
      userActivityCacheStrategyProvider;

  private final Provider<ProfileDbOrmaCacheStrategy> profileCacheStrategyProvider;

  /**
   * The assert checks reject a null provider only when the JVM runs with assertions enabled.
   * Otherwise a null is stored and surfaces later as a NullPointerException inside get.
   */
  public ProfileLocalDataStore_Factory(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider,
      Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider,
      Provider<IDbCacheStrategy<UserOnlineStatusDb>>
          userActivityCacheStrategyProvider,
      Provider<ProfileDbOrmaCacheStrategy> profileCacheStrategyProvider) {
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
    assert profileToProfileDbMapperProvider != null;
    this.profileToProfileDbMapperProvider = profileToProfileDbMapperProvider;
    assert profileDbToProfileMapperProvider != null;
    this.profileDbToProfileMapperProvider = profileDbToProfileMapperProvider;
    assert userActivityCacheStrategyProvider != null;
    this.userActivityCacheStrategyProvider = userActivityCacheStrategyProvider;
    assert profileCacheStrategyProvider != null;
    this.profileCacheStrategyProvider = profileCacheStrategyProvider;
  }

  @Override
  public ProfileLocalDataStore get() {
    // Arguments are passed by position, so their order must match the ProfileLocalDataStore
    // constructor. userActivityCacheStrategyProvider fills the UserOnlineStatusDb strategy slot,
    // which comes before the ProfileDbOrmaCacheStrategy slot.
    return new ProfileLocalDataStore(
        ormaDatabaseProvider.get(),
        profileToProfileDbMapperProvider.get(),
        profileDbToProfileMapperProvider.get(),
        userActivityCacheStrategyProvider.get(),
        profileCacheStrategyProvider.get());
  }

  public static Factory<ProfileLocalDataStore> create(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider,
      Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider,
      Provider<IDbCacheStrategy<UserOnlineStatusDb>>
          userActivityCacheStrategyProvider,
      Provider<ProfileDbOrmaCacheStrategy> profileCacheStrategyProvider) {
    return new ProfileLocalDataStore_Factory(
        ormaDatabaseProvider,
        profileToProfileDbMapperProvider,
        profileDbToProfileMapperProvider,
        userActivityCacheStrategyProvider,
        profileCacheStrategyProvider);
  }
}
