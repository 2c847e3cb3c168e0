/*
 * Builds ChatMessageLocalDataStore instances for a Dagger object graph from four providers: the
 * Orma database, one mapper in each direction between ChatMessageDb and chat messages, and a cache
 * strategy over ChatMessageDb rows. The constructor and create only store the providers. Each get
 * call asks every provider for a value and passes the results to a new store, so whether those
 * dependencies are shared depends on how each provider was bound.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.mapper.ChatMessageDbToChatMessageMapper;
import com.galvivo.chat.cache.mapper.ChatMessageToChatMessageDbMapper;
import com.galvivo.chat.cache.model.ChatMessageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageLocalDataStore_Factory
    implements Factory<ChatMessageLocalDataStore> {
  private final Provider<OrmaDatabase> ormaDatabaseProvider;

  private final Provider<ChatMessageDbToChatMessageMapper>
      chatMessageDbToChatMessageMapperProvider;

  private final Provider<ChatMessageToChatMessageDbMapper>
      chatMessageToChatMessageDbMapperProvider;

  private final Provider<IDbCacheStrategy<ChatMessageDb>>
      chatMessageCacheStrategyProvider;

  public ChatMessageLocalDataStore_Factory(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ChatMessageDbToChatMessageMapper> chatMessageDbToChatMessageMapperProvider,
      Provider<ChatMessageToChatMessageDbMapper> chatMessageToChatMessageDbMapperProvider,
      Provider<IDbCacheStrategy<ChatMessageDb>> chatMessageCacheStrategyProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // silently and fails with a NullPointerException on the first get.
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
    assert chatMessageDbToChatMessageMapperProvider != null;
    this.chatMessageDbToChatMessageMapperProvider = chatMessageDbToChatMessageMapperProvider;
    assert chatMessageToChatMessageDbMapperProvider != null;
    this.chatMessageToChatMessageDbMapperProvider = chatMessageToChatMessageDbMapperProvider;
    assert chatMessageCacheStrategyProvider != null;
    this.chatMessageCacheStrategyProvider = chatMessageCacheStrategyProvider;
  }

  @Override
  public ChatMessageLocalDataStore get() {
    // A fresh store is built on every call, and the providers are queried left to right in the
    // store constructor's parameter order.
    return new ChatMessageLocalDataStore(
        ormaDatabaseProvider.get(),
        chatMessageDbToChatMessageMapperProvider.get(),
        chatMessageToChatMessageDbMapperProvider.get(),
        chatMessageCacheStrategyProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but typed as the Factory interface so callers do not
   * depend on this concrete class.
   */
  public static Factory<ChatMessageLocalDataStore> create(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ChatMessageDbToChatMessageMapper> chatMessageDbToChatMessageMapperProvider,
      Provider<ChatMessageToChatMessageDbMapper> chatMessageToChatMessageDbMapperProvider,
      Provider<IDbCacheStrategy<ChatMessageDb>> chatMessageCacheStrategyProvider) {
    return new ChatMessageLocalDataStore_Factory(
        ormaDatabaseProvider,
        chatMessageDbToChatMessageMapperProvider,
        chatMessageToChatMessageDbMapperProvider,
        chatMessageCacheStrategyProvider);
  }
}
