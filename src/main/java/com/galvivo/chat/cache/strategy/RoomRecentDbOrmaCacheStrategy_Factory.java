/*
 * Dagger factory that builds a RoomRecentDbOrmaCacheStrategy from a database provider and a
 * chat-strategy provider, then runs the members injector on the new instance. Every get call asks
 * both providers again and constructs a new strategy.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.ChatDb;
import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomRecentDbOrmaCacheStrategy_Factory
        implements Factory<RoomRecentDbOrmaCacheStrategy> {
  private final MembersInjector<RoomRecentDbOrmaCacheStrategy>
      roomRecentDbOrmaCacheStrategyMembersInjector;

  private final Provider<OrmaDatabase> databaseProvider;

  private final Provider<IDbCacheStrategy<ChatDb>> chatDbCacheStrategyProvider;

  public RoomRecentDbOrmaCacheStrategy_Factory(
      MembersInjector<RoomRecentDbOrmaCacheStrategy> roomRecentDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<ChatDb>> chatDbCacheStrategyProvider) {
    // These null checks run only when assertions are enabled; otherwise a null argument is stored
    // and fails later, when get dereferences it.
    assert roomRecentDbOrmaCacheStrategyMembersInjector != null;
    this.roomRecentDbOrmaCacheStrategyMembersInjector =
        roomRecentDbOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert chatDbCacheStrategyProvider != null;
    this.chatDbCacheStrategyProvider = chatDbCacheStrategyProvider;
  }

  @Override
  public RoomRecentDbOrmaCacheStrategy get() {
    // The strategy is constructed first and then passed through the members injector, which
    // returns the instance handed out to the caller.
    return MembersInjectors.injectMembers(
        roomRecentDbOrmaCacheStrategyMembersInjector,
        new RoomRecentDbOrmaCacheStrategy(
            databaseProvider.get(), chatDbCacheStrategyProvider.get()));
  }

  /**
   * Static entry point that forwards the same three arguments to the constructor.
   */
  public static Factory<RoomRecentDbOrmaCacheStrategy> create(
      MembersInjector<RoomRecentDbOrmaCacheStrategy> roomRecentDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<ChatDb>> chatDbCacheStrategyProvider) {
    return new RoomRecentDbOrmaCacheStrategy_Factory(
        roomRecentDbOrmaCacheStrategyMembersInjector, databaseProvider, chatDbCacheStrategyProvider);
  }
}
