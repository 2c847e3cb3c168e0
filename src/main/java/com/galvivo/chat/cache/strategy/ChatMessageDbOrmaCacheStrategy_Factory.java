/*
 * Builds ChatMessageDbOrmaCacheStrategy instances for Dagger. It holds one provider per
 * constructor argument plus a members injector. On each get() it asks every provider for a value,
 * calls the constructor with them, and passes the new object through the members injector before
 * returning it. The static create method wires these pieces together.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatMessageDbOrmaCacheStrategy_Factory implements Factory<ChatMessageDbOrmaCacheStrategy> {
  private final MembersInjector<ChatMessageDbOrmaCacheStrategy> chatMessageDbOrmaCacheStrategyMembersInjector;

  private final Provider<OrmaDatabase> databaseProvider;

  private final Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider;

  private final Provider<IDbCacheStrategy<ProfileDb>> profileDbCacheStrategyProvider;

  public ChatMessageDbOrmaCacheStrategy_Factory(
      MembersInjector<ChatMessageDbOrmaCacheStrategy> chatMessageDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider,
      Provider<IDbCacheStrategy<ProfileDb>> profileDbCacheStrategyProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and first fails when get() dereferences it.
    assert chatMessageDbOrmaCacheStrategyMembersInjector != null;
    this.chatMessageDbOrmaCacheStrategyMembersInjector = chatMessageDbOrmaCacheStrategyMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert imageDbCacheStrategyProvider != null;
    this.imageDbCacheStrategyProvider = imageDbCacheStrategyProvider;
    assert profileDbCacheStrategyProvider != null;
    this.profileDbCacheStrategyProvider = profileDbCacheStrategyProvider;
  }

  @Override
  public ChatMessageDbOrmaCacheStrategy get() {
    // A new strategy is created on every call and this factory keeps none of its own, so the lock
    // map of one result is not shared with another.
    return MembersInjectors.injectMembers(
        chatMessageDbOrmaCacheStrategyMembersInjector,
        new ChatMessageDbOrmaCacheStrategy(
            databaseProvider.get(),
            imageDbCacheStrategyProvider.get(),
            profileDbCacheStrategyProvider.get()));
  }

  public static Factory<ChatMessageDbOrmaCacheStrategy> create(
      MembersInjector<ChatMessageDbOrmaCacheStrategy> chatMessageDbOrmaCacheStrategyMembersInjector,
      Provider<OrmaDatabase> databaseProvider,
      Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider,
      Provider<IDbCacheStrategy<ProfileDb>> profileDbCacheStrategyProvider) {
    // create only forwards to the constructor, so the same assertion checks apply.
    return new ChatMessageDbOrmaCacheStrategy_Factory(
        chatMessageDbOrmaCacheStrategyMembersInjector,
        databaseProvider,
        imageDbCacheStrategyProvider,
        profileDbCacheStrategyProvider);
  }
}
