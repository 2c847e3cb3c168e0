/*
 * Dagger factory for RoomMemberListItemDbOrmaCacheStrategy. It keeps a members injector plus
 * providers for the OrmaDatabase and for the ProfileDb cache strategy. Each get() reads both
 * providers, constructs a new strategy from their values and runs the members injector on it
 * before returning. create is a static wrapper that forwards its three arguments to the
 * constructor unchanged.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomMemberListItemDbOrmaCacheStrategy_Factory
        implements Factory<RoomMemberListItemDbOrmaCacheStrategy> {
  private final MembersInjector<RoomMemberListItemDbOrmaCacheStrategy>
      roomMemberListItemDbOrmaCacheStrategyMembersInjector;

  private final Provider<OrmaDatabase> databaseProvider;

  private final Provider<IDbCacheStrategy<ProfileDb>> profileDbOrmaCacheStrategyProvider;

  public RoomMemberListItemDbOrmaCacheStrategy_Factory(
      MembersInjector<RoomMemberListItemDbOrmaCacheStrategy>
          roomMemberListItemDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<ProfileDb>> profileDbOrmaCacheStrategyProvider) {
    // These asserts guard construction only when assertions are enabled. With assertions off, a
    // null is stored and first fails inside get().
    assert roomMemberListItemDbOrmaCacheStrategyMembersInjector != null;
    this.roomMemberListItemDbOrmaCacheStrategyMembersInjector =
        roomMemberListItemDbOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert profileDbOrmaCacheStrategyProvider != null;
    this.profileDbOrmaCacheStrategyProvider = profileDbOrmaCacheStrategyProvider;
  }

  @Override
  public RoomMemberListItemDbOrmaCacheStrategy get() {
    // The providers are called on every get(). Whether the ProfileDb strategy is shared with other
    // parts of the graph is decided by its binding, not here.
    return MembersInjectors.injectMembers(
        roomMemberListItemDbOrmaCacheStrategyMembersInjector,
        new RoomMemberListItemDbOrmaCacheStrategy(
            databaseProvider.get(), profileDbOrmaCacheStrategyProvider.get()));
  }

  public static Factory<RoomMemberListItemDbOrmaCacheStrategy> create(
      MembersInjector<RoomMemberListItemDbOrmaCacheStrategy>
          roomMemberListItemDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<ProfileDb>> profileDbOrmaCacheStrategyProvider) {
    return new RoomMemberListItemDbOrmaCacheStrategy_Factory(
        roomMemberListItemDbOrmaCacheStrategyMembersInjector,
        databaseProvider,
        profileDbOrmaCacheStrategyProvider);
  }
}
