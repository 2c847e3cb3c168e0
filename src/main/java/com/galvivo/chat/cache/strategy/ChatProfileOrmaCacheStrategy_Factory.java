/*
 * Supplies ChatProfileOrmaCacheStrategy instances to Dagger. It keeps providers for the database
 * and for the room and image strategies, together with a members injector. Each get() reads all
 * three providers, constructs a new strategy and runs the members injector on it. create is a
 * static shortcut to the constructor.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.RoomDb;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatProfileOrmaCacheStrategy_Factory implements Factory<ChatProfileOrmaCacheStrategy> {
  private final MembersInjector<ChatProfileOrmaCacheStrategy> chatProfileOrmaCacheStrategyMembersInjector;

  private final Provider<OrmaDatabase> databaseProvider;

  private final Provider<IDbCacheStrategy<RoomDb>> roomDbCacheStrategyProvider;

  private final Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider;

  public ChatProfileOrmaCacheStrategy_Factory(
      MembersInjector<ChatProfileOrmaCacheStrategy> chatProfileOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<RoomDb>> roomDbCacheStrategyProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider) {
    // The assert statements reject null arguments only when assertions are enabled at runtime;
    // otherwise a null surfaces later, when get() calls that provider.
    assert chatProfileOrmaCacheStrategyMembersInjector != null;
    this.chatProfileOrmaCacheStrategyMembersInjector = chatProfileOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert roomDbCacheStrategyProvider != null;
    this.roomDbCacheStrategyProvider = roomDbCacheStrategyProvider;
    assert imageDbCacheStrategyProvider != null;
    this.imageDbCacheStrategyProvider = imageDbCacheStrategyProvider;
  }

  @Override
  public ChatProfileOrmaCacheStrategy get() {
    // Every call yields a separate strategy object built from whatever the providers return at
    // that moment.
    return MembersInjectors.injectMembers(
        chatProfileOrmaCacheStrategyMembersInjector,
        new ChatProfileOrmaCacheStrategy(
            databaseProvider.get(),
            roomDbCacheStrategyProvider.get(),
            imageDbCacheStrategyProvider.get()));
  }

  public static Factory<ChatProfileOrmaCacheStrategy> create(
      MembersInjector<ChatProfileOrmaCacheStrategy> chatProfileOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<RoomDb>> roomDbCacheStrategyProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider) {
    // The returned factory applies the same assertion checks as direct construction.
    return new ChatProfileOrmaCacheStrategy_Factory(
        chatProfileOrmaCacheStrategyMembersInjector,
        databaseProvider,
        roomDbCacheStrategyProvider,
        imageDbCacheStrategyProvider);
  }
}
