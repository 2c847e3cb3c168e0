/*
 * Dagger factory that builds a new PushDeliveredInfoDbOrmaCacheStrategy on every get(). It takes
 * the OrmaDatabase from its provider, then runs the members injector over the instance. The static
 * create method only wraps the constructor.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushDeliveredInfoDbOrmaCacheStrategy_Factory
        implements Factory<PushDeliveredInfoDbOrmaCacheStrategy> {
  private final MembersInjector<PushDeliveredInfoDbOrmaCacheStrategy>
      pushDeliveredInfoDbOrmaCacheStrategyMembersInjector;

  private final Provider<OrmaDatabase> databaseProvider;

  public PushDeliveredInfoDbOrmaCacheStrategy_Factory(
      MembersInjector<PushDeliveredInfoDbOrmaCacheStrategy>
          pushDeliveredInfoDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null is stored
    // and fails later, inside get().
    assert pushDeliveredInfoDbOrmaCacheStrategyMembersInjector != null;
    this.pushDeliveredInfoDbOrmaCacheStrategyMembersInjector =
        pushDeliveredInfoDbOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PushDeliveredInfoDbOrmaCacheStrategy get() {
    // Nothing is cached here, so each call yields a separate strategy with its own lazily built
    // updater.
    return MembersInjectors.injectMembers(
        pushDeliveredInfoDbOrmaCacheStrategyMembersInjector,
        new PushDeliveredInfoDbOrmaCacheStrategy(databaseProvider.get()));
  }

  public static Factory<PushDeliveredInfoDbOrmaCacheStrategy> create(
      MembersInjector<PushDeliveredInfoDbOrmaCacheStrategy>
          pushDeliveredInfoDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider) {
    return new PushDeliveredInfoDbOrmaCacheStrategy_Factory(
        pushDeliveredInfoDbOrmaCacheStrategyMembersInjector, databaseProvider);
  }
}
