/*
 * Builds RoomProfileLocalDataStore instances for Dagger from five Providers, one for each
 * constructor dependency. The constructor only stores the providers and resolves none of them.
 * Each get() asks every provider again and constructs a new data store, so the providers decide
 * whether the database, mappers and cache strategy are shared between instances. create is a
 * static entry point that does the same as the constructor.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.mapper.ProfileDbToProfileMapper;
import com.galvivo.chat.cache.mapper.ProfileDbToRoomMemberListItemDbMapper;
import com.galvivo.chat.cache.mapper.ProfileToProfileDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.RoomMemberListItemDbOrmaCacheStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomProfileLocalDataStore_Factory implements Factory<RoomProfileLocalDataStore> {
  private final Provider<OrmaDatabase> ormaDatabaseProvider;

  private final Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider;

  private final Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider;

  private final Provider<ProfileDbToRoomMemberListItemDbMapper>
      profileDbToRoomMemberDbMapperProvider;

  private final Provider<RoomMemberListItemDbOrmaCacheStrategy> roomMemberCacheStrategyProvider;

  public RoomProfileLocalDataStore_Factory(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider,
      Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider,
      Provider<ProfileDbToRoomMemberListItemDbMapper> profileDbToRoomMemberDbMapperProvider,
      Provider<RoomMemberListItemDbOrmaCacheStrategy> roomMemberCacheStrategyProvider) {
    // These are Java assert statements, so they run only when assertions are enabled. Otherwise a
    // null provider is stored here and the first get() throws a NullPointerException when it is
    // called.
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
    assert profileToProfileDbMapperProvider != null;
    this.profileToProfileDbMapperProvider = profileToProfileDbMapperProvider;
    assert profileDbToProfileMapperProvider != null;
    this.profileDbToProfileMapperProvider = profileDbToProfileMapperProvider;
    assert profileDbToRoomMemberDbMapperProvider != null;
    this.profileDbToRoomMemberDbMapperProvider = profileDbToRoomMemberDbMapperProvider;
    assert roomMemberCacheStrategyProvider != null;
    this.roomMemberCacheStrategyProvider = roomMemberCacheStrategyProvider;
  }

  @Override
  public RoomProfileLocalDataStore get() {
    // The provider results are passed in the same order as RoomProfileLocalDataStore's constructor
    // parameters, one for one; reordering either side would mismatch them.
    return new RoomProfileLocalDataStore(
        ormaDatabaseProvider.get(),
        profileToProfileDbMapperProvider.get(),
        profileDbToProfileMapperProvider.get(),
        profileDbToRoomMemberDbMapperProvider.get(),
        roomMemberCacheStrategyProvider.get());
  }

  /**
   * Returns the factory typed only as the Factory interface, so callers depend on nothing but
   * get().
   */
  public static Factory<RoomProfileLocalDataStore> create(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider,
      Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider,
      Provider<ProfileDbToRoomMemberListItemDbMapper> profileDbToRoomMemberDbMapperProvider,
      Provider<RoomMemberListItemDbOrmaCacheStrategy> roomMemberCacheStrategyProvider) {
    return new RoomProfileLocalDataStore_Factory(
        ormaDatabaseProvider,
        profileToProfileDbMapperProvider,
        profileDbToProfileMapperProvider,
        profileDbToRoomMemberDbMapperProvider,
        roomMemberCacheStrategyProvider);
  }
}
