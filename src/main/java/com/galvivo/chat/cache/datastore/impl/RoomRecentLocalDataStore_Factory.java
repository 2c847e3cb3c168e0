/*
 * Supplies RoomRecentLocalDataStore instances for Dagger from four Providers, one per constructor
 * argument, including the IDbCacheStrategy typed for RoomRecentDb. The providers are stored at
 * construction and resolved on each get(), which builds a new data store every time. Whether the
 * underlying dependencies are shared is left to the providers.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.mapper.RoomRecentDbToRoomRecentMapper;
import com.galvivo.chat.cache.mapper.RoomRecentToRoomRecentDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.RoomRecentDb;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRecentLocalDataStore_Factory
        implements Factory<RoomRecentLocalDataStore> {
  private final Provider<OrmaDatabase> ormaDatabaseProvider;

  private final Provider<IDbCacheStrategy<RoomRecentDb>> roomRecentIDbCacheStrategyProvider;

  private final Provider<RoomRecentDbToRoomRecentMapper> roomRecentDbToRoomRecentMapperProvider;

  private final Provider<RoomRecentToRoomRecentDbMapper> roomRecentToRoomRecentDbMapperProvider;

  public RoomRecentLocalDataStore_Factory(
          Provider<OrmaDatabase> ormaDatabaseProvider,
          Provider<IDbCacheStrategy<RoomRecentDb>> roomRecentIDbCacheStrategyProvider,
          Provider<RoomRecentDbToRoomRecentMapper> roomRecentDbToRoomRecentMapperProvider,
          Provider<RoomRecentToRoomRecentDbMapper> roomRecentToRoomRecentDbMapperProvider) {
    // These asserts execute only with assertions enabled. Without them a null provider is accepted
    // here and shows up as a NullPointerException on the first get().
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
    assert roomRecentIDbCacheStrategyProvider != null;
    this.roomRecentIDbCacheStrategyProvider = roomRecentIDbCacheStrategyProvider;
    assert roomRecentDbToRoomRecentMapperProvider != null;
    this.roomRecentDbToRoomRecentMapperProvider = roomRecentDbToRoomRecentMapperProvider;
    assert roomRecentToRoomRecentDbMapperProvider != null;
    this.roomRecentToRoomRecentDbMapperProvider = roomRecentToRoomRecentDbMapperProvider;
  }

  @Override
  public RoomRecentLocalDataStore get() {
    // Arguments follow the constructor order: database, cache strategy, db-to-domain mapper, then
    // domain-to-db mapper.
    return new RoomRecentLocalDataStore(
            ormaDatabaseProvider.get(),
            roomRecentIDbCacheStrategyProvider.get(),
            roomRecentDbToRoomRecentMapperProvider.get(),
            roomRecentToRoomRecentDbMapperProvider.get());
  }

  /**
   * Static shortcut that forwards the same four providers to the constructor and returns the
   * result typed as a Factory.
   */
  public static Factory<RoomRecentLocalDataStore> create(
          Provider<OrmaDatabase> ormaDatabaseProvider,
          Provider<IDbCacheStrategy<RoomRecentDb>> roomRecentIDbCacheStrategyProvider,
          Provider<RoomRecentDbToRoomRecentMapper> roomRecentDbToRoomRecentMapperProvider,
          Provider<RoomRecentToRoomRecentDbMapper> roomRecentToRoomRecentDbMapperProvider) {
    return new RoomRecentLocalDataStore_Factory(
            ormaDatabaseProvider,
            roomRecentIDbCacheStrategyProvider,
            roomRecentDbToRoomRecentMapperProvider,
            roomRecentToRoomRecentDbMapperProvider);
  }
}
