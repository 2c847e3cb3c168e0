/*
 * Dagger factory for ProfileDbOrmaCacheStrategy. Each get() call pulls the database, the room
 * strategy and the image strategy from their providers and constructs a new strategy with them. It
 * then runs the members injector on that strategy and returns it. The static create method takes
 * the same four collaborators and only wraps them in a factory. Each instance built here starts
 * with its own empty lock counts, so lock calls made on one instance are not seen by another.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.RoomDb;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileDbOrmaCacheStrategy_Factory implements Factory<ProfileDbOrmaCacheStrategy> {
  private final MembersInjector<ProfileDbOrmaCacheStrategy> profileDbOrmaCacheStrategyMembersInjector;
  private final Provider<OrmaDatabase> databaseProvider;
  private final Provider<IDbCacheStrategy<RoomDb>> roomDbCacheStrategyProvider;
  private final Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider;

  public ProfileDbOrmaCacheStrategy_Factory(
      MembersInjector<ProfileDbOrmaCacheStrategy> profileDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<RoomDb>> roomDbCacheStrategyProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider) {
    // These null checks run only when assertions are enabled at runtime.
    assert profileDbOrmaCacheStrategyMembersInjector != null;
    this.profileDbOrmaCacheStrategyMembersInjector = profileDbOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert roomDbCacheStrategyProvider != null;
    this.roomDbCacheStrategyProvider = roomDbCacheStrategyProvider;
    assert imageDbCacheStrategyProvider != null;
    this.imageDbCacheStrategyProvider = imageDbCacheStrategyProvider;
  }

  @Override
  public ProfileDbOrmaCacheStrategy get() {
    // The constructor also registers ProfileMinConverter, so the strategy already has its
    // converter before members injection runs.
    return MembersInjectors.injectMembers(
        profileDbOrmaCacheStrategyMembersInjector,
        new ProfileDbOrmaCacheStrategy(
            databaseProvider.get(),
            roomDbCacheStrategyProvider.get(),
            imageDbCacheStrategyProvider.get()));
  }

  public static Factory<ProfileDbOrmaCacheStrategy> create(
      MembersInjector<ProfileDbOrmaCacheStrategy> profileDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<RoomDb>> roomDbCacheStrategyProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider) {
    return new ProfileDbOrmaCacheStrategy_Factory(
        profileDbOrmaCacheStrategyMembersInjector,
        databaseProvider,
        roomDbCacheStrategyProvider,
        imageDbCacheStrategyProvider);
  }
}
