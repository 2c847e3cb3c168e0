/*
 * Dagger factory for ChatMemberDbOrmaCacheStrategy. get() takes the database and
 * ChatProfileOrmaCacheStrategy from their providers at call time, constructs a new strategy and
 * runs the members injector over it before handing it back. create is a static shorthand for the
 * constructor.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatMemberDbOrmaCacheStrategy_Factory implements Factory<ChatMemberDbOrmaCacheStrategy> {
   private final MembersInjector<ChatMemberDbOrmaCacheStrategy> chatMemberDbOrmaCacheStrategyMembersInjector;
   private final Provider<OrmaDatabase> databaseProvider;
   private final Provider<ChatProfileOrmaCacheStrategy> chatProfileOrmaCacheStrategyProvider;

   public ChatMemberDbOrmaCacheStrategy_Factory(MembersInjector<ChatMemberDbOrmaCacheStrategy> chatMemberDbOrmaCacheStrategyMembersInjector,
                                                Provider<OrmaDatabase> databaseProvider,
                                                Provider<ChatProfileOrmaCacheStrategy> chatProfileOrmaCacheStrategyProvider) {
      // The asserts check for null only when Java assertions are enabled; with assertions off, the
      // arguments are stored unchecked.
      assert chatMemberDbOrmaCacheStrategyMembersInjector != null;
      this.chatMemberDbOrmaCacheStrategyMembersInjector = chatMemberDbOrmaCacheStrategyMembersInjector;
      assert databaseProvider != null;
      this.databaseProvider = databaseProvider;
      assert chatProfileOrmaCacheStrategyProvider != null;
      this.chatProfileOrmaCacheStrategyProvider = chatProfileOrmaCacheStrategyProvider;
   }

   @Override
   public ChatMemberDbOrmaCacheStrategy get() {
      // Providers are queried on every get(), so a new strategy is built each time with whatever
      // instances the providers return at that moment.
      return MembersInjectors.injectMembers(
            chatMemberDbOrmaCacheStrategyMembersInjector,
            new ChatMemberDbOrmaCacheStrategy(databaseProvider.get(), chatProfileOrmaCacheStrategyProvider.get())
      );
   }

   /**
    * Returns a new factory holding the three given arguments.
    */
   public static Factory<ChatMemberDbOrmaCacheStrategy> create(MembersInjector<ChatMemberDbOrmaCacheStrategy> chatMemberDbOrmaCacheStrategyMembersInjector,
                                                               Provider<OrmaDatabase> databaseProvider,
                                                               Provider<ChatProfileOrmaCacheStrategy> chatProfileOrmaCacheStrategyProvider) {
      return new ChatMemberDbOrmaCacheStrategy_Factory(chatMemberDbOrmaCacheStrategyMembersInjector, databaseProvider, chatProfileOrmaCacheStrategyProvider);
   }
}
