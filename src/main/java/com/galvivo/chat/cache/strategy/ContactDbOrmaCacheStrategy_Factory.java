/*
 * Builds ContactDbOrmaCacheStrategy instances for Dagger. Each get() call asks the database
 * provider and the image-strategy provider for their current values and passes them to the
 * constructor. It then runs the members injector on the new object and returns it. The static
 * create method wires in the three collaborators. Nothing is cached here, so get() returns a fresh
 * object on every call.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactDbOrmaCacheStrategy_Factory implements Factory<ContactDbOrmaCacheStrategy> {
  private final MembersInjector<ContactDbOrmaCacheStrategy> contactDbOrmaCacheStrategyMembersInjector;
  private final Provider<OrmaDatabase> databaseProvider;
  private final Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider;

  public ContactDbOrmaCacheStrategy_Factory(
      MembersInjector<ContactDbOrmaCacheStrategy> contactDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null collaborator is
    // stored and only fails later, inside get().
    assert contactDbOrmaCacheStrategyMembersInjector != null;
    this.contactDbOrmaCacheStrategyMembersInjector = contactDbOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert imageDbCacheStrategyProvider != null;
    this.imageDbCacheStrategyProvider = imageDbCacheStrategyProvider;
  }

  @Override
  public ContactDbOrmaCacheStrategy get() {
    return MembersInjectors.injectMembers(
        contactDbOrmaCacheStrategyMembersInjector,
        new ContactDbOrmaCacheStrategy(databaseProvider.get(), imageDbCacheStrategyProvider.get()));
  }

  public static Factory<ContactDbOrmaCacheStrategy> create(
      MembersInjector<ContactDbOrmaCacheStrategy> contactDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider) {
    return new ContactDbOrmaCacheStrategy_Factory(
        contactDbOrmaCacheStrategyMembersInjector, databaseProvider, imageDbCacheStrategyProvider);
  }
}
