/*
 * Dagger factory that builds a new PushNotificationDbOrmaCacheStrategy on each get(). It pulls the
 * OrmaDatabase from a provider, then applies the members injector to the result. create is a
 * static shortcut to the constructor.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushNotificationDbOrmaCacheStrategy_Factory
        implements Factory<PushNotificationDbOrmaCacheStrategy> {
  private final MembersInjector<PushNotificationDbOrmaCacheStrategy>
      pushNotificationDbOrmaCacheStrategyMembersInjector;

  private final Provider<OrmaDatabase> databaseProvider;

  public PushNotificationDbOrmaCacheStrategy_Factory(
      MembersInjector<PushNotificationDbOrmaCacheStrategy>
          pushNotificationDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider) {
    // Asserts are skipped unless assertions are enabled. A null provider or injector then surfaces
    // only when get() is called.
    assert pushNotificationDbOrmaCacheStrategyMembersInjector != null;
    this.pushNotificationDbOrmaCacheStrategyMembersInjector =
        pushNotificationDbOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PushNotificationDbOrmaCacheStrategy get() {
    // The database is fetched from the provider on every call, and a fresh strategy is returned
    // each time.
    return MembersInjectors.injectMembers(
        pushNotificationDbOrmaCacheStrategyMembersInjector,
        new PushNotificationDbOrmaCacheStrategy(databaseProvider.get()));
  }

  public static Factory<PushNotificationDbOrmaCacheStrategy> create(
      MembersInjector<PushNotificationDbOrmaCacheStrategy>
          pushNotificationDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider) {
    return new PushNotificationDbOrmaCacheStrategy_Factory(
        pushNotificationDbOrmaCacheStrategyMembersInjector, databaseProvider);
  }
}
