/*
 * Dagger factory that constructs a UserOnlineStatusDbOrmaCacheStrategy from the database provider
 * and then passes it through the members injector. Only the database is needed, which matches the
 * strategy's single-argument constructor.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserOnlineStatusDbOrmaCacheStrategy_Factory
    implements Factory<UserOnlineStatusDbOrmaCacheStrategy> {
  private final MembersInjector<UserOnlineStatusDbOrmaCacheStrategy>
      userOnlineStatusDbOrmaCacheStrategyMembersInjector;

  private final Provider<OrmaDatabase> databaseProvider;

  public UserOnlineStatusDbOrmaCacheStrategy_Factory(
      MembersInjector<UserOnlineStatusDbOrmaCacheStrategy>
          userOnlineStatusDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider) {
    // These asserts guard against null only when assertions are enabled at runtime.
    assert userOnlineStatusDbOrmaCacheStrategyMembersInjector != null;
    this.userOnlineStatusDbOrmaCacheStrategyMembersInjector =
        userOnlineStatusDbOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserOnlineStatusDbOrmaCacheStrategy get() {
    // A new strategy is created on each get call, and the database is fetched from the provider
    // each time.
    return MembersInjectors.injectMembers(
        userOnlineStatusDbOrmaCacheStrategyMembersInjector,
        new UserOnlineStatusDbOrmaCacheStrategy(databaseProvider.get()));
  }

  /**
   * Static factory method that forwards both arguments to the constructor.
   */
  public static Factory<UserOnlineStatusDbOrmaCacheStrategy> create(
      MembersInjector<UserOnlineStatusDbOrmaCacheStrategy>
          userOnlineStatusDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider) {
    return new UserOnlineStatusDbOrmaCacheStrategy_Factory(
        userOnlineStatusDbOrmaCacheStrategyMembersInjector, databaseProvider);
  }
}
