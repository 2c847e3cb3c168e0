/*
 * Dagger factory for ChatLocalDataStore that keeps five Providers and, on each get(), takes a
 * fresh value from each and passes them to the store's constructor in the order they are declared.
 * It caches nothing itself, so repeated get() calls build separate stores.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.mapper.ChatDbToChatMapper;
import com.galvivo.chat.cache.mapper.ChatMessageToChatMessageDbMapper;
import com.galvivo.chat.cache.mapper.ChatToChatDbMapper;
import com.galvivo.chat.cache.model.ChatDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatLocalDataStore_Factory implements Factory<ChatLocalDataStore> {
  private final Provider<OrmaDatabase> ormaDatabaseProvider;

  private final Provider<ChatToChatDbMapper> chatToChatDbMapperProvider;

  private final Provider<ChatDbToChatMapper> chatDbToChatMapperProvider;

  private final Provider<ChatMessageToChatMessageDbMapper> chatMessageToChatMessageDbMapperProvider;

  /**
   * Typed by the IDbCacheStrategy<ChatDb> interface, so the concrete strategy is whatever the
   * binding for this provider supplies.
   */
  private final Provider<IDbCacheStrategy<ChatDb>> chatCacheStrategyProvider;

  public ChatLocalDataStore_Factory(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ChatToChatDbMapper> chatToChatDbMapperProvider,
      Provider<ChatDbToChatMapper> chatDbToChatMapperProvider,
      Provider<ChatMessageToChatMessageDbMapper> chatMessageToChatMessageDbMapperProvider,
      Provider<IDbCacheStrategy<ChatDb>> chatCacheStrategyProvider) {
    // Asserts only run when assertions are enabled; without them a null provider is stored and
    // fails only when get() calls it.
    assert ormaDatabaseProvider != null;
    this.ormaDatabaseProvider = ormaDatabaseProvider;
    assert chatToChatDbMapperProvider != null;
    this.chatToChatDbMapperProvider = chatToChatDbMapperProvider;
    assert chatDbToChatMapperProvider != null;
    this.chatDbToChatMapperProvider = chatDbToChatMapperProvider;
    assert chatMessageToChatMessageDbMapperProvider != null;
    this.chatMessageToChatMessageDbMapperProvider = chatMessageToChatMessageDbMapperProvider;
    assert chatCacheStrategyProvider != null;
    this.chatCacheStrategyProvider = chatCacheStrategyProvider;
  }

  @Override
  public ChatLocalDataStore get() {
    // A new store on every call; the argument order follows the constructor's parameter order.
    return new ChatLocalDataStore(
        ormaDatabaseProvider.get(),
        chatToChatDbMapperProvider.get(),
        chatDbToChatMapperProvider.get(),
        chatMessageToChatMessageDbMapperProvider.get(),
        chatCacheStrategyProvider.get());
  }

  /**
   * Static shortcut that only forwards its five providers to the constructor above, in the same
   * order.
   */
  public static Factory<ChatLocalDataStore> create(
      Provider<OrmaDatabase> ormaDatabaseProvider,
      Provider<ChatToChatDbMapper> chatToChatDbMapperProvider,
      Provider<ChatDbToChatMapper> chatDbToChatMapperProvider,
      Provider<ChatMessageToChatMessageDbMapper> chatMessageToChatMessageDbMapperProvider,
      Provider<IDbCacheStrategy<ChatDb>> chatCacheStrategyProvider) {
    return new ChatLocalDataStore_Factory(
        ormaDatabaseProvider,
        chatToChatDbMapperProvider,
        chatDbToChatMapperProvider,
        chatMessageToChatMessageDbMapperProvider,
        chatCacheStrategyProvider);
  }
}
