/*
 * Maps each cache contract the app injects to one concrete class: nine IDbCacheStrategy bindings,
 * told apart by their row type, and twelve local data store interfaces. Dagger builds each
 * implementation through its @Inject constructor, so that class's own dependencies must be bound
 * as well; BadgeLocalDataStore, for example, needs OrmaDatabase, IDbCacheStrategy<BadgeDb> and two
 * mappers. With @Singleton on every binding, each injection of the same interface within the
 * component receives the same instance.
 */
package com.galvivo.chat.cache;

import com.galvivo.chat.cache.datastore.IBadgeLocalDataStore;
import com.galvivo.chat.cache.datastore.IChannelProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.IChatLocalDataStore;
import com.galvivo.chat.cache.datastore.IChatMessageLocalDataStore;
import com.galvivo.chat.cache.datastore.IContactLocalDataStore;
import com.galvivo.chat.cache.datastore.IMediaLocalDataStore;
import com.galvivo.chat.cache.datastore.IPhoneContactLocalDataStore;
import com.galvivo.chat.cache.datastore.IProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.IPushNotificationLocalDataStore;
import com.galvivo.chat.cache.datastore.IRoomLocalDataStore;
import com.galvivo.chat.cache.datastore.IRoomProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.IUserLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.BadgeLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ChannelProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ChatLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ChatMessageLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ContactLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.MediaLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.PhoneContactLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.PushNotificationLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.RoomLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.RoomProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.UserLocalDataStore;
import com.galvivo.chat.cache.model.BadgeDb;
import com.galvivo.chat.cache.model.ChatDb;
import com.galvivo.chat.cache.model.ChatMessageDb;
import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.ProfileDb;
import com.galvivo.chat.cache.model.PushDeliveredInfoDb;
import com.galvivo.chat.cache.model.PushNotificationDb;
import com.galvivo.chat.cache.model.RoomDb;
import com.galvivo.chat.cache.model.UserOnlineStatusDb;
import com.galvivo.chat.cache.strategy.BadgeDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ChatDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ChatMessageDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;
import com.galvivo.chat.cache.strategy.ImageDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ProfileDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.PushDeliveredInfoDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.PushNotificationDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.RoomDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.UserOnlineStatusDbOrmaCacheStrategy;

import dagger.Binds;

import javax.inject.Singleton;

/**
 * Binds the cache contracts to their Orma implementations, one instance each.
 */
@dagger.Module
public abstract class CacheBindingsModule {

    /**
     * Dagger matches on the return type IDbCacheStrategy<UserOnlineStatusDb>, not on the method
     * name. The generic argument alone separates this binding from the other eight strategy
     * bindings, so two bindings with the same row type would clash.
     */
    @Binds
    @Singleton
    abstract IDbCacheStrategy<UserOnlineStatusDb> provideUserActivityDbOrmaCacheStrategy(UserOnlineStatusDbOrmaCacheStrategy strategy);

    /**
     * Every request for IDbCacheStrategy<ImageDb> receives the one shared
     * ImageDbOrmaCacheStrategy.
     */
    @Binds
    @Singleton
    abstract IDbCacheStrategy<ImageDb> provideImageDbCacheStrategy(ImageDbOrmaCacheStrategy strategy);

    /**
     * Room rows go through the single RoomDbOrmaCacheStrategy.
     */
    @Binds
    @Singleton
    abstract IDbCacheStrategy<RoomDb> provideRoomDbCacheStrategy(RoomDbOrmaCacheStrategy strategy);

    /**
     * Profile rows go through the single ProfileDbOrmaCacheStrategy.
     */
    @Binds
    @Singleton
    abstract IDbCacheStrategy<ProfileDb> provideProfileDbCacheStrategy(ProfileDbOrmaCacheStrategy strategy);

    /**
     * Chat rows go through the single ChatDbOrmaCacheStrategy.
     */
    @Binds
    @Singleton
    abstract IDbCacheStrategy<ChatDb> provideChatDbCacheStrategy(ChatDbOrmaCacheStrategy strategy);

    /**
     * BadgeLocalDataStore takes this binding in its constructor. It sends its inserts, and its
     * locking and unlocking of badge ids, through the strategy bound here.
     */
    @Binds
    @Singleton
    abstract IDbCacheStrategy<BadgeDb> provideBadgeDbOrmaCacheStrategy(BadgeDbOrmaCacheStrategy strategy);

    /**
     * Message rows go through the single ChatMessageDbOrmaCacheStrategy, whatever the method is
     * called.
     */
    @Binds
    @Singleton
    abstract IDbCacheStrategy<ChatMessageDb> provideMessageDbCacheStrategy(ChatMessageDbOrmaCacheStrategy strategy);

    /**
     * Delivery records go through one shared strategy instance.
     */
    @Binds
    @Singleton
    abstract IDbCacheStrategy<PushDeliveredInfoDb> providePushDeliveredInfoDbOrmaCacheStrategy(PushDeliveredInfoDbOrmaCacheStrategy strategy);

    /**
     * Push notification rows go through one shared strategy instance.
     */
    @Binds
    @Singleton
    abstract IDbCacheStrategy<PushNotificationDb> providePushNotificationDbOrmaCacheStrategy(PushNotificationDbOrmaCacheStrategy strategy);

    /**
     * Callers depend on IProfileLocalDataStore, and the scope keeps one ProfileLocalDataStore for
     * the whole component.
     */
    @Binds
    @Singleton
    abstract IProfileLocalDataStore provideProfileDataStore(ProfileLocalDataStore dataStore);

    /**
     * The return type IRoomLocalDataStore decides what this binds. The method name plays no part.
     */
    @Binds
    @Singleton
    abstract IRoomLocalDataStore provideLocalDataStore(RoomLocalDataStore dataStore);

    /**
     * Gives one shared UserLocalDataStore.
     */
    @Binds
    @Singleton
    abstract IUserLocalDataStore provideUserDataStore(UserLocalDataStore dataStore);

    /**
     * The return type IChatLocalDataStore decides what this binds. The method name plays no part.
     */
    @Binds
    @Singleton
    abstract IChatLocalDataStore provideDialogLocalDataStore(ChatLocalDataStore dataStore);

    /**
     * Gives one shared ContactLocalDataStore.
     */
    @Binds
    @Singleton
    abstract IContactLocalDataStore provideContactLocalDataStore(ContactLocalDataStore dataStore);

    /**
     * Gives one shared PhoneContactLocalDataStore.
     */
    @Binds
    @Singleton
    abstract IPhoneContactLocalDataStore providePhoneContactDataStore(PhoneContactLocalDataStore dataStore);

    /**
     * Gives one shared ChannelProfileLocalDataStore.
     */
    @Binds
    @Singleton
    abstract IChannelProfileLocalDataStore provideChannelProfileDataStore(ChannelProfileLocalDataStore dataStore);

    /**
     * Gives one shared RoomProfileLocalDataStore.
     */
    @Binds
    @Singleton
    abstract IRoomProfileLocalDataStore provideRoomProfileLocalDataStore(RoomProfileLocalDataStore dataStore);

    /**
     * Gives one shared MediaLocalDataStore.
     */
    @Binds
    @Singleton
    abstract IMediaLocalDataStore provideMediaLocalDataStore(MediaLocalDataStore dataStore);

    /**
     * The scope sits on the interface binding only. Code that injects BadgeLocalDataStore by its
     * class name gets a separate, unscoped instance, because that class has no scope annotation.
     */
    @Binds
    @Singleton
    abstract IBadgeLocalDataStore provideBadgeLocalDataStore(BadgeLocalDataStore dataStore);

    /**
     * Gives one shared ChatMessageLocalDataStore.
     */
    @Binds
    @Singleton
    abstract IChatMessageLocalDataStore provideChatMessageLocalDataStore(ChatMessageLocalDataStore dataStore);

    /**
     * Gives one shared PushNotificationLocalDataStore.
     */
    @Binds
    @Singleton
    abstract IPushNotificationLocalDataStore providePushNotificationLocalDataStore(PushNotificationLocalDataStore dataStore);
}
