/*
 * Dagger factory for ChatInvitationItemDbOrmaCacheStrategy. Its get() draws the database and the
 * profile strategy from their providers, builds a new strategy with them and runs the members
 * injector on it, so each call yields a separate instance. create only wraps the constructor.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatInvitationItemDbOrmaCacheStrategy_Factory implements Factory<ChatInvitationItemDbOrmaCacheStrategy> {
   private final MembersInjector<ChatInvitationItemDbOrmaCacheStrategy> chatInvitationItemDbOrmaCacheStrategyMembersInjector;
   private final Provider<OrmaDatabase> databaseProvider;
   private final Provider<IDbCacheStrategy<ProfileDb>> profileDbOrmaCacheStrategyProvider;

   public ChatInvitationItemDbOrmaCacheStrategy_Factory(MembersInjector<ChatInvitationItemDbOrmaCacheStrategy> chatInvitationItemDbOrmaCacheStrategyMembersInjector,
                                                        Provider<OrmaDatabase> databaseProvider,
                                                        Provider<IDbCacheStrategy<ProfileDb>> profileDbOrmaCacheStrategyProvider) {
      // Each assert rejects a null argument only when Java assertions are enabled at run time;
      // without them the field is stored as given.
      assert chatInvitationItemDbOrmaCacheStrategyMembersInjector != null;
      this.chatInvitationItemDbOrmaCacheStrategyMembersInjector = chatInvitationItemDbOrmaCacheStrategyMembersInjector;
      assert databaseProvider != null;
      this.databaseProvider = databaseProvider;
      assert profileDbOrmaCacheStrategyProvider != null;
      this.profileDbOrmaCacheStrategyProvider = profileDbOrmaCacheStrategyProvider;
   }

   @Override
   public ChatInvitationItemDbOrmaCacheStrategy get() {
      // The strategy is fully constructed before the members injector sees it, and injectMembers
      // returns that same object to the caller.
      return MembersInjectors.injectMembers(
            chatInvitationItemDbOrmaCacheStrategyMembersInjector,
            new ChatInvitationItemDbOrmaCacheStrategy(databaseProvider.get(), profileDbOrmaCacheStrategyProvider.get())
      );
   }

   /**
    * Static shorthand for the constructor, returning the factory under its interface type.
    */
   public static Factory<ChatInvitationItemDbOrmaCacheStrategy> create(MembersInjector<ChatInvitationItemDbOrmaCacheStrategy> chatInvitationItemDbOrmaCacheStrategyMembersInjector,
                                                                       Provider<OrmaDatabase> databaseProvider,
                                                                       Provider<IDbCacheStrategy<ProfileDb>> profileDbOrmaCacheStrategyProvider) {
      return new ChatInvitationItemDbOrmaCacheStrategy_Factory(chatInvitationItemDbOrmaCacheStrategyMembersInjector, databaseProvider, profileDbOrmaCacheStrategyProvider);
   }
}
