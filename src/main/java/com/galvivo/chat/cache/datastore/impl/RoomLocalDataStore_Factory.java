/*
 * Builds RoomLocalDataStore instances for Dagger injection from six dependency providers. The
 * constructor stores the providers, and get() asks each one for its value and calls the store's
 * constructor. create() is a static shortcut that wraps the same constructor. No instance is
 * cached here, so every get() yields a new store.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.mapper.RoomDbToRoomListItemDbMapper;
import com.galvivo.chat.cache.mapper.RoomDbToRoomMapper;
import com.galvivo.chat.cache.mapper.RoomToRoomDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.RoomDb;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;
import com.galvivo.chat.cache.strategy.RoomListItemDbOrmaCacheStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomLocalDataStore_Factory implements Factory<RoomLocalDataStore> {
	/**
	 * Providers are kept in place of values, so resolving each dependency is deferred until get()
	 * is called.
	 */
	private final Provider<OrmaDatabase> ormaDatabaseProvider;
	private final Provider<RoomToRoomDbMapper> roomToRoomDbMapperProvider;
	private final Provider<RoomDbToRoomMapper> roomDbToRoomMapperProvider;
	private final Provider<RoomDbToRoomListItemDbMapper> roomDbToRoomListItemDbMapperProvider;
	private final Provider<IDbCacheStrategy<RoomDb>> roomCacheStrategyProvider;
	private final Provider<RoomListItemDbOrmaCacheStrategy> roomListItemCacheStrategyProvider;

	public RoomLocalDataStore_Factory(Provider<OrmaDatabase> ormaDatabaseProvider,
			Provider<RoomToRoomDbMapper> roomToRoomDbMapperProvider,
			Provider<RoomDbToRoomMapper> roomDbToRoomMapperProvider,
			Provider<RoomDbToRoomListItemDbMapper> roomDbToRoomListItemDbMapperProvider,
			Provider<IDbCacheStrategy<RoomDb>> roomCacheStrategyProvider,
			Provider<RoomListItemDbOrmaCacheStrategy> roomListItemCacheStrategyProvider) {
		// These asserts only run when JVM assertions are enabled. Otherwise a null provider is
		// accepted here and fails with a NullPointerException on the first get().
		assert ormaDatabaseProvider != null;
		this.ormaDatabaseProvider = ormaDatabaseProvider;
		assert roomToRoomDbMapperProvider != null;
		this.roomToRoomDbMapperProvider = roomToRoomDbMapperProvider;
		assert roomDbToRoomMapperProvider != null;
		this.roomDbToRoomMapperProvider = roomDbToRoomMapperProvider;
		assert roomDbToRoomListItemDbMapperProvider != null;
		this.roomDbToRoomListItemDbMapperProvider = roomDbToRoomListItemDbMapperProvider;
		assert roomCacheStrategyProvider != null;
		this.roomCacheStrategyProvider = roomCacheStrategyProvider;
		assert roomListItemCacheStrategyProvider != null;
		this.roomListItemCacheStrategyProvider = roomListItemCacheStrategyProvider;
	}

	@Override
	public RoomLocalDataStore get() {
		// Arguments must keep the constructor's parameter order. Whether two stores share a mapper
		// or strategy depends on each provider's own scoping.
		return new RoomLocalDataStore(ormaDatabaseProvider.get(), roomToRoomDbMapperProvider.get(), roomDbToRoomMapperProvider.get(), roomDbToRoomListItemDbMapperProvider.get(), roomCacheStrategyProvider.get(), roomListItemCacheStrategyProvider.get());
	}

	/**
	 * Returns the Factory interface type, so callers depend only on get().
	 */
	public static Factory<RoomLocalDataStore> create(Provider<OrmaDatabase> ormaDatabaseProvider,
			Provider<RoomToRoomDbMapper> roomToRoomDbMapperProvider,
			Provider<RoomDbToRoomMapper> roomDbToRoomMapperProvider,
			Provider<RoomDbToRoomListItemDbMapper> roomDbToRoomListItemDbMapperProvider,
			Provider<IDbCacheStrategy<RoomDb>> roomCacheStrategyProvider,
			Provider<RoomListItemDbOrmaCacheStrategy> roomListItemCacheStrategyProvider) {
		return new RoomLocalDataStore_Factory(ormaDatabaseProvider, roomToRoomDbMapperProvider, roomDbToRoomMapperProvider, roomDbToRoomListItemDbMapperProvider, roomCacheStrategyProvider, roomListItemCacheStrategyProvider);
	}
}
