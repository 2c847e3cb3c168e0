/*
 * Supplies ContactLocalDataStore objects to a Dagger graph. It holds four providers: the Orma
 * database, the two contact mappers and the ContactDb cache strategy. On each get it pulls one
 * value from each provider and constructs a new store. The factory keeps no other state and caches
 * nothing, so scoping is left to the providers it was given.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.mapper.ContactDbToContactMapper;
import com.galvivo.chat.cache.mapper.ContactToContactDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.ContactDbOrmaCacheStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactLocalDataStore_Factory
    implements Factory<ContactLocalDataStore> {
  private final Provider<OrmaDatabase> ormaDatabaseProvider;

  private final Provider<ContactDbToContactMapper> contactDbToContactMapperProvider;

  private final Provider<ContactToContactDbMapper> contactToContactDbMapperProvider;

  private final Provider<ContactDbOrmaCacheStrategy>
      contactDbOrmaCacheStrategyProvider;

  public ContactLocalDataStore_Factory(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ContactDbToContactMapper> contactDbToContactMapperProvider,
      Provider<ContactToContactDbMapper> contactToContactDbMapperProvider,
      Provider<ContactDbOrmaCacheStrategy> contactDbOrmaCacheStrategyProvider) {
    // Null checks happen only with assertions enabled; without them a null provider surfaces later
    // as a NullPointerException inside get.
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
    assert contactDbToContactMapperProvider != null;
    this.contactDbToContactMapperProvider = contactDbToContactMapperProvider;
    assert contactToContactDbMapperProvider != null;
    this.contactToContactDbMapperProvider = contactToContactDbMapperProvider;
    assert contactDbOrmaCacheStrategyProvider != null;
    this.contactDbOrmaCacheStrategyProvider = contactDbOrmaCacheStrategyProvider;
  }

  @Override
  public ContactLocalDataStore get() {
    // Returns a new store on every call. The providers are read in the same order as the store
    // constructor's parameters.
    return new ContactLocalDataStore(
        ormaDatabaseProvider.get(),
        contactDbToContactMapperProvider.get(),
        contactToContactDbMapperProvider.get(),
        contactDbOrmaCacheStrategyProvider.get());
  }

  /**
   * Static shortcut for the constructor that exposes only the Factory interface.
   */
  public static Factory<ContactLocalDataStore> create(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ContactDbToContactMapper> contactDbToContactMapperProvider,
      Provider<ContactToContactDbMapper> contactToContactDbMapperProvider,
      Provider<ContactDbOrmaCacheStrategy> contactDbOrmaCacheStrategyProvider) {
    return new ContactLocalDataStore_Factory(
        ormaDatabaseProvider,
        contactDbToContactMapperProvider,
        contactToContactDbMapperProvider,
        contactDbOrmaCacheStrategyProvider);
  }
}
