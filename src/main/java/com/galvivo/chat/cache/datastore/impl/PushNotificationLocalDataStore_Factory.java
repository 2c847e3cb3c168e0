/*
 * Supplies PushNotificationLocalDataStore instances for Dagger from eight providers: the Orma
 * database, five mappers between domain models and database rows, and the cache strategies for
 * PushDeliveredInfoDb and PushNotificationDb rows. Construction only records the providers. Every
 * call to get resolves all eight again and builds a new data store, so the factory itself caches
 * nothing. Whether the dependencies are shared between data stores depends on what the providers
 * return. The static create method wraps the same constructor and returns the result as a Factory.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.mapper.NotificationEventToPushNotificationDbMapper;
import com.galvivo.chat.cache.mapper.PushDeliveredInfoDbToPushDeliveredInfoMapper;
import com.galvivo.chat.cache.mapper.PushNotificationDbToPushNotificationMapper;
import com.galvivo.chat.cache.mapper.PushNotificationToPushDeliveredInfoDbMapper;
import com.galvivo.chat.cache.mapper.PushNotificationToPushNotificationDbMapper;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.PushDeliveredInfoDb;
import com.galvivo.chat.cache.model.PushNotificationDb;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationLocalDataStore_Factory
    implements Factory<PushNotificationLocalDataStore> {
  /**
   * Each provider field matches one constructor parameter of PushNotificationLocalDataStore. The
   * order in which get reads them mirrors that parameter list.
   */
  private final Provider<OrmaDatabase> ormaDatabaseProvider;

  /**
   * The five mapper providers cover both directions. Two map database rows to domain objects for
   * notifications and delivery info, and three map domain objects or events to notification and
   * delivery rows.
   */
  private final Provider<PushNotificationDbToPushNotificationMapper>
      pushNotificationDbToPushNotificationMapperProvider;

  private final Provider<PushNotificationToPushNotificationDbMapper>
      pushNotificationToPushNotificationDbMapperProvider;

  private final Provider<NotificationEventToPushNotificationDbMapper>
      notificationEventToPushNotificationDbMapperProvider;

  private final Provider<PushDeliveredInfoDbToPushDeliveredInfoMapper>
      pushDeliveredInfoDbToPushDeliveredInfoMapperProvider;

  private final Provider<PushNotificationToPushDeliveredInfoDbMapper>
      pushNotificationToPushDeliveredInfoDbMapperProvider;

  /**
   * The two strategy providers differ only in their row type argument, which keeps them apart at
   * compile time. The delivered-info strategy comes before the notification strategy in every
   * parameter list here.
   */
  private final Provider<IDbCacheStrategy<PushDeliveredInfoDb>>
      pushDeliveredInfoCacheStrategyProvider;

  private final Provider<IDbCacheStrategy<PushNotificationDb>>
      pushNotificationCacheStrategyProvider;

  /**
   * The asserts catch a null provider only when assertions are enabled. Without -ea a null is
   * kept, and the failure shows up as a NullPointerException the first time get runs.
   */
  public PushNotificationLocalDataStore_Factory(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<PushNotificationDbToPushNotificationMapper>
          pushNotificationDbToPushNotificationMapperProvider,
      Provider<PushNotificationToPushNotificationDbMapper>
          pushNotificationToPushNotificationDbMapperProvider,
      Provider<NotificationEventToPushNotificationDbMapper>
          notificationEventToPushNotificationDbMapperProvider,
      Provider<PushDeliveredInfoDbToPushDeliveredInfoMapper>
          pushDeliveredInfoDbToPushDeliveredInfoMapperProvider,
      Provider<PushNotificationToPushDeliveredInfoDbMapper>
          pushNotificationToPushDeliveredInfoDbMapperProvider,
      Provider<IDbCacheStrategy<PushDeliveredInfoDb>>
          pushDeliveredInfoCacheStrategyProvider,
      Provider<IDbCacheStrategy<PushNotificationDb>>
          pushNotificationCacheStrategyProvider) {
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
    assert pushNotificationDbToPushNotificationMapperProvider != null;
    this.pushNotificationDbToPushNotificationMapperProvider =
        pushNotificationDbToPushNotificationMapperProvider;
    assert pushNotificationToPushNotificationDbMapperProvider != null;
    this.pushNotificationToPushNotificationDbMapperProvider =
        pushNotificationToPushNotificationDbMapperProvider;
    assert notificationEventToPushNotificationDbMapperProvider != null;
    this.notificationEventToPushNotificationDbMapperProvider =
        notificationEventToPushNotificationDbMapperProvider;
    assert pushDeliveredInfoDbToPushDeliveredInfoMapperProvider != null;
    this.pushDeliveredInfoDbToPushDeliveredInfoMapperProvider =
        pushDeliveredInfoDbToPushDeliveredInfoMapperProvider;
    assert pushNotificationToPushDeliveredInfoDbMapperProvider != null;
    this.pushNotificationToPushDeliveredInfoDbMapperProvider =
        pushNotificationToPushDeliveredInfoDbMapperProvider;
    assert pushDeliveredInfoCacheStrategyProvider != null;
    this.pushDeliveredInfoCacheStrategyProvider = pushDeliveredInfoCacheStrategyProvider;
    assert pushNotificationCacheStrategyProvider != null;
    this.pushNotificationCacheStrategyProvider = pushNotificationCacheStrategyProvider;
  }

  @Override
  public PushNotificationLocalDataStore get() {
    // get calls every provider in turn and passes the results by position. Adding a dependency to
    // PushNotificationLocalDataStore means adding a field, a constructor parameter, a create
    // parameter and an argument here, all in the same slot.
    return new PushNotificationLocalDataStore(
        ormaDatabaseProvider.get(),
        pushNotificationDbToPushNotificationMapperProvider.get(),
        pushNotificationToPushNotificationDbMapperProvider.get(),
        notificationEventToPushNotificationDbMapperProvider.get(),
        pushDeliveredInfoDbToPushDeliveredInfoMapperProvider.get(),
        pushNotificationToPushDeliveredInfoDbMapperProvider.get(),
        pushDeliveredInfoCacheStrategyProvider.get(),
        pushNotificationCacheStrategyProvider.get());
  }

  /**
   * Returns the factory typed as the Factory interface, with the providers passed straight to the
   * constructor in the same order.
   */
  public static Factory<PushNotificationLocalDataStore> create(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<PushNotificationDbToPushNotificationMapper>
          pushNotificationDbToPushNotificationMapperProvider,
      Provider<PushNotificationToPushNotificationDbMapper>
          pushNotificationToPushNotificationDbMapperProvider,
      Provider<NotificationEventToPushNotificationDbMapper>
          notificationEventToPushNotificationDbMapperProvider,
      Provider<PushDeliveredInfoDbToPushDeliveredInfoMapper>
          pushDeliveredInfoDbToPushDeliveredInfoMapperProvider,
      Provider<PushNotificationToPushDeliveredInfoDbMapper>
          pushNotificationToPushDeliveredInfoDbMapperProvider,
      Provider<IDbCacheStrategy<PushDeliveredInfoDb>>
          pushDeliveredInfoCacheStrategyProvider,
      Provider<IDbCacheStrategy<PushNotificationDb>>
          pushNotificationCacheStrategyProvider) {
    return new PushNotificationLocalDataStore_Factory(
        ormaDatabaseProvider,
        pushNotificationDbToPushNotificationMapperProvider,
        pushNotificationToPushNotificationDbMapperProvider,
        notificationEventToPushNotificationDbMapperProvider,
        pushDeliveredInfoDbToPushDeliveredInfoMapperProvider,
        pushNotificationToPushDeliveredInfoDbMapperProvider,
        pushDeliveredInfoCacheStrategyProvider,
        pushNotificationCacheStrategyProvider);
  }
}
