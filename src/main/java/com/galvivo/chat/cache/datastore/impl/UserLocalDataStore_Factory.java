/*
 * Dagger factory for UserLocalDataStore, holding one provider per constructor argument. Each get()
 * asks every provider once and passes the results to the constructor in its parameter order.
 * Whether those arguments are new or shared instances is up to the providers. create is a static
 * route to the same constructor.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.mapper.UserDbToUserMapper;
import com.galvivo.chat.cache.mapper.UserToUserDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.UserDbOrmaCacheStrategy;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class UserLocalDataStore_Factory implements Factory<UserLocalDataStore> {
  private final Provider<OrmaDatabase> ormaDatabaseProvider;

  private final Provider<UserToUserDbMapper> userToUserDbMapperProvider;

  private final Provider<UserDbToUserMapper> userDbToUserMapperProvider;

  private final Provider<UserDbOrmaCacheStrategy> userDbOrmaCacheStrategyProvider;

  private final Provider<File> cacheDirProvider;

  public UserLocalDataStore_Factory(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<UserToUserDbMapper> userToUserDbMapperProvider,
      Provider<UserDbToUserMapper> userDbToUserMapperProvider,
      Provider<UserDbOrmaCacheStrategy> userDbOrmaCacheStrategyProvider,
      Provider<File> cacheDirProvider) {
    // These null checks only run when JVM assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
    assert userToUserDbMapperProvider != null;
    this.userToUserDbMapperProvider = userToUserDbMapperProvider;
    assert userDbToUserMapperProvider != null;
    this.userDbToUserMapperProvider = userDbToUserMapperProvider;
    assert userDbOrmaCacheStrategyProvider != null;
    this.userDbOrmaCacheStrategyProvider = userDbOrmaCacheStrategyProvider;
    assert cacheDirProvider != null;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public UserLocalDataStore get() {
    // Builds a new UserLocalDataStore on every call. This factory keeps no instance of its own, so
    // any reuse must come from the scoping of whoever holds it.
    return new UserLocalDataStore(
        ormaDatabaseProvider.get(),
        userToUserDbMapperProvider.get(),
        userDbToUserMapperProvider.get(),
        userDbOrmaCacheStrategyProvider.get(),
        cacheDirProvider.get());
  }

  /**
   * Equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<UserLocalDataStore> create(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<UserToUserDbMapper> userToUserDbMapperProvider,
      Provider<UserDbToUserMapper> userDbToUserMapperProvider,
      Provider<UserDbOrmaCacheStrategy> userDbOrmaCacheStrategyProvider,
      Provider<File> cacheDirProvider) {
    return new UserLocalDataStore_Factory(
        ormaDatabaseProvider,
        userToUserDbMapperProvider,
        userDbToUserMapperProvider,
        userDbOrmaCacheStrategyProvider,
        cacheDirProvider);
  }
}
