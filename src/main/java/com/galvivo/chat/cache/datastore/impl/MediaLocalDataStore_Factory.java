/*
 * Creates MediaLocalDataStore objects for a Dagger graph from four providers: the Orma database,
 * the mappers from Image to ImageDb and back, and an ImageDb cache strategy. The constructor and
 * create only keep the providers. Each get builds a new store from one fresh value per provider,
 * so sharing depends on how the providers are scoped.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.mapper.ImageDbToImageMapper;
import com.galvivo.chat.cache.mapper.ImageToImageDbMapper;
import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaLocalDataStore_Factory
    implements Factory<MediaLocalDataStore> {
  private final Provider<OrmaDatabase> ormaDatabaseProvider;

  private final Provider<ImageToImageDbMapper> imageToImageDbMapperProvider;

  private final Provider<ImageDbToImageMapper> imageDbToImageMapperProvider;

  private final Provider<IDbCacheStrategy<ImageDb>>
      imageDbIDbCacheStrategyProvider;

  public MediaLocalDataStore_Factory(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ImageToImageDbMapper> imageToImageDbMapperProvider,
      Provider<ImageDbToImageMapper> imageDbToImageMapperProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbIDbCacheStrategyProvider) {
    // Enforced only when JVM assertions are on; otherwise a null provider is kept and breaks the
    // first get with a NullPointerException.
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
    assert imageToImageDbMapperProvider != null;
    this.imageToImageDbMapperProvider = imageToImageDbMapperProvider;
    assert imageDbToImageMapperProvider != null;
    this.imageDbToImageMapperProvider = imageDbToImageMapperProvider;
    assert imageDbIDbCacheStrategyProvider != null;
    this.imageDbIDbCacheStrategyProvider = imageDbIDbCacheStrategyProvider;
  }

  @Override
  public MediaLocalDataStore get() {
    // A new store is built on each call, with the providers queried in the order of the store
    // constructor's parameters.
    return new MediaLocalDataStore(
        ormaDatabaseProvider.get(),
        imageToImageDbMapperProvider.get(),
        imageDbToImageMapperProvider.get(),
        imageDbIDbCacheStrategyProvider.get());
  }

  /**
   * Same result as the constructor, returned through the Factory interface.
   */
  public static Factory<MediaLocalDataStore> create(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ImageToImageDbMapper> imageToImageDbMapperProvider,
      Provider<ImageDbToImageMapper> imageDbToImageMapperProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbIDbCacheStrategyProvider) {
    return new MediaLocalDataStore_Factory(
        ormaDatabaseProvider,
        imageToImageDbMapperProvider,
        imageDbToImageMapperProvider,
        imageDbIDbCacheStrategyProvider);
  }
}
