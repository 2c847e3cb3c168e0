/*
 * Dagger module that builds the app's network stack and the cloud-side singletons on top of it.
 * One disk Cache feeds one OkHttpClient. That client goes into Retrofit, which creates each
 * service interface, and the data stores combine those services with mappers. Beside this chain it
 * provides one Gson, one WebRTC socket pipe and two PublishRelays for message events. Dagger
 * resolves everything by type and scope, so the order of the methods in the file does not matter.
 * Every binding is @Singleton, so each consumer in the component shares the same instance.
 */
package com.galvivo.chat.cloud

import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galvivo.chat.cloud.converter.DateConverters
import com.galvivo.chat.cloud.converter.ServerNotificationConverter
import com.galvivo.chat.cloud.datastore.IAuthCloudDataStore
import com.galvivo.chat.cloud.datastore.IBadgeCloudDataStore
import com.galvivo.chat.cloud.datastore.IChannelProfileCloudDataStore
import com.galvivo.chat.cloud.datastore.IChatCloudDataStore
import com.galvivo.chat.cloud.datastore.IChatMessageCloudDataStore
import com.galvivo.chat.cloud.datastore.ILocationCloudDataStore
import com.galvivo.chat.cloud.datastore.IMediaCloudDataStore
import com.galvivo.chat.cloud.datastore.IMentionCloudDataStore
import com.galvivo.chat.cloud.datastore.IPostLatestCloudDataStore
import com.galvivo.chat.cloud.datastore.IProfileCloudDataStore
import com.galvivo.chat.cloud.datastore.IPushNotificationCloudDataStore
import com.galvivo.chat.cloud.datastore.IRoomCloudDataStore
import com.galvivo.chat.cloud.datastore.IRoomProfileCloudDataStore
import com.galvivo.chat.cloud.datastore.ISyncCloudDataStore
import com.galvivo.chat.cloud.datastore.IUserCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.AuthCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.BadgeCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.ChannelProfileCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.ChatCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.ChatMessageCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.LocationCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.MediaCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.MentionCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.PostLatestCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.ProfileCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.PushNotificationCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.RoomCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.RoomProfileCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.SyncCloudDataStore
import com.galvivo.chat.cloud.datastore.impl.UserCloudDataStore
import com.galvivo.chat.cloud.mapper.PhoneContactToPhoneContactParamsMapper
import com.galvivo.chat.cloud.mapper.ServerBadgeToBadgeMapper
import com.galvivo.chat.cloud.mapper.ServerChatMemberListProfileToProfileMapper
import com.galvivo.chat.cloud.mapper.ServerChatMessageToChatMessageMapper
import com.galvivo.chat.cloud.mapper.ServerChatToChatMapper
import com.galvivo.chat.cloud.mapper.ServerImageToImageMapper
import com.galvivo.chat.cloud.mapper.ServerPhoneCodeToPhoneCodeMapper
import com.galvivo.chat.cloud.mapper.ServerPostLatestToRoomRecentMapper
import com.galvivo.chat.cloud.mapper.ServerProfileContactToContactMapper
import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper
import com.galvivo.chat.cloud.mapper.ServerProfileToUserMapper
import com.galvivo.chat.cloud.mapper.ServerPushToPushNotificationMapper
import com.galvivo.chat.cloud.mapper.ServerRoomToRoomMapper
import com.galvivo.chat.cloud.mapper.ServerSettingsToSettingsMapper
import com.galvivo.chat.cloud.service.BadgeService
import com.galvivo.chat.cloud.service.ChatService
import com.galvivo.chat.cloud.service.CircleService
import com.galvivo.chat.cloud.service.LocationService
import com.galvivo.chat.cloud.service.MediaService
import com.galvivo.chat.cloud.service.MentionService
import com.galvivo.chat.cloud.service.MessageService
import com.galvivo.chat.cloud.service.PostService
import com.galvivo.chat.cloud.service.ProfileService
import com.galvivo.chat.cloud.service.PushService
import com.galvivo.chat.cloud.service.RoomsService
import com.galvivo.chat.cloud.service.SecurityService
import com.galvivo.chat.cloud.service.SyncService
import com.galvivo.chat.cloud.service.UserService
import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRTCSocketPipe
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonActiveTranslationsMapper
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationJoinMapper
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationLeaveMapper
import com.galvivo.chat.domain.IAppPreferencesManager
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.interactor.chat.ChatMessageStatusContainer
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.NotificationType
import com.jakewharton.rxrelay2.PublishRelay

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlin.Pair

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The provide methods are only called by Dagger's generated code, never directly from source, so
 * the IDE would otherwise flag them as unused.
 */
@Suppress("unused")
@Module
class ApiModule {

    /**
     * Shared constants for the builders below, kept private so only this module uses them.
     */
    companion object {
        /**
         * Pattern passed to GsonBuilder.setDateFormat, so default Date fields are read and written
         * as a calendar date with no time part.
         */
        private const val DATE_DESERIALIZATION_FORMAT = "yyyy-MM-dd"
        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes (2 MiB), the upper bound OkHttp keeps on disk before
         * it evicts entries.
         */
        private const val CACHE_SIZE_BYTES: Int = 2 * 1024 * 1024
        /**
         * Used in seconds for the connect, read and write timeouts alike, so a stalled phase fails
         * after 10 seconds, not the whole call.
         */
        private const val CONNECTION_TIMEOUT = 10L
    }

    /**
     * Singleton scope matters here: the same Cache object reaches both the OkHttpClient and
     * AuthCloudDataStore.
     */
    @Singleton
    @Provides
    fun provideOkHttpCache(@Named("PerApplication") context: Context): Cache {
        // Sits under the app's cache directory, which Android may clear under low storage, so
        // cached responses can vanish at any time.
        return Cache(context.cacheDir, CACHE_SIZE_BYTES.toLong())
    }

    /**
     * Takes the injected singleton Gson and Cache instead of building its own, so error parsing
     * and caching share the module-wide instances.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        @Named("PerApplication") context: Context,
        gson: Gson,
        userPreferencesManager: IUserPreferencesManager, okCache: Cache
    ): OkHttpClient {

        // Starts from a default client's builder, so any setting not overridden below keeps
        // OkHttp's defaults.
        val builder = OkHttpClient().newBuilder()
        // Added first among the application interceptors, so ApiHeaders sees each request before
        // ErrorInterceptor and logging do.
        builder.addInterceptor(ApiHeaders(userPreferencesManager))

        // At level NONE this interceptor passes calls through and logs nothing; raising the level
        // is the only change needed to see traffic.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE

        // Application interceptors run in the order added (headers, errors, logging) and see cache
        // hits. The Stetho network interceptor runs only for requests that actually reach the
        // network.
        return builder
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(ErrorInterceptor(context, gson))
            .addInterceptor(logging)
            .addNetworkInterceptor(StethoInterceptor())
            .cache(okCache)
            .build()
    }

    /**
     * BuildConfig.API_URL must end with a slash, or Retrofit.Builder.baseUrl throws and relative
     * service paths cannot resolve.
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The converter calls provideGson() directly rather than taking Gson as a parameter, so it
        // gets the same configuration (date format, nulls, converters) as the injected Gson.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .client(okHttpClient)
            .build()
    }

    /**
     * Centralizes JSON rules; any change here affects both Retrofit bodies and every consumer
     * injecting Gson.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Only affects java.util.Date handled by Gson's default date adapter; for example
        // "2020-01-31" parses to midnight of that day.
        gsonBuilder.setDateFormat(DATE_DESERIALIZATION_FORMAT)
        // Null fields are written as explicit JSON null instead of being dropped, so request
        // bodies always carry every field.
        gsonBuilder.serializeNulls()
        // DateConverters adds its adapters to the same builder before create(), which is required
        // because a built Gson is immutable.
        DateConverters.registerAll(gsonBuilder)
        // registerTypeAdapter with a Type matches that exact type, so the converter applies only
        // where SERVER_NOTIFICATION_TYPE itself is deserialized.
        gsonBuilder.registerTypeAdapter(ServerNotificationConverter.SERVER_NOTIFICATION_TYPE, ServerNotificationConverter())
        return gsonBuilder.create()
    }

    /**
     * One socket pipe is shared app-wide; its translation join, leave and active-list mappers come
     * from Dagger.
     */
    @Singleton
    @Provides
    fun provideWebRTCPipe(
        @Named("PerApplication") context: Context,
        appPreferencesManager: IAppPreferencesManager,
        userPreferencesManager: IUserPreferencesManager,
        gson: Gson,
        translationJoinMapper: ServerWebRTCSocketJsonTranslationJoinMapper,
        translationLeaveMapper: ServerWebRTCSocketJsonTranslationLeaveMapper,
        activeTranslationsMapper: ServerWebRTCSocketJsonActiveTranslationsMapper
    ): WebRTCSocketPipe = WebRTCSocketPipe(context, appPreferencesManager, userPreferencesManager,
        gson, translationJoinMapper, translationLeaveMapper, activeTranslationsMapper)

    // Services

    @Singleton
    @Provides
    fun provideSecurityService(restAdapter: Retrofit): SecurityService =
        restAdapter.create(SecurityService::class.java)

    /**
     * Retrofit.create returns a dynamic proxy for the interface; the singleton scope keeps one
     * proxy per service.
     */
    @Singleton
    @Provides
    fun provideLocationService(restAdapter: Retrofit): LocationService =
        restAdapter.create(LocationService::class.java)

    /**
     * The proxy uses the shared client, so media calls also pass through the headers, error and
     * cache setup.
     */
    @Singleton
    @Provides
    fun provideMediaService(restAdapter: Retrofit): MediaService =
        restAdapter.create(MediaService::class.java)

    @Singleton
    @Provides
    fun provideCircleService(restAdapter: Retrofit): CircleService =
        restAdapter.create(CircleService::class.java)

    @Singleton
    @Provides
    fun provideUserService(restAdapter: Retrofit): UserService =
        restAdapter.create(UserService::class.java)

    @Singleton
    @Provides
    fun providePostService(restAdapter: Retrofit): PostService =
        restAdapter.create(PostService::class.java)

    /**
     * Calls on these service proxies are subscribed on Schedulers.io() by the call adapter, so
     * callers need no subscribeOn for the request itself.
     */
    @Singleton
    @Provides
    fun provideRoomsService(restAdapter: Retrofit): RoomsService =
        restAdapter.create(RoomsService::class.java)

    @Singleton
    @Provides
    fun provideSyncService(restAdapter: Retrofit): SyncService =
        restAdapter.create(SyncService::class.java)

    @Singleton
    @Provides
    fun provideChatService(restAdapter: Retrofit): ChatService =
        restAdapter.create(ChatService::class.java)

    @Singleton
    @Provides
    fun provideBadgeService(restAdapter: Retrofit): BadgeService =
        restAdapter.create(BadgeService::class.java)

    @Singleton
    @Provides
    fun provideMessageService(restAdapter: Retrofit): MessageService =
        restAdapter.create(MessageService::class.java)

    // Data stores

    @Singleton
    @Provides
    fun provideUserCloudDataStore(
        userService: UserService,
        profileContactMapper: ServerProfileContactToContactMapper,
        phoneContactMapper: PhoneContactToPhoneContactParamsMapper,
        profileService: ProfileService,
        serverProfileToUserMapper: ServerProfileToUserMapper
    ): IUserCloudDataStore =
        UserCloudDataStore(
            userService,
            profileService,
            profileContactMapper,
            phoneContactMapper,
            serverProfileToUserMapper
        )

    /**
     * Receives the same Cache the HTTP client uses, which gives the auth store direct access to
     * the response cache.
     */
    @Singleton
    @Provides
    fun provideAuthDataStore(
        securityService: SecurityService,
        serverProfileToUserMapper: ServerProfileToUserMapper,
        okHttpCache: Cache
    ): IAuthCloudDataStore =
        AuthCloudDataStore(
            securityService,
            serverProfileToUserMapper,
            okHttpCache
        )

    /**
     * The constructor takes serverProfileToProfileMapper before the member-list mapper, the
     * reverse of this parameter list; Dagger matches parameters by type, so only the constructor
     * call's order must match.
     */
    @Singleton
    @Provides
    fun provideChannelProfileCloudDataStore(
        chatService: ChatService,
        profileService: ProfileService,
        mapper: ServerChatMemberListProfileToProfileMapper,
        serverProfileToProfileMapper: ServerProfileToProfileMapper
    ): IChannelProfileCloudDataStore =
        ChannelProfileCloudDataStore(
            chatService,
            profileService,
            serverProfileToProfileMapper,
            mapper
        )

    /**
     * Shares the singleton ProfileService with the user, channel-profile and profile data stores.
     */
    @Singleton
    @Provides
    fun provideRoomProfileCloudDataStore(
        profileService: ProfileService,
        serverProfileToProfileMapper: ServerProfileToProfileMapper
    ): IRoomProfileCloudDataStore =
        RoomProfileCloudDataStore(
            profileService,
            serverProfileToProfileMapper
        )

    /**
     * Only block-bodied provider here; it still just wraps the service with the image mapper.
     */
    @Singleton
    @Provides
    fun provideMediaCloudDataStore(
        mediaService: MediaService,
        serverImageToImageMapper: ServerImageToImageMapper
    ): IMediaCloudDataStore {
        return MediaCloudDataStore(mediaService, serverImageToImageMapper)
    }

    /**
     * MentionService is provided further down; Dagger builds the graph by type, so that order is
     * fine.
     */
    @Singleton
    @Provides
    fun provideMentionCloudDataStore(mentionService: MentionService): IMentionCloudDataStore =
        MentionCloudDataStore(mentionService)

    /**
     * One ProfileService proxy serves four data stores, so any change to its interface affects all
     * of them.
     */
    @Singleton
    @Provides
    fun provideProfileService(restAdapter: Retrofit): ProfileService =
        restAdapter.create(ProfileService::class.java)

    @Singleton
    @Provides
    fun provideMentionService(restAdapter: Retrofit): MentionService =
        restAdapter.create(MentionService::class.java)

    @Singleton
    @Provides
    fun providePushService(restAdapter: Retrofit): PushService =
        restAdapter.create(PushService::class.java)

    /**
     * Arguments are passed in the constructor's order (mapper, chat mapper, Gson, service), which
     * differs from the parameter order.
     */
    @Singleton
    @Provides
    fun provideProfileCloudDataStore(
        profileService: ProfileService,
        serverChatToChatMapper: ServerChatToChatMapper,
        gson: Gson,
        profileMapper: ServerProfileToProfileMapper
    ): IProfileCloudDataStore =
        ProfileCloudDataStore(profileMapper, serverChatToChatMapper, gson, profileService)

    @Singleton
    @Provides
    fun provideLocationCloudDataStore(
        locationService: LocationService,
        mapper: ServerPhoneCodeToPhoneCodeMapper
    ): ILocationCloudDataStore =
        LocationCloudDataStore(locationService, mapper)

    /**
     * ServerChatToChatMapper is shared with the profile and chat data stores, so its output format
     * must suit all three.
     */
    @Singleton
    @Provides
    fun providePostLatestCloudDataStore(
        service: PostService,
        mapper: ServerPostLatestToRoomRecentMapper,
        serverChatToChatMapper: ServerChatToChatMapper
    ): IPostLatestCloudDataStore =
        PostLatestCloudDataStore(service, mapper, serverChatToChatMapper)

    @Singleton
    @Provides
    fun provideRoomCloudDataStore(
        roomsService: RoomsService,
        roomMapper: ServerRoomToRoomMapper,
        profileMapper: ServerProfileToProfileMapper
    ): IRoomCloudDataStore = RoomCloudDataStore(roomsService, roomMapper, profileMapper)

    /**
     * Sync and badge stores both receive ServerBadgeToBadgeMapper, so badge data from either
     * endpoint maps the same way.
     */
    @Singleton
    @Provides
    fun provideSyncCloudDataStore(
        syncService: SyncService,
        serverSettingsToSettingsMapper: ServerSettingsToSettingsMapper,
        serverBadgeToBadgeMapper: ServerBadgeToBadgeMapper
    ): ISyncCloudDataStore =
        SyncCloudDataStore(
            syncService,
            serverSettingsToSettingsMapper,
            serverBadgeToBadgeMapper
        )

    /**
     * ChatService here is the same instance the channel profile store uses.
     */
    @Singleton
    @Provides
    fun provideChatCloudDataStore(
        chatService: ChatService,
        mapper: ServerChatToChatMapper
    ): IChatCloudDataStore = ChatCloudDataStore(chatService, mapper)

    @Singleton
    @Provides
    fun provideBadgeCloudDataStore(
        badgeService: BadgeService,
        serverBadgeToBadgeMapper: ServerBadgeToBadgeMapper
    ): IBadgeCloudDataStore =
        BadgeCloudDataStore(
            badgeService,
            serverBadgeToBadgeMapper
        )

    @Singleton
    @Provides
    fun provideChatMessageCloudDataStore(
        messageService: MessageService,
        mapper: ServerChatMessageToChatMessageMapper
    ): IChatMessageCloudDataStore =
        ChatMessageCloudDataStore(messageService, mapper)

    /**
     * Pairs the push endpoint with the mapper that turns server push payloads into the domain
     * model.
     */
    @Singleton
    @Provides
    fun providePushNotificationCloudDataStore(
        pushService: PushService,
        serverPushToPushNotificationMapper: ServerPushToPushNotificationMapper
    ): IPushNotificationCloudDataStore =
        PushNotificationCloudDataStore(pushService, serverPushToPushNotificationMapper)

    /**
     * Singleton relay lets message status producers and listeners meet. PublishRelay does not
     * replay, so a status emitted before someone subscribes is lost. It never completes or errors.
     */
    @Singleton
    @Provides
    fun provideMessageStatusRelay(): PublishRelay<ChatMessageStatusContainer> =
        PublishRelay.create<ChatMessageStatusContainer>()

    /**
     * Carries each incoming ChatMessage with its NotificationType as a Kotlin Pair. Like the
     * status relay, it only delivers to subscribers present at emission time.
     */
    @Singleton
    @Provides
    fun provideIncomingMessagesRelay(): PublishRelay<Pair<ChatMessage, NotificationType>> =
        PublishRelay.create<Pair<ChatMessage, NotificationType>>()
}
