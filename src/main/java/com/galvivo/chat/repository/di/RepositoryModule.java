/*
 * Binds each repository interface the app asks for to one concrete repository, built from local
 * and cloud data stores and, for a few, a preference manager or an IO scheduler. Dagger resolves
 * each parameter from other bindings by type, and by the @Named qualifier for the scheduler, then
 * calls the method to get the object. Every method is @Singleton, so a component with that scope
 * keeps one instance of each repository. One repository depends on another: the push notification
 * repository receives the result of provideBadgeRepository, so Dagger builds the badge repository
 * first.
 */
package com.galvivo.chat.repository.di;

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
import com.galvivo.chat.cloud.datastore.IAuthCloudDataStore;
import com.galvivo.chat.cloud.datastore.IBadgeCloudDataStore;
import com.galvivo.chat.cloud.datastore.IChannelProfileCloudDataStore;
import com.galvivo.chat.cloud.datastore.IChatCloudDataStore;
import com.galvivo.chat.cloud.datastore.IChatMessageCloudDataStore;
import com.galvivo.chat.cloud.datastore.ILocationCloudDataStore;
import com.galvivo.chat.cloud.datastore.IMediaCloudDataStore;
import com.galvivo.chat.cloud.datastore.IMentionCloudDataStore;
import com.galvivo.chat.cloud.datastore.IPostLatestCloudDataStore;
import com.galvivo.chat.cloud.datastore.IProfileCloudDataStore;
import com.galvivo.chat.cloud.datastore.IPushNotificationCloudDataStore;
import com.galvivo.chat.cloud.datastore.IRoomCloudDataStore;
import com.galvivo.chat.cloud.datastore.IRoomProfileCloudDataStore;
import com.galvivo.chat.cloud.datastore.ISyncCloudDataStore;
import com.galvivo.chat.cloud.datastore.IUserCloudDataStore;
import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.repository.IAuthRepository;
import com.galvivo.chat.domain.repository.IBadgeRepository;
import com.galvivo.chat.domain.repository.IChatMessageRepository;
import com.galvivo.chat.domain.repository.IChatRepository;
import com.galvivo.chat.domain.repository.ILocationRepository;
import com.galvivo.chat.domain.repository.IMediaRepository;
import com.galvivo.chat.domain.repository.IMentionRepository;
import com.galvivo.chat.domain.repository.IPhoneContactsRepository;
import com.galvivo.chat.domain.repository.IProfileRepository;
import com.galvivo.chat.domain.repository.IPushNotificationRepository;
import com.galvivo.chat.domain.repository.IRoomsRepository;
import com.galvivo.chat.domain.repository.ISyncRepository;
import com.galvivo.chat.domain.repository.IUserRepository;
import com.galvivo.chat.domain.repository.profile.IChannelProfileRepository;
import com.galvivo.chat.domain.repository.profile.IRoomProfileRepository;
import com.galvivo.chat.repository.AuthRepository;
import com.galvivo.chat.repository.BadgeRepository;
import com.galvivo.chat.repository.ChannelProfileRepository;
import com.galvivo.chat.repository.ChatMessageRepository;
import com.galvivo.chat.repository.ChatRepository;
import com.galvivo.chat.repository.LocationRepository;
import com.galvivo.chat.repository.MediaRepository;
import com.galvivo.chat.repository.MentionRepository;
import com.galvivo.chat.repository.PhoneContactsRepository;
import com.galvivo.chat.repository.ProfileRepository;
import com.galvivo.chat.repository.PushNotificationRepository;
import com.galvivo.chat.repository.RoomsRepository;
import com.galvivo.chat.repository.SyncRepository;
import com.galvivo.chat.repository.UserRepository;
import com.galvivo.chat.repository.profile.RoomProfileRepository;

import dagger.Provides;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The module holds no state, and each method only forwards its arguments to a constructor. The
 * same module instance can therefore be passed to every factory that calls these methods.
 */
@dagger.Module
public class RepositoryModule {

    @Provides
    @Singleton
    public IProfileRepository provideProfileRepository(
            IProfileLocalDataStore profileLocalDataStore,
            IProfileCloudDataStore profileCloudDataStore,
            IRoomLocalDataStore roomLocalDataStore,
            IUserCloudDataStore userCloudDataStore,
            IUserLocalDataStore userLocalDataStore,
            IChatLocalDataStore chatLocalDataStore,
            @Named("IoScheduler") Scheduler ioScheduler) {
        // The arguments do not follow the parameter list: the chat local store goes third and the
        // room local store sixth. When adding an argument, follow the constructor's order, not
        // this method's.
        return new ProfileRepository(
                profileLocalDataStore,
                profileCloudDataStore,
                chatLocalDataStore,
                userCloudDataStore,
                userLocalDataStore,
                roomLocalDataStore,
                ioScheduler);
    }

    /**
     * Besides its own room stores, this repository reads the profile local store and runs work on
     * the same named IO scheduler as the profile repository.
     */
    @Provides
    @Singleton
    public IRoomsRepository provideRoomsRepository(
            IRoomLocalDataStore localDataStore,
            IRoomCloudDataStore cloudDataStore,
            IProfileLocalDataStore profileLocalDataStore,
            @Named("IoScheduler") Scheduler ioScheduler) {
        // The cloud store is passed before the local store, the reverse of their order in the
        // parameters.
        return new RoomsRepository(cloudDataStore, localDataStore, profileLocalDataStore, ioScheduler);
    }

    /**
     * This method takes the same auth cloud store and user preferences manager as
     * provideAuthRepository, plus the contact and user stores.
     */
    @Provides
    @Singleton
    public IUserRepository provideUserRepository(
            IAuthCloudDataStore authCloudDataStore,
            IContactLocalDataStore contactLocalDataStore,
            IUserLocalDataStore userLocalDataStore,
            IUserCloudDataStore userCloudDataStore,
            IUserPreferencesManager userPreferencesManager) {
        return new UserRepository(
                authCloudDataStore,
                contactLocalDataStore,
                userLocalDataStore,
                userCloudDataStore,
                userPreferencesManager
        );
    }

    /**
     * The channel and room profile repositories are built the same way, with the cloud store first
     * and the local store second.
     */
    @Provides
    @Singleton
    public IChannelProfileRepository provideChannelProfileRepository(
            IChannelProfileCloudDataStore profileCloudDataStore,
            IChannelProfileLocalDataStore profileLocalDataStore) {
        return new ChannelProfileRepository(profileCloudDataStore, profileLocalDataStore);
    }

    /**
     * The implementation comes from the profile subpackage, while the channel profile
     * implementation is taken from the top repository package.
     */
    @Provides
    @Singleton
    public IRoomProfileRepository provideRoomProfileRepository(
            IRoomProfileCloudDataStore profileCloudDataStore,
            IRoomProfileLocalDataStore profileLocalDataStore) {
        return new RoomProfileRepository(profileCloudDataStore, profileLocalDataStore);
    }

    /**
     * The media local store is also a parameter of provideChatMessageRepository.
     */
    @Provides
    @Singleton
    public IMediaRepository provideMediaRepository(
            IMediaCloudDataStore mediaCloudDataStore,
            IMediaLocalDataStore mediaLocalDataStore) {
        return new MediaRepository(mediaCloudDataStore, mediaLocalDataStore);
    }

    /**
     * authServerDataStore is simply the IAuthCloudDataStore binding under a different parameter
     * name.
     */
    @Provides
    @Singleton
    public IAuthRepository provideAuthRepository(
            IAuthCloudDataStore authServerDataStore,
            IUserPreferencesManager userPreferencesManager) {
        return new AuthRepository(authServerDataStore, userPreferencesManager);
    }

    /**
     * The location and mention repositories each wrap a single cloud store and nothing else.
     */
    @Provides
    @Singleton
    public ILocationRepository provideLocationRepository(ILocationCloudDataStore locationDataStore) {
        return new LocationRepository(locationDataStore);
    }

    @Provides
    @Singleton
    public IMentionRepository provideMentionRepository(IMentionCloudDataStore mentionCloudDataStore) {
        return new MentionRepository(mentionCloudDataStore);
    }

    /**
     * This repository is the reverse case: it wraps only a local store and has no cloud store.
     */
    @Provides
    @Singleton
    public IPhoneContactsRepository providePhoneContactsRepository(IPhoneContactLocalDataStore dataStore) {
        return new PhoneContactsRepository(dataStore);
    }

    /**
     * The chat stores are combined with the channel profile local store and the post-latest cloud
     * store, and all four are passed in parameter order.
     */
    @Provides
    @Singleton
    public IChatRepository provideChatRepository(
            IChatLocalDataStore localDataStore,
            IChatCloudDataStore cloudDataStore,
            IChannelProfileLocalDataStore channelProfileLocalDataStore,
            IPostLatestCloudDataStore postLatestCloudDataStore) {

        return new ChatRepository(
                localDataStore,
                cloudDataStore,
                channelProfileLocalDataStore,
                postLatestCloudDataStore
        );
    }

    /**
     * This method uses the app-wide preferences manager rather than the per-user one. The badge
     * local store it takes is also a parameter of provideBadgeRepository.
     */
    @Provides
    @Singleton
    public ISyncRepository provideSyncRepository(
            ISyncCloudDataStore syncCloudDataStore,
            IAppPreferencesManager appPreferencesManager,
            IBadgeLocalDataStore badgesLocalDataStore) {

        return new SyncRepository(syncCloudDataStore, appPreferencesManager, badgesLocalDataStore);
    }

    /**
     * The result of this method is also an input elsewhere, because Dagger passes it into
     * providePushNotificationRepository.
     */
    @Provides
    @Singleton
    public IBadgeRepository provideBadgeRepository(
            IBadgeLocalDataStore badgesLocalDataStore,
            IBadgeCloudDataStore badgeCloudDataStore) {

        return new BadgeRepository(badgesLocalDataStore, badgeCloudDataStore);
    }

    /**
     * The chat local store and the media local store are also used by the chat and media
     * repositories, so this repository reads data that those two also manage.
     */
    @Provides
    @Singleton
    public IChatMessageRepository provideChatMessageRepository(
            IChatMessageLocalDataStore localDataStore,
            IChatMessageCloudDataStore cloudDataStore,
            IChatLocalDataStore chatLocalDataStore,
            IMediaLocalDataStore mediaLocalDataStore) {
        return new ChatMessageRepository(localDataStore, cloudDataStore, chatLocalDataStore, mediaLocalDataStore);
    }

    @Provides
    @Singleton
    public IPushNotificationRepository providePushNotificationRepository(
            IPushNotificationLocalDataStore pushNotificationLocalDataStore,
            IPushNotificationCloudDataStore pushNotificationCloudDataStore,
            IBadgeRepository badgeRepository
    ) {
        return new PushNotificationRepository(
                pushNotificationLocalDataStore,
                pushNotificationCloudDataStore,
                badgeRepository);
    }

}
