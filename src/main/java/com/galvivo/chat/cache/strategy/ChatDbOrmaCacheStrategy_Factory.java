/*
 * Dagger factory that builds ChatDbOrmaCacheStrategy from providers of its four constructor
 * dependencies. Each call to get() asks every provider for a value, constructs a new strategy with
 * them, and passes it through the members injector before returning it, so every call yields a
 * fresh instance. The static create method is only a shorthand for the constructor.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatDbOrmaCacheStrategy_Factory implements Factory<ChatDbOrmaCacheStrategy> {
   private final MembersInjector<ChatDbOrmaCacheStrategy> chatDbOrmaCacheStrategyMembersInjector;
   private final Provider<OrmaDatabase> databaseProvider;
   private final Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider;
   private final Provider<IDbCacheStrategy<ProfileDb>> profileDbCacheStrategyProvider;
   private final Provider<ChatMessageDbOrmaCacheStrategy> messageDbCacheStrategyProvider;

   public ChatDbOrmaCacheStrategy_Factory(MembersInjector<ChatDbOrmaCacheStrategy> chatDbOrmaCacheStrategyMembersInjector,
                                          Provider<OrmaDatabase> databaseProvider,
                                          Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider,
                                          Provider<IDbCacheStrategy<ProfileDb>> profileDbCacheStrategyProvider,
                                          Provider<ChatMessageDbOrmaCacheStrategy> messageDbCacheStrategyProvider) {
      // These asserts reject null arguments only when Java assertions are enabled at run time;
      // otherwise nothing checks them here and they are stored as given.
      assert chatDbOrmaCacheStrategyMembersInjector != null;
      this.chatDbOrmaCacheStrategyMembersInjector = chatDbOrmaCacheStrategyMembersInjector;
      assert databaseProvider != null;
      this.databaseProvider = databaseProvider;
      assert imageDbCacheStrategyProvider != null;
      this.imageDbCacheStrategyProvider = imageDbCacheStrategyProvider;
      assert profileDbCacheStrategyProvider != null;
      this.profileDbCacheStrategyProvider = profileDbCacheStrategyProvider;
      assert messageDbCacheStrategyProvider != null;
      this.messageDbCacheStrategyProvider = messageDbCacheStrategyProvider;
   }

   @Override
   public ChatDbOrmaCacheStrategy get() {
      // Providers are called in constructor-argument order: database, image strategy, profile
      // strategy, message strategy. The members injector then runs on the finished object and
      // hands that same object back.
      return MembersInjectors.injectMembers(
            chatDbOrmaCacheStrategyMembersInjector,
            new ChatDbOrmaCacheStrategy(databaseProvider.get(),
                  imageDbCacheStrategyProvider.get(),
                  profileDbCacheStrategyProvider.get(),
                  messageDbCacheStrategyProvider.get())
      );
   }

   /**
    * Same as calling the constructor, with the result typed as Factory.
    */
   public static Factory<ChatDbOrmaCacheStrategy> create(MembersInjector<ChatDbOrmaCacheStrategy> chatDbOrmaCacheStrategyMembersInjector,
                                                         Provider<OrmaDatabase> databaseProvider,
                                                         Provider<IDbCacheStrategy<ImageDb>> imageDbCacheStrategyProvider,
                                                         Provider<IDbCacheStrategy<ProfileDb>> profileDbCacheStrategyProvider,
                                                         Provider<ChatMessageDbOrmaCacheStrategy> messageDbCacheStrategyProvider) {
      return new ChatDbOrmaCacheStrategy_Factory(chatDbOrmaCacheStrategyMembersInjector,
            databaseProvider,
            imageDbCacheStrategyProvider,
            profileDbCacheStrategyProvider,
            messageDbCacheStrategyProvider);
   }
}
