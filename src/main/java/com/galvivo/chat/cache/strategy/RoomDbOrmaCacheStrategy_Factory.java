/*
 * Dagger factory for RoomDbOrmaCacheStrategy, holding three injected inputs: a members injector, a
 * provider for the OrmaDatabase and a provider for the ImageDb cache strategy. Each get() asks
 * both providers for a value, constructs a new strategy from them and runs the members injector
 * over it. create is a static wrapper around the constructor.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomDbOrmaCacheStrategy_Factory implements Factory<RoomDbOrmaCacheStrategy> {
  private final MembersInjector<RoomDbOrmaCacheStrategy> roomDbOrmaCacheStrategyMembersInjector;

  private final Provider<OrmaDatabase> databaseProvider;

  private final Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider;

  public RoomDbOrmaCacheStrategy_Factory(
      MembersInjector<RoomDbOrmaCacheStrategy> roomDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider) {
    // These checks are enforced only with assertions enabled. Otherwise a null provider is stored
    // and fails when get() calls it.
    assert roomDbOrmaCacheStrategyMembersInjector != null;
    this.roomDbOrmaCacheStrategyMembersInjector = roomDbOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert imageDbCacheStrategyProvider != null;
    this.imageDbCacheStrategyProvider = imageDbCacheStrategyProvider;
  }

  @Override
  public RoomDbOrmaCacheStrategy get() {
    // Both providers are asked on every call. Whether they return shared instances depends on
    // their own bindings, not on this factory.
    return MembersInjectors.injectMembers(
        roomDbOrmaCacheStrategyMembersInjector,
        new RoomDbOrmaCacheStrategy(
            databaseProvider.get(), imageDbCacheStrategyProvider.get()));
  }

  public static Factory<RoomDbOrmaCacheStrategy> create(
      MembersInjector<RoomDbOrmaCacheStrategy> roomDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider) {
    return new RoomDbOrmaCacheStrategy_Factory(
        roomDbOrmaCacheStrategyMembersInjector, databaseProvider, imageDbCacheStrategyProvider);
  }
}
