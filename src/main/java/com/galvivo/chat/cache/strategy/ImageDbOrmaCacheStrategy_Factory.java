/*
 * Dagger factory that builds a new ImageDbOrmaCacheStrategy on every get() call from the database
 * provider's current value. It runs the members injector on the new object before returning it.
 * The static create method only wraps the injector and the provider in a factory.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageDbOrmaCacheStrategy_Factory implements Factory<ImageDbOrmaCacheStrategy> {
  private final MembersInjector<ImageDbOrmaCacheStrategy> imageDbOrmaCacheStrategyMembersInjector;
  private final Provider<OrmaDatabase> databaseProvider;

  public ImageDbOrmaCacheStrategy_Factory(
      MembersInjector<ImageDbOrmaCacheStrategy> imageDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert imageDbOrmaCacheStrategyMembersInjector != null;
    this.imageDbOrmaCacheStrategyMembersInjector = imageDbOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ImageDbOrmaCacheStrategy get() {
    // The provider is queried on every call, so each strategy receives whatever database the
    // binding supplies at that moment.
    return MembersInjectors.injectMembers(
        imageDbOrmaCacheStrategyMembersInjector,
        new ImageDbOrmaCacheStrategy(databaseProvider.get()));
  }

  public static Factory<ImageDbOrmaCacheStrategy> create(
      MembersInjector<ImageDbOrmaCacheStrategy> imageDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider) {
    return new ImageDbOrmaCacheStrategy_Factory(
        imageDbOrmaCacheStrategyMembersInjector, databaseProvider);
  }
}
