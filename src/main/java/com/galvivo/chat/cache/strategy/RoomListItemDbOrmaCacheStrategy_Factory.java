/*
 * Dagger factory that constructs a new RoomListItemDbOrmaCacheStrategy on each get(). It uses the
 * OrmaDatabase from its provider, then passes the instance through the members injector before
 * returning it. create is a static alias for the constructor.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomListItemDbOrmaCacheStrategy_Factory
        implements Factory<RoomListItemDbOrmaCacheStrategy> {
  private final MembersInjector<RoomListItemDbOrmaCacheStrategy>
      roomListItemDbOrmaCacheStrategyMembersInjector;

  private final Provider<OrmaDatabase> databaseProvider;

  public RoomListItemDbOrmaCacheStrategy_Factory(
      MembersInjector<RoomListItemDbOrmaCacheStrategy> roomListItemDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider) {
    // Only checked when assertions are enabled. Otherwise a null value is kept and fails later,
    // when get() uses it.
    assert roomListItemDbOrmaCacheStrategyMembersInjector != null;
    this.roomListItemDbOrmaCacheStrategyMembersInjector =
        roomListItemDbOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoomListItemDbOrmaCacheStrategy get() {
    // Each call builds an independent strategy. Any sharing depends on how the caller scopes this
    // factory.
    return MembersInjectors.injectMembers(
        roomListItemDbOrmaCacheStrategyMembersInjector,
        new RoomListItemDbOrmaCacheStrategy(databaseProvider.get()));
  }

  public static Factory<RoomListItemDbOrmaCacheStrategy> create(
      MembersInjector<RoomListItemDbOrmaCacheStrategy> roomListItemDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider) {
    return new RoomListItemDbOrmaCacheStrategy_Factory(
        roomListItemDbOrmaCacheStrategyMembersInjector, databaseProvider);
  }
}
