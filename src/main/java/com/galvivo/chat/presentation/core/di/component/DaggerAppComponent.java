/*
 * Builds and holds the app's dependency graph. The Builder collects five modules, and the
 * constructor runs initialize and then initialize2 to fill one Provider field per binding. The
 * public getters and inject methods then hand out objects from those fields. Data moves through
 * the graph in layers: the OkHttp/Retrofit stack and the Orma database feed server and database
 * mappers, those feed cloud and local data stores, and those feed repositories, use cases and app
 * services such as SocketPipe and BackgroundServicesManager. Providers wrapped in DoubleCheck
 * build their object on the first get() and return that same object afterwards, while unwrapped
 * providers build again on each get().
 */
package com.galvivo.chat.presentation.core.di.component;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.galvivo.chat.cache.CacheModule;
import com.galvivo.chat.cache.CacheModule_ProvideCacheDirFactory;
import com.galvivo.chat.cache.CacheModule_ProvideOrmaDatabaseFactory;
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
import com.galvivo.chat.cache.datastore.impl.BadgeLocalDataStore_Factory;
import com.galvivo.chat.cache.datastore.impl.ChannelProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ChannelProfileLocalDataStore_Factory;
import com.galvivo.chat.cache.datastore.impl.ChatLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ChatLocalDataStore_Factory;
import com.galvivo.chat.cache.datastore.impl.ChatMessageLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ChatMessageLocalDataStore_Factory;
import com.galvivo.chat.cache.datastore.impl.ContactLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ContactLocalDataStore_Factory;
import com.galvivo.chat.cache.datastore.impl.MediaLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.MediaLocalDataStore_Factory;
import com.galvivo.chat.cache.datastore.impl.PhoneContactLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.PhoneContactLocalDataStore_Factory;
import com.galvivo.chat.cache.datastore.impl.ProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ProfileLocalDataStore_Factory;
import com.galvivo.chat.cache.datastore.impl.PushNotificationLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.PushNotificationLocalDataStore_Factory;
import com.galvivo.chat.cache.datastore.impl.RoomLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.RoomLocalDataStore_Factory;
import com.galvivo.chat.cache.datastore.impl.RoomProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.RoomProfileLocalDataStore_Factory;
import com.galvivo.chat.cache.datastore.impl.UserLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.UserLocalDataStore_Factory;
import com.galvivo.chat.cache.mapper.BadgeDbToBadgeMapper;
import com.galvivo.chat.cache.mapper.BadgeDbToBadgeMapper_Factory;
import com.galvivo.chat.cache.mapper.BadgeToBadgeDbMapper;
import com.galvivo.chat.cache.mapper.BadgeToBadgeDbMapper_Factory;
import com.galvivo.chat.cache.mapper.ChatDbToChatMapper;
import com.galvivo.chat.cache.mapper.ChatDbToChatMapper_Factory;
import com.galvivo.chat.cache.mapper.ChatMessageDbToChatMessageMapper;
import com.galvivo.chat.cache.mapper.ChatMessageDbToChatMessageMapper_Factory;
import com.galvivo.chat.cache.mapper.ChatMessageToChatMessageDbMapper;
import com.galvivo.chat.cache.mapper.ChatMessageToChatMessageDbMapper_Factory;
import com.galvivo.chat.cache.mapper.ChatToChatDbMapper;
import com.galvivo.chat.cache.mapper.ChatToChatDbMapper_Factory;
import com.galvivo.chat.cache.mapper.ContactDbToContactMapper;
import com.galvivo.chat.cache.mapper.ContactDbToContactMapper_Factory;
import com.galvivo.chat.cache.mapper.ContactToContactDbMapper;
import com.galvivo.chat.cache.mapper.ContactToContactDbMapper_Factory;
import com.galvivo.chat.cache.mapper.CursorToPhoneContact_Factory;
import com.galvivo.chat.cache.mapper.ImageDbToImageMapper;
import com.galvivo.chat.cache.mapper.ImageDbToImageMapper_Factory;
import com.galvivo.chat.cache.mapper.ImageToImageDbMapper;
import com.galvivo.chat.cache.mapper.ImageToImageDbMapper_Factory;
import com.galvivo.chat.cache.mapper.NotificationEventToPushNotificationDbMapper;
import com.galvivo.chat.cache.mapper.NotificationEventToPushNotificationDbMapper_Factory;
import com.galvivo.chat.cache.mapper.ProfileDbToChatInvitationItemDbMapper;
import com.galvivo.chat.cache.mapper.ProfileDbToChatInvitationItemDbMapper_Factory;
import com.galvivo.chat.cache.mapper.ProfileDbToChatMemberDbMapper;
import com.galvivo.chat.cache.mapper.ProfileDbToChatMemberDbMapper_Factory;
import com.galvivo.chat.cache.mapper.ProfileDbToProfileMapper;
import com.galvivo.chat.cache.mapper.ProfileDbToProfileMapper_Factory;
import com.galvivo.chat.cache.mapper.ProfileDbToRoomMemberListItemDbMapper;
import com.galvivo.chat.cache.mapper.ProfileDbToRoomMemberListItemDbMapper_Factory;
import com.galvivo.chat.cache.mapper.ProfileToProfileDbMapper;
import com.galvivo.chat.cache.mapper.ProfileToProfileDbMapper_Factory;
import com.galvivo.chat.cache.mapper.PushDeliveredInfoDbToPushDeliveredInfoMapper;
import com.galvivo.chat.cache.mapper.PushDeliveredInfoDbToPushDeliveredInfoMapper_Factory;
import com.galvivo.chat.cache.mapper.PushNotificationDbToPushNotificationMapper;
import com.galvivo.chat.cache.mapper.PushNotificationDbToPushNotificationMapper_Factory;
import com.galvivo.chat.cache.mapper.PushNotificationToPushDeliveredInfoDbMapper;
import com.galvivo.chat.cache.mapper.PushNotificationToPushDeliveredInfoDbMapper_Factory;
import com.galvivo.chat.cache.mapper.PushNotificationToPushNotificationDbMapper;
import com.galvivo.chat.cache.mapper.PushNotificationToPushNotificationDbMapper_Factory;
import com.galvivo.chat.cache.mapper.RoomDbToRoomListItemDbMapper;
import com.galvivo.chat.cache.mapper.RoomDbToRoomListItemDbMapper_Factory;
import com.galvivo.chat.cache.mapper.RoomDbToRoomMapper;
import com.galvivo.chat.cache.mapper.RoomDbToRoomMapper_Factory;
import com.galvivo.chat.cache.mapper.RoomToRoomDbMapper;
import com.galvivo.chat.cache.mapper.RoomToRoomDbMapper_Factory;
import com.galvivo.chat.cache.mapper.UserDbToUserMapper;
import com.galvivo.chat.cache.mapper.UserDbToUserMapper_Factory;
import com.galvivo.chat.cache.mapper.UserToUserDbMapper;
import com.galvivo.chat.cache.mapper.UserToUserDbMapper_Factory;
import com.galvivo.chat.cache.model.BadgeDb;
import com.galvivo.chat.cache.model.ChatDb;
import com.galvivo.chat.cache.model.ChatMessageDb;
import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;
import com.galvivo.chat.cache.model.PushDeliveredInfoDb;
import com.galvivo.chat.cache.model.PushNotificationDb;
import com.galvivo.chat.cache.model.RoomDb;
import com.galvivo.chat.cache.model.UserOnlineStatusDb;
import com.galvivo.chat.cache.strategy.BadgeDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.BadgeDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.ChatDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ChatDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.ChatInvitationItemDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ChatInvitationItemDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.ChatMemberDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ChatMemberDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.ChatMessageDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ChatMessageDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.ChatProfileOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ChatProfileOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.ContactDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ContactDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;
import com.galvivo.chat.cache.strategy.ImageDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ImageDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.ProfileDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.ProfileDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.PushDeliveredInfoDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.PushDeliveredInfoDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.PushNotificationDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.PushNotificationDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.RoomDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.RoomDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.RoomListItemDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.RoomListItemDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.RoomMemberListItemDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.RoomMemberListItemDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.UserDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.UserDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cache.strategy.UserOnlineStatusDbOrmaCacheStrategy;
import com.galvivo.chat.cache.strategy.UserOnlineStatusDbOrmaCacheStrategy_Factory;
import com.galvivo.chat.cloud.ApiModule;
import com.galvivo.chat.cloud.ApiModule_ProvideAuthDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideBadgeCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideBadgeServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideChannelProfileCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideChatCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideChatMessageCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideChatServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideGsonFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideIncomingMessagesRelayFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideLocationCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideLocationServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideMediaCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideMediaServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideMentionCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideMentionServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideMessageServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideMessageStatusRelayFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideOkHttpCacheFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideOkHttpClientFactory;
import com.galvivo.chat.cloud.ApiModule_ProvidePostLatestCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvidePostServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideProfileCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideProfileServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvidePushNotificationCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvidePushServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideRetrofitFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideRoomCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideRoomProfileCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideRoomsServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideSecurityServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideSyncCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideSyncServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideUserCloudDataStoreFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideUserServiceFactory;
import com.galvivo.chat.cloud.ApiModule_ProvideWebRTCPipeFactory;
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
import com.galvivo.chat.cloud.mapper.NotificationEventToPushNotificationMapper;
import com.galvivo.chat.cloud.mapper.NotificationEventToPushNotificationMapper_Factory;
import com.galvivo.chat.cloud.mapper.PhoneContactToPhoneContactParamsMapper;
import com.galvivo.chat.cloud.mapper.PhoneContactToPhoneContactParamsMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerBadgeToBadgeMapper;
import com.galvivo.chat.cloud.mapper.ServerBadgeToBadgeMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerChatMemberListProfileToProfileMapper;
import com.galvivo.chat.cloud.mapper.ServerChatMemberListProfileToProfileMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerChatMessageToChatMessageMapper;
import com.galvivo.chat.cloud.mapper.ServerChatMessageToChatMessageMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerChatToChatMapper;
import com.galvivo.chat.cloud.mapper.ServerChatToChatMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerImageToImageMapper;
import com.galvivo.chat.cloud.mapper.ServerImageToImageMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerNotificationEntityTypeMapperToEntityType;
import com.galvivo.chat.cloud.mapper.ServerNotificationEntityTypeMapperToEntityType_Factory;
import com.galvivo.chat.cloud.mapper.ServerNotificationEventToNotificationEventMapper;
import com.galvivo.chat.cloud.mapper.ServerNotificationEventToNotificationEventMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerNotificationEventTypeMapperToNotificationType;
import com.galvivo.chat.cloud.mapper.ServerNotificationEventTypeMapperToNotificationType_Factory;
import com.galvivo.chat.cloud.mapper.ServerPhoneCodeToPhoneCodeMapper;
import com.galvivo.chat.cloud.mapper.ServerPhoneCodeToPhoneCodeMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerPostLatestToRoomRecentMapper;
import com.galvivo.chat.cloud.mapper.ServerPostLatestToRoomRecentMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerProfileContactToContactMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileContactToContactMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerProfileToUserMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileToUserMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerPushToPushNotificationMapper;
import com.galvivo.chat.cloud.mapper.ServerPushToPushNotificationMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerRoomToRoomMapper;
import com.galvivo.chat.cloud.mapper.ServerRoomToRoomMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerSettingsToSettingsMapper;
import com.galvivo.chat.cloud.mapper.ServerSettingsToSettingsMapper_Factory;
import com.galvivo.chat.cloud.mapper.ServerTypingProfileToTypingProfileMapper;
import com.galvivo.chat.cloud.mapper.ServerTypingProfileToTypingProfileMapper_Factory;
import com.galvivo.chat.cloud.service.BadgeService;
import com.galvivo.chat.cloud.service.ChatService;
import com.galvivo.chat.cloud.service.LocationService;
import com.galvivo.chat.cloud.service.MediaService;
import com.galvivo.chat.cloud.service.MentionService;
import com.galvivo.chat.cloud.service.MessageService;
import com.galvivo.chat.cloud.service.PostService;
import com.galvivo.chat.cloud.service.ProfileService;
import com.galvivo.chat.cloud.service.PushService;
import com.galvivo.chat.cloud.service.RoomsService;
import com.galvivo.chat.cloud.service.SecurityService;
import com.galvivo.chat.cloud.service.SyncService;
import com.galvivo.chat.cloud.service.UserService;
import com.galvivo.chat.cloud.socket.SocketClient;
import com.galvivo.chat.cloud.socket.SocketClient_Factory;
import com.galvivo.chat.cloud.socket.SocketPipe;
import com.galvivo.chat.cloud.socket.SocketPipe_Factory;
import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRTCSocketPipe;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonActiveTranslationsMapper;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonActiveTranslationsMapper_Factory;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonConnectionMapper;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonConnectionMapper_Factory;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationJoinMapper;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationJoinMapper_Factory;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationLeaveMapper;
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationLeaveMapper_Factory;
import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IPushManager;
import com.galvivo.chat.domain.IResourcesProvider;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.badge.UploadBadgesUseCase;
import com.galvivo.chat.domain.interactor.badge.UploadBadgesUseCase_Factory;
import com.galvivo.chat.domain.interactor.chat.ChatMessageStatusContainer;
import com.galvivo.chat.domain.interactor.contacts.SyncContactsUseCase;
import com.galvivo.chat.domain.interactor.contacts.SyncContactsUseCase_Factory;
import com.galvivo.chat.domain.interactor.notification.GetPushNotificationsUseCaseStream;
import com.galvivo.chat.domain.interactor.notification.GetPushNotificationsUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle;
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.notification.SyncLatestPushUseCase;
import com.galvivo.chat.domain.interactor.notification.SyncLatestPushUseCase_Factory;
import com.galvivo.chat.domain.interactor.notification.UpdatePushNotificationByRoomIdUseCase;
import com.galvivo.chat.domain.interactor.notification.UpdatePushNotificationByRoomIdUseCase_Factory;
import com.galvivo.chat.domain.interactor.notification.UploadDeliveredPushesUseCase;
import com.galvivo.chat.domain.interactor.notification.UploadDeliveredPushesUseCase_Factory;
import com.galvivo.chat.domain.interactor.profile.ClearTypingUseCase;
import com.galvivo.chat.domain.interactor.profile.ClearTypingUseCase_Factory;
import com.galvivo.chat.domain.interactor.settings.SyncUseCase;
import com.galvivo.chat.domain.interactor.settings.SyncUseCase_Factory;
import com.galvivo.chat.domain.interactor.settings.UpdateRegistrationIdUseCase;
import com.galvivo.chat.domain.interactor.settings.UpdateRegistrationIdUseCase_Factory;
import com.galvivo.chat.domain.model.ChatMessage;
import com.galvivo.chat.domain.model.NotificationType;
import com.galvivo.chat.domain.model.network.ConnectionState;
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
import com.galvivo.chat.presentation.HiveApp;
import com.galvivo.chat.presentation.HiveApp_MembersInjector;
import com.galvivo.chat.presentation.core.deeplink.BranchListener;
import com.galvivo.chat.presentation.core.di.module.AppModule;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideActivityLifecycleControllerFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideAppPreferencesFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideAppStateObsFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideBackgroundServicesManagerFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideContextFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideExecutorFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideExecutorSchedulerFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideForegroundStateObservableFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideImageContextHelperFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideImplementorFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideIoSchedulerFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideMonetFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideNavigatorFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideNetworkObservableFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideNotificationManagerFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvidePostExecutionThreadFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvidePushManagerFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideResourcesManagerFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideStartAppReceiverFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideSyncTaskRunnerFactory;
import com.galvivo.chat.presentation.core.di.module.AppModule_ProvideUserPreferencesFactory;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.service.AppState;
import com.galvivo.chat.presentation.core.service.BackgroundServicesManager;
import com.galvivo.chat.presentation.core.service.PushInstanceIDListenerService;
import com.galvivo.chat.presentation.core.service.PushInstanceIDListenerService_MembersInjector;
import com.galvivo.chat.presentation.core.service.PushNotificationListenerService;
import com.galvivo.chat.presentation.core.service.PushNotificationListenerService_MembersInjector;
import com.galvivo.chat.presentation.core.service.SocketService;
import com.galvivo.chat.presentation.core.service.SocketService_Factory;
import com.galvivo.chat.presentation.core.service.SyncService_Factory;
import com.galvivo.chat.presentation.core.service.UpdatePushRegistrationIdService;
import com.galvivo.chat.presentation.core.service.UpdatePushRegistrationIdService_MembersInjector;
import com.galvivo.chat.presentation.core.service.UploadPushStatisticsService;
import com.galvivo.chat.presentation.core.service.UploadPushStatisticsService_MembersInjector;
import com.galvivo.chat.presentation.core.utils.ContactsSyncTaskRunner;
import com.galvivo.chat.presentation.core.utils.ForegroundChecker;
import com.galvivo.chat.presentation.core.view.activity.IActivityLifeCycleController;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper;
import com.galvivo.chat.presentation.core.view.image.ImageRenderLibraryImplementor;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.notification.di.module.PushNotificationModule;
import com.galvivo.chat.presentation.notification.di.module.PushNotificationModule_ProvidePushNotificationPresenterFactory;
import com.galvivo.chat.presentation.notification.di.module.PushNotificationModule_ProvidePushNotificationViewFactory;
import com.galvivo.chat.presentation.notification.presenter.DeleteNotificationsReceiver;
import com.galvivo.chat.presentation.notification.presenter.DeleteNotificationsReceiver_MembersInjector;
import com.galvivo.chat.presentation.notification.presenter.PushNotificationsPresenter;
import com.galvivo.chat.presentation.notification.view.IPushNotificationsView;
import com.galvivo.chat.presentation.register.view.activity.CropperActivity;
import com.galvivo.chat.presentation.register.view.activity.CropperActivity_MembersInjector;
import com.galvivo.chat.presentation.welcome.di.component.PermissionsComponent;
import com.galvivo.chat.presentation.welcome.di.module.PermissionsModule;
import com.galvivo.chat.presentation.welcome.di.module.PermissionsModule_ProvidePermissionPresenterFactory;
import com.galvivo.chat.presentation.welcome.presenter.IPermissionsPresenter;
import com.galvivo.chat.presentation.welcome.view.controller.PermissionsController;
import com.galvivo.chat.presentation.welcome.view.controller.PermissionsController_MembersInjector;
import com.galvivo.chat.repository.di.RepositoryModule;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideAuthRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideBadgeRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideChannelProfileRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideChatMessageRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideChatRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideLocationRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideMediaRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideMentionRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvidePhoneContactsRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideProfileRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvidePushNotificationRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideRoomProfileRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideRoomsRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideSyncRepositoryFactory;
import com.galvivo.chat.repository.di.RepositoryModule_ProvideUserRepositoryFactory;
import com.jakewharton.rxrelay2.PublishRelay;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlin.Pair;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Does all of its wiring in the constructor and then only reads its fields. Nothing is reassigned
 * after initialize2 returns, so one instance can serve every caller that needs the shared objects
 * it holds.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Context from AppModule, cached by DoubleCheck. Preferences, the HTTP cache, the OkHttpClient,
   * the database, the cache directory, phone contacts, the image implementor, the notification
   * view and presenter, the WebRTC pipe and BackgroundServicesManager all receive this provider,
   * so they see one Context object.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls AppModule again. Whether the controller is
   * shared depends only on what that module method returns.
   */
  private Provider<IActivityLifeCycleController> provideActivityLifecycleControllerProvider;

  /**
   * Shared user preferences. This is the most widely passed dependency here: it reaches the HTTP
   * client, the auth and user repositories, phone contacts, several use cases, the socket and sync
   * services, BackgroundServicesManager and four members injectors.
   */
  private Provider<IUserPreferencesManager> provideUserPreferencesProvider;

  private Provider<IAppPreferencesManager> provideAppPreferencesProvider;

  private Provider<IPushManager> providePushManagerProvider;

  /**
   * Unscoped Executor. It is read by provideExecutorSchedulerProvider and by getExecutor, and each
   * read goes back to AppModule.
   */
  private Provider<Executor> provideExecutorProvider;

  /**
   * Shared PostExecutionThread. Most use cases built in initialize2 take it, but
   * UploadBadgesUseCase and SyncContactsUseCase take the executor Scheduler instead.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * One of two Provider<Scheduler> fields, told apart only by field name. This one wraps the
   * Executor and goes to UploadBadgesUseCase and SyncContactsUseCase. provideIoSchedulerProvider
   * goes to the profile and rooms repositories. Swapping the two arguments anywhere would compile
   * and silently change where that work runs.
   */
  private Provider<Scheduler> provideExecutorSchedulerProvider;

  private Provider<Scheduler> provideIoSchedulerProvider;

  /**
   * One Gson instance, shared by the OkHttpClient, the profile cloud store, SocketClient, the
   * notification event mapper, three WebRTC mappers, the WebRTC pipe and
   * UploadPushStatisticsService. A Gson configured in ApiModule therefore applies to all of them.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * The OkHttp response Cache. The same instance goes to the OkHttpClient and to the auth data
   * store, because both read this one DoubleCheck provider.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * The single Retrofit instance. All thirteen Retrofit service providers below are created from
   * it, so every service shares one OkHttpClient and the Context, Gson, preferences and Cache it
   * was built with.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SecurityService> provideSecurityServiceProvider;

  /**
   * Unscoped leaf mapper with no dependencies. It is passed into most other server mappers and
   * into the media cloud store, and each get() builds a fresh one.
   */
  private Provider<ServerImageToImageMapper> serverImageToImageMapperProvider;

  private Provider<ServerProfileToUserMapper> serverProfileToUserMapperProvider;

  private Provider<IAuthCloudDataStore> provideAuthDataStoreProvider;

  private Provider<IAuthRepository> provideAuthRepositoryProvider;

  /**
   * One OrmaDatabase for the whole graph. Every Orma cache strategy and every local data store
   * except PhoneContactLocalDataStore takes this provider, so they all work against the same
   * database object.
   */
  private Provider<OrmaDatabase> provideOrmaDatabaseProvider;

  private Provider<ImageToImageDbMapper> imageToImageDbMapperProvider;

  private Provider<RoomToRoomDbMapper> roomToRoomDbMapperProvider;

  private Provider<ProfileToProfileDbMapper> profileToProfileDbMapperProvider;

  private Provider<ImageDbToImageMapper> imageDbToImageMapperProvider;

  private Provider<RoomDbToRoomMapper> roomDbToRoomMapperProvider;

  private Provider<ProfileDbToProfileMapper> profileDbToProfileMapperProvider;

  /**
   * Concrete strategy factory, unscoped. It is never used directly.
   * provideUserActivityDbOrmaCacheStrategyProvider wraps it to expose the interface type as one
   * shared instance.
   */
  private Provider<UserOnlineStatusDbOrmaCacheStrategy> userOnlineStatusDbOrmaCacheStrategyProvider;

  /**
   * Shared IDbCacheStrategy<UserOnlineStatusDb>, backed by
   * userOnlineStatusDbOrmaCacheStrategyProvider. Its only consumer is ProfileLocalDataStore.
   */
  private Provider<IDbCacheStrategy<UserOnlineStatusDb>> provideUserActivityDbOrmaCacheStrategyProvider;

  private Provider<ImageDbOrmaCacheStrategy> imageDbOrmaCacheStrategyProvider;

  /**
   * Shared image strategy. The room, profile, user, chat, chat message, contact, chat profile and
   * media layers all take it, so they write images through one strategy object.
   */
  private Provider<IDbCacheStrategy<ImageDb>> provideImageDbCacheStrategyProvider;

  private Provider<RoomDbOrmaCacheStrategy> roomDbOrmaCacheStrategyProvider;

  private Provider<IDbCacheStrategy<RoomDb>> provideRoomDbCacheStrategyProvider;

  /**
   * Unwrapped, so each get() builds a new ProfileDbOrmaCacheStrategy. ProfileLocalDataStore
   * receives this raw provider. The shared IDbCacheStrategy<ProfileDb> is a separate instance held
   * by provideProfileDbCacheStrategyProvider.
   */
  private Provider<ProfileDbOrmaCacheStrategy> profileDbOrmaCacheStrategyProvider;

  private Provider<ProfileLocalDataStore> profileLocalDataStoreProvider;

  /**
   * Shared IProfileLocalDataStore, backed by profileLocalDataStoreProvider. The profile and rooms
   * repositories both read it.
   */
  private Provider<IProfileLocalDataStore> provideProfileDataStoreProvider;

  private Provider<ProfileService> provideProfileServiceProvider;

  private Provider<ServerRoomToRoomMapper> serverRoomToRoomMapperProvider;

  private Provider<ServerProfileToProfileMapper> serverProfileToProfileMapperProvider;

  private Provider<ServerChatMessageToChatMessageMapper> serverChatMessageToChatMessageMapperProvider;

  private Provider<ServerChatToChatMapper> serverChatToChatMapperProvider;

  private Provider<IProfileCloudDataStore> provideProfileCloudDataStoreProvider;

  private Provider<RoomDbToRoomListItemDbMapper> roomDbToRoomListItemDbMapperProvider;

  private Provider<RoomListItemDbOrmaCacheStrategy> roomListItemDbOrmaCacheStrategyProvider;

  private Provider<RoomLocalDataStore> roomLocalDataStoreProvider;

  /**
   * Shared IRoomLocalDataStore, backed by RoomLocalDataStore despite the generic field name. It is
   * passed to the profile and rooms repositories.
   */
  private Provider<IRoomLocalDataStore> provideLocalDataStoreProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<ServerProfileContactToContactMapper> serverProfileContactToContactMapperProvider;

  private Provider<PhoneContactToPhoneContactParamsMapper> phoneContactToPhoneContactParamsMapperProvider;

  private Provider<IUserCloudDataStore> provideUserCloudDataStoreProvider;

  private Provider<UserToUserDbMapper> userToUserDbMapperProvider;

  private Provider<UserDbToUserMapper> userDbToUserMapperProvider;

  private Provider<UserDbOrmaCacheStrategy> userDbOrmaCacheStrategyProvider;

  /**
   * Cache directory File from CacheModule. It is derived from Context and passed only to
   * UserLocalDataStore.
   */
  private Provider<File> provideCacheDirProvider;

  private Provider<UserLocalDataStore> userLocalDataStoreProvider;

  private Provider<IUserLocalDataStore> provideUserDataStoreProvider;

  private Provider<ChatMessageToChatMessageDbMapper> chatMessageToChatMessageDbMapperProvider;

  private Provider<ChatToChatDbMapper> chatToChatDbMapperProvider;

  private Provider<ChatMessageDbToChatMessageMapper> chatMessageDbToChatMessageMapperProvider;

  private Provider<ChatDbToChatMapper> chatDbToChatMapperProvider;

  /**
   * Shared profile strategy, assigned in initialize only after ProfileLocalDataStore has already
   * taken the unwrapped factory. The chat message, chat, chat invitation and room member
   * strategies read this shared one.
   */
  private Provider<IDbCacheStrategy<ProfileDb>> provideProfileDbCacheStrategyProvider;

  private Provider<ChatMessageDbOrmaCacheStrategy> chatMessageDbOrmaCacheStrategyProvider;

  private Provider<ChatDbOrmaCacheStrategy> chatDbOrmaCacheStrategyProvider;

  private Provider<IDbCacheStrategy<ChatDb>> provideChatDbCacheStrategyProvider;

  private Provider<ChatLocalDataStore> chatLocalDataStoreProvider;

  /**
   * Shared IChatLocalDataStore, backed by ChatLocalDataStore. The profile, chat and chat message
   * repositories all receive it.
   */
  private Provider<IChatLocalDataStore> provideDialogLocalDataStoreProvider;

  private Provider<IProfileRepository> provideProfileRepositoryProvider;

  private Provider<MentionService> provideMentionServiceProvider;

  private Provider<IMentionCloudDataStore> provideMentionCloudDataStoreProvider;

  private Provider<IMentionRepository> provideMentionRepositoryProvider;

  private Provider<ContactDbToContactMapper> contactDbToContactMapperProvider;

  private Provider<ContactToContactDbMapper> contactToContactDbMapperProvider;

  private Provider<ContactDbOrmaCacheStrategy> contactDbOrmaCacheStrategyProvider;

  private Provider<ContactLocalDataStore> contactLocalDataStoreProvider;

  private Provider<IContactLocalDataStore> provideContactLocalDataStoreProvider;

  private Provider<IUserRepository> provideUserRepositoryProvider;

  private Provider<PhoneContactLocalDataStore> phoneContactLocalDataStoreProvider;

  private Provider<IPhoneContactLocalDataStore> providePhoneContactDataStoreProvider;

  private Provider<IPhoneContactsRepository> providePhoneContactsRepositoryProvider;

  private Provider<RoomsService> provideRoomsServiceProvider;

  private Provider<IRoomCloudDataStore> provideRoomCloudDataStoreProvider;

  private Provider<IRoomsRepository> provideRoomsRepositoryProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<ServerPhoneCodeToPhoneCodeMapper> serverPhoneCodeToPhoneCodeMapperProvider;

  private Provider<ILocationCloudDataStore> provideLocationCloudDataStoreProvider;

  private Provider<ILocationRepository> provideLocationRepositoryProvider;

  private Provider<ChatService> provideChatServiceProvider;

  private Provider<ServerChatMemberListProfileToProfileMapper> serverChatMemberListProfileToProfileMapperProvider;

  private Provider<IChannelProfileCloudDataStore> provideChannelProfileCloudDataStoreProvider;

  private Provider<ChatInvitationItemDbOrmaCacheStrategy> chatInvitationItemDbOrmaCacheStrategyProvider;

  private Provider<ProfileDbToChatInvitationItemDbMapper> profileDbToChatInvitationItemDbMapperProvider;

  private Provider<ProfileDbToChatMemberDbMapper> profileDbToChatMemberDbMapperProvider;

  private Provider<ChatProfileOrmaCacheStrategy> chatProfileOrmaCacheStrategyProvider;

  private Provider<ChatMemberDbOrmaCacheStrategy> chatMemberDbOrmaCacheStrategyProvider;

  private Provider<ChannelProfileLocalDataStore> channelProfileLocalDataStoreProvider;

  private Provider<IChannelProfileLocalDataStore> provideChannelProfileDataStoreProvider;

  private Provider<IChannelProfileRepository> provideChannelProfileRepositoryProvider;

  private Provider<IRoomProfileCloudDataStore> provideRoomProfileCloudDataStoreProvider;

  private Provider<ProfileDbToRoomMemberListItemDbMapper> profileDbToRoomMemberListItemDbMapperProvider;

  private Provider<RoomMemberListItemDbOrmaCacheStrategy> roomMemberListItemDbOrmaCacheStrategyProvider;

  private Provider<RoomProfileLocalDataStore> roomProfileLocalDataStoreProvider;

  private Provider<IRoomProfileLocalDataStore> provideRoomProfileLocalDataStoreProvider;

  private Provider<IRoomProfileRepository> provideRoomProfileRepositoryProvider;

  private Provider<MediaService> provideMediaServiceProvider;

  private Provider<IMediaCloudDataStore> provideMediaCloudDataStoreProvider;

  private Provider<MediaLocalDataStore> mediaLocalDataStoreProvider;

  private Provider<IMediaLocalDataStore> provideMediaLocalDataStoreProvider;

  private Provider<IMediaRepository> provideMediaRepositoryProvider;

  private Provider<IChatCloudDataStore> provideChatCloudDataStoreProvider;

  private Provider<PostService> providePostServiceProvider;

  private Provider<ServerPostLatestToRoomRecentMapper> serverPostLatestToRoomRecentMapperProvider;

  private Provider<IPostLatestCloudDataStore> providePostLatestCloudDataStoreProvider;

  private Provider<IChatRepository> provideChatRepositoryProvider;

  private Provider<BadgeDbOrmaCacheStrategy> badgeDbOrmaCacheStrategyProvider;

  private Provider<IDbCacheStrategy<BadgeDb>> provideBadgeDbOrmaCacheStrategyProvider;

  private Provider<BadgeToBadgeDbMapper> badgeToBadgeDbMapperProvider;

  private Provider<BadgeDbToBadgeMapper> badgeDbToBadgeMapperProvider;

  private Provider<BadgeLocalDataStore> badgeLocalDataStoreProvider;

  private Provider<IBadgeLocalDataStore> provideBadgeLocalDataStoreProvider;

  private Provider<BadgeService> provideBadgeServiceProvider;

  private Provider<ServerBadgeToBadgeMapper> serverBadgeToBadgeMapperProvider;

  private Provider<IBadgeCloudDataStore> provideBadgeCloudDataStoreProvider;

  private Provider<IBadgeRepository> provideBadgeRepositoryProvider;

  /**
   * Shared IDbCacheStrategy<ChatMessageDb>, wrapping chatMessageDbOrmaCacheStrategyProvider.
   * ChatDbOrmaCacheStrategy, built in initialize, takes the unwrapped factory instead, so it holds
   * its own message strategy.
   */
  private Provider<IDbCacheStrategy<ChatMessageDb>> provideMessageDbCacheStrategyProvider;

  private Provider<ChatMessageLocalDataStore> chatMessageLocalDataStoreProvider;

  private Provider<IChatMessageLocalDataStore> provideChatMessageLocalDataStoreProvider;

  private Provider<MessageService> provideMessageServiceProvider;

  private Provider<IChatMessageCloudDataStore> provideChatMessageCloudDataStoreProvider;

  private Provider<IChatMessageRepository> provideChatMessageRepositoryProvider;

  private Provider<PushNotificationDbToPushNotificationMapper> pushNotificationDbToPushNotificationMapperProvider;

  private Provider<PushNotificationToPushNotificationDbMapper> pushNotificationToPushNotificationDbMapperProvider;

  private Provider<NotificationEventToPushNotificationDbMapper> notificationEventToPushNotificationDbMapperProvider;

  private Provider<PushDeliveredInfoDbToPushDeliveredInfoMapper> pushDeliveredInfoDbToPushDeliveredInfoMapperProvider;

  private Provider<PushNotificationToPushDeliveredInfoDbMapper> pushNotificationToPushDeliveredInfoDbMapperProvider;

  private Provider<PushDeliveredInfoDbOrmaCacheStrategy> pushDeliveredInfoDbOrmaCacheStrategyProvider;

  private Provider<IDbCacheStrategy<PushDeliveredInfoDb>> providePushDeliveredInfoDbOrmaCacheStrategyProvider;

  private Provider<PushNotificationDbOrmaCacheStrategy> pushNotificationDbOrmaCacheStrategyProvider;

  private Provider<IDbCacheStrategy<PushNotificationDb>> providePushNotificationDbOrmaCacheStrategyProvider;

  private Provider<PushNotificationLocalDataStore> pushNotificationLocalDataStoreProvider;

  private Provider<IPushNotificationLocalDataStore> providePushNotificationLocalDataStoreProvider;

  private Provider<PushService> providePushServiceProvider;

  private Provider<ServerPushToPushNotificationMapper> serverPushToPushNotificationMapperProvider;

  private Provider<IPushNotificationCloudDataStore> providePushNotificationCloudDataStoreProvider;

  private Provider<IPushNotificationRepository> providePushNotificationRepositoryProvider;

  /**
   * Unscoped network-state Observable. provideNetworkObserver and the AppState observable each get
   * their own call into AppModule.
   */
  private Provider<Observable<ConnectionState>> provideNetworkObservableProvider;

  private Provider<Observable<ForegroundChecker.State>> provideForegroundStateObservableProvider;

  private Provider<Navigator> provideNavigatorProvider;

  private Provider<IResourcesProvider> provideResourcesManagerProvider;

  /**
   * Shared image rendering implementor, typed to Fresco parameters. It is built from Context and
   * app preferences, and provideMonetProvider wraps it.
   */
  private Provider<ImageRenderLibraryImplementor<FrescoImageParams, CacheParams>> provideImplementorProvider;

  private Provider<Monet<FrescoImageParams, CacheParams>> provideMonetProvider;

  private Provider<IImageContextHelper> provideImageContextHelperProvider;

  /**
   * Shared relay. SocketPipe and callers of provideMessageStatusRelay receive the same
   * PublishRelay object, because both go through this one DoubleCheck provider.
   */
  private Provider<PublishRelay<ChatMessageStatusContainer>> provideMessageStatusRelayProvider;

  /**
   * Shared relay of incoming message and notification type pairs. As with the status relay,
   * SocketPipe and provideIncomingMessageRelay hand out the same object.
   */
  private Provider<PublishRelay<Pair<ChatMessage, NotificationType>>> provideIncomingMessagesRelayProvider;

  /**
   * Unscoped use case. BackgroundServicesManager, the presentation SyncService and two push
   * services each receive this provider, and each get() builds a new use case.
   */
  private Provider<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseProvider;

  /**
   * Unscoped SocketClient built only from Gson. Every SocketPipe construction gets a new client.
   */
  private Provider<SocketClient> socketClientProvider;

  private Provider<ServerNotificationEventTypeMapperToNotificationType> serverNotificationEventTypeMapperToNotificationTypeProvider;

  private Provider<ServerNotificationEntityTypeMapperToEntityType> serverNotificationEntityTypeMapperToEntityTypeProvider;

  private Provider<ServerTypingProfileToTypingProfileMapper> serverTypingProfileToTypingProfileMapperProvider;

  private Provider<ServerSettingsToSettingsMapper> serverSettingsToSettingsMapperProvider;

  private Provider<ServerNotificationEventToNotificationEventMapper> serverNotificationEventToNotificationEventMapperProvider;

  private Provider<UpdatePushNotificationByRoomIdUseCase> updatePushNotificationByRoomIdUseCaseProvider;

  private Provider<NotificationEventToPushNotificationMapper> notificationEventToPushNotificationMapperProvider;

  /**
   * Unscoped SocketPipe that combines the socket client, the notification mapper, six
   * repositories, two relays and a use case. Only SocketService consumes it.
   */
  private Provider<SocketPipe> socketPipeProvider;

  private Provider<SocketService> socketServiceProvider;

  /**
   * Typed by the imported com.galvivo.chat.cloud.service.SyncService, the Retrofit service.
   */
  private Provider<SyncService> provideSyncServiceProvider;

  /**
   * Shared sync cloud store. It maps sync responses with the settings and badge mappers.
   */
  private Provider<ISyncCloudDataStore> provideSyncCloudDataStoreProvider;

  private Provider<ISyncRepository> provideSyncRepositoryProvider;

  private Provider<SyncUseCase> syncUseCaseProvider;

  private Provider<SyncLatestPushUseCase> syncLatestPushUseCaseProvider;

  private Provider<UploadBadgesUseCase> uploadBadgesUseCaseProvider;

  private Provider<UploadDeliveredPushesUseCase> uploadDeliveredPushesUseCaseProvider;

  /**
   * The presentation-layer SyncService. It is fully qualified because the simple name SyncService
   * already refers to the imported Retrofit service type.
   */
  private Provider<com.galvivo.chat.presentation.core.service.SyncService> syncServiceProvider;

  /**
   * Unscoped Observable of Intents, built from Context. It is passed only to
   * BackgroundServicesManager.
   */
  private Provider<Observable<Intent>> provideStartAppReceiverProvider;

  /**
   * Shared AppState observable, built from the network and foreground observables.
   * BackgroundServicesManager is its only consumer here.
   */
  private Provider<Observable<AppState>> provideAppStateObsProvider;

  private Provider<ClearTypingUseCase> clearTypingUseCaseProvider;

  /**
   * Shared BackgroundServicesManager. It is the last app-level provider assigned, because it
   * depends on the socket service, sync service, AppState observable and clear-typing use case.
   */
  private Provider<BackgroundServicesManager> provideBackgroundServicesManagerProvider;

  /**
   * Field injector for HiveApp. It sets the contacts task runner, both preference managers, the
   * push presenter and the services manager.
   */
  private MembersInjector<HiveApp> hiveAppMembersInjector;

  private MembersInjector<DeleteNotificationsReceiver> deleteNotificationsReceiverMembersInjector;

  private MembersInjector<PushNotificationListenerService> pushNotificationListenerServiceMembersInjector;

  private MembersInjector<PushInstanceIDListenerService> pushInstanceIDListenerServiceMembersInjector;

  private MembersInjector<UpdatePushRegistrationIdService> updatePushRegistrationIdServiceMembersInjector;

  private MembersInjector<UploadPushStatisticsService> uploadPushStatisticsServiceMembersInjector;

  /**
   * Unscoped WebRTC connection mapper. The join and active-translations mappers both take it.
   */
  private Provider<ServerWebRTCSocketJsonConnectionMapper> serverWebRTCSocketJsonConnectionMapperProvider;

  private Provider<ServerWebRTCSocketJsonTranslationJoinMapper> serverWebRTCSocketJsonTranslationJoinMapperProvider;

  private Provider<ServerWebRTCSocketJsonTranslationLeaveMapper> serverWebRTCSocketJsonTranslationLeaveMapperProvider;

  private Provider<ServerWebRTCSocketJsonActiveTranslationsMapper> serverWebRTCSocketJsonActiveTranslationsMapperProvider;

  /**
   * Shared WebRTC socket pipe, exposed through provideWebRTCSocketPipe.
   */
  private Provider<WebRTCSocketPipe> provideWebRTCPipeProvider;

  private Provider<SyncContactsUseCase> syncContactsUseCaseProvider;

  /**
   * Shared contacts sync runner. It is fed by the phone contacts repository, SyncContactsUseCase
   * and user preferences.
   */
  private Provider<ContactsSyncTaskRunner> provideSyncTaskRunnerProvider;

  /**
   * Unscoped NotificationManager obtained from Context. Only the push notification view takes it.
   */
  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<IPushNotificationsView> providePushNotificationViewProvider;

  private Provider<ReadNotificationsUseCaseSingle> readNotificationsUseCaseSingleProvider;

  private Provider<GetPushNotificationsUseCaseStream> getPushNotificationsUseCaseStreamProvider;

  /**
   * Shared push notification presenter. It is injected into HiveApp through
   * hiveAppMembersInjector.
   */
  private Provider<PushNotificationsPresenter> providePushNotificationPresenterProvider;

  private MembersInjector<CropperActivity> cropperActivityMembersInjector;

  /**
   * Runs initialize and then initialize2, and the order matters. initialize2 reads fields that
   * initialize assigns, such as the database, mappers, shared strategies and repositories. Running
   * them the other way round would pass null providers into factories. The assert only runs with
   * assertions enabled, and Builder.build never passes null anyway.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The only way to obtain a component, since the constructor is private. Each call returns a new,
   * empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order. Each create() call captures the provider reference held at
   * that moment, so any line that reads a field must come after the line that assigns it. Moving a
   * line above its dependency would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Cached, so the Context from AppModule is fetched once and then reused by every provider
    // below that takes provideContextProvider.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideActivityLifecycleControllerProvider =
        AppModule_ProvideActivityLifecycleControllerFactory.create(builder.appModule);
    this.provideUserPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserPreferencesFactory.create(
                builder.appModule, provideContextProvider));
    this.provideAppPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppPreferencesFactory.create(
                builder.appModule, provideContextProvider));
    this.providePushManagerProvider =
        DoubleCheck.provider(AppModule_ProvidePushManagerFactory.create(builder.appModule));
    // Left unscoped. provideExecutorSchedulerProvider wraps this provider rather than a cached
    // Executor, so each scheduler creation asks AppModule for an executor again.
    this.provideExecutorProvider = AppModule_ProvideExecutorFactory.create(builder.appModule);
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            AppModule_ProvidePostExecutionThreadFactory.create(builder.appModule));
    this.provideExecutorSchedulerProvider =
        AppModule_ProvideExecutorSchedulerFactory.create(builder.appModule, provideExecutorProvider);
    this.provideIoSchedulerProvider =
        AppModule_ProvideIoSchedulerFactory.create(builder.appModule);
    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpCacheFactory.create(builder.apiModule, provideContextProvider));
    // The client needs Context, Gson, user preferences and the Cache, so those four providers must
    // already be assigned. It is cached, so one client serves every Retrofit service.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule,
                provideContextProvider,
                provideGsonProvider,
                provideUserPreferencesProvider,
                provideOkHttpCacheProvider));
    // Retrofit wraps the single OkHttpClient. Every ApiModule service factory below takes this
    // provider.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideOkHttpClientProvider));
    // SecurityService is created only for the auth data store on the next statements.
    this.provideSecurityServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSecurityServiceFactory.create(builder.apiModule, provideRetrofitProvider));
    // noOp() injects nothing, so the mapper gets its dependencies only through its constructor.
    // The factory is unscoped, so each get() returns a new mapper.
    this.serverImageToImageMapperProvider =
        ServerImageToImageMapper_Factory.create(MembersInjectors.<ServerImageToImageMapper>noOp());
    this.serverProfileToUserMapperProvider =
        ServerProfileToUserMapper_Factory.create(
            MembersInjectors.<ServerProfileToUserMapper>noOp(), serverImageToImageMapperProvider);
    // The auth store receives the same Cache instance as the OkHttpClient. It is also shared with
    // provideUserRepositoryProvider, so auth and user repositories see one store.
    this.provideAuthDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAuthDataStoreFactory.create(
                builder.apiModule,
                provideSecurityServiceProvider,
                serverProfileToUserMapperProvider,
                provideOkHttpCacheProvider));
    // Combines the auth cloud store with user preferences. UpdateRegistrationIdUseCase is the only
    // consumer built here, and getAuthRepository also exposes it.
    this.provideAuthRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideAuthRepositoryFactory.create(
                builder.repositoryModule,
                provideAuthDataStoreProvider,
                provideUserPreferencesProvider));
    // Database creation needs Context. Cached, so the file-backed OrmaDatabase is opened once per
    // component.
    this.provideOrmaDatabaseProvider =
        DoubleCheck.provider(
            CacheModule_ProvideOrmaDatabaseFactory.create(
                builder.cacheModule, provideContextProvider));
    // Start of the domain-to-database mapper chain: image, then room, then profile. Each later
    // mapper takes the earlier ones, so the statements must stay in this order.
    this.imageToImageDbMapperProvider =
        ImageToImageDbMapper_Factory.create(MembersInjectors.<ImageToImageDbMapper>noOp());
    this.roomToRoomDbMapperProvider =
        RoomToRoomDbMapper_Factory.create(
            MembersInjectors.<RoomToRoomDbMapper>noOp(), imageToImageDbMapperProvider);
    // The profile-to-db mapper reuses the room and image mappers assigned just above.
    this.profileToProfileDbMapperProvider =
        ProfileToProfileDbMapper_Factory.create(
            MembersInjectors.<ProfileToProfileDbMapper>noOp(),
            roomToRoomDbMapperProvider,
            imageToImageDbMapperProvider);
    // Mirror chain in the database-to-domain direction: image, then room, then profile. The same
    // ordering rule applies.
    this.imageDbToImageMapperProvider =
        ImageDbToImageMapper_Factory.create(MembersInjectors.<ImageDbToImageMapper>noOp());
    this.roomDbToRoomMapperProvider =
        RoomDbToRoomMapper_Factory.create(
            MembersInjectors.<RoomDbToRoomMapper>noOp(), imageDbToImageMapperProvider);
    this.profileDbToProfileMapperProvider =
        ProfileDbToProfileMapper_Factory.create(
            MembersInjectors.<ProfileDbToProfileMapper>noOp(),
            roomDbToRoomMapperProvider,
            imageDbToImageMapperProvider);
    // The concrete factory is assigned first so that the next statement can wrap it.
    this.userOnlineStatusDbOrmaCacheStrategyProvider =
        UserOnlineStatusDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<UserOnlineStatusDbOrmaCacheStrategy>noOp(), provideOrmaDatabaseProvider);
    // The raw (Provider) cast lets a Provider of the concrete strategy stand in for
    // Provider<IDbCacheStrategy<UserOnlineStatusDb>>, and @SuppressWarnings hides the unchecked
    // warning. This relies on the concrete class implementing that interface. If it stopped doing
    // so, the mismatch would show up only as a ClassCastException when the value is used.
    this.provideUserActivityDbOrmaCacheStrategyProvider =
        DoubleCheck.provider((Provider) userOnlineStatusDbOrmaCacheStrategyProvider);
    // The image strategy is wrapped at the next statement, and the room, profile, user, chat,
    // contact, chat profile and media layers all read that shared copy.
    this.imageDbOrmaCacheStrategyProvider =
        ImageDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<ImageDbOrmaCacheStrategy>noOp(), provideOrmaDatabaseProvider);
    this.provideImageDbCacheStrategyProvider =
        DoubleCheck.provider((Provider) imageDbOrmaCacheStrategyProvider);
    // The room strategy takes the shared image strategy, so provideImageDbCacheStrategyProvider
    // must already be set.
    this.roomDbOrmaCacheStrategyProvider =
        RoomDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<RoomDbOrmaCacheStrategy>noOp(),
            provideOrmaDatabaseProvider,
            provideImageDbCacheStrategyProvider);
    this.provideRoomDbCacheStrategyProvider =
        DoubleCheck.provider((Provider) roomDbOrmaCacheStrategyProvider);
    this.profileDbOrmaCacheStrategyProvider =
        ProfileDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<ProfileDbOrmaCacheStrategy>noOp(),
            provideOrmaDatabaseProvider,
            provideRoomDbCacheStrategyProvider,
            provideImageDbCacheStrategyProvider);
    // The profile local store gets the unwrapped profile strategy factory, and therefore a
    // strategy instance of its own, together with the shared user-online-status strategy.
    this.profileLocalDataStoreProvider =
        ProfileLocalDataStore_Factory.create(
            provideOrmaDatabaseProvider,
            profileToProfileDbMapperProvider,
            profileDbToProfileMapperProvider,
            provideUserActivityDbOrmaCacheStrategyProvider,
            profileDbOrmaCacheStrategyProvider);
    // Wrapping the store factory means the store, and whatever its factory builds for it, is
    // created once on first use.
    this.provideProfileDataStoreProvider =
        DoubleCheck.provider((Provider) profileLocalDataStoreProvider);
    this.provideProfileServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideProfileServiceFactory.create(builder.apiModule, provideRetrofitProvider));
    // Server mapper chain: image, then room, then profile, then chat message, then chat. Each
    // statement takes mappers from earlier statements, so reordering would pass null.
    this.serverRoomToRoomMapperProvider =
        ServerRoomToRoomMapper_Factory.create(
            MembersInjectors.<ServerRoomToRoomMapper>noOp(), serverImageToImageMapperProvider);
    this.serverProfileToProfileMapperProvider =
        ServerProfileToProfileMapper_Factory.create(
            MembersInjectors.<ServerProfileToProfileMapper>noOp(),
            serverImageToImageMapperProvider,
            serverRoomToRoomMapperProvider);
    this.serverChatMessageToChatMessageMapperProvider =
        ServerChatMessageToChatMessageMapper_Factory.create(
            MembersInjectors.<ServerChatMessageToChatMessageMapper>noOp(),
            serverImageToImageMapperProvider,
            serverProfileToProfileMapperProvider);
    // The chat mapper combines the profile, image and chat message mappers. The profile cloud
    // store, chat cloud store, post-latest mapper and notification event mapper all take it.
    this.serverChatToChatMapperProvider =
        ServerChatToChatMapper_Factory.create(
            MembersInjectors.<ServerChatToChatMapper>noOp(),
            serverProfileToProfileMapperProvider,
            serverImageToImageMapperProvider,
            serverChatMessageToChatMessageMapperProvider);
    // The profile cloud store needs ProfileService, the chat and profile mappers and Gson for its
    // responses.
    this.provideProfileCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideProfileCloudDataStoreFactory.create(
                builder.apiModule,
                provideProfileServiceProvider,
                serverChatToChatMapperProvider,
                provideGsonProvider,
                serverProfileToProfileMapperProvider));
    this.roomDbToRoomListItemDbMapperProvider =
        RoomDbToRoomListItemDbMapper_Factory.create(
            MembersInjectors.<RoomDbToRoomListItemDbMapper>noOp());
    this.roomListItemDbOrmaCacheStrategyProvider =
        RoomListItemDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<RoomListItemDbOrmaCacheStrategy>noOp(), provideOrmaDatabaseProvider);
    // The room local store combines the database, both room mappers, the list-item mapper, the
    // shared room strategy and the list-item strategy.
    this.roomLocalDataStoreProvider =
        RoomLocalDataStore_Factory.create(
            provideOrmaDatabaseProvider,
            roomToRoomDbMapperProvider,
            roomDbToRoomMapperProvider,
            roomDbToRoomListItemDbMapperProvider,
            provideRoomDbCacheStrategyProvider,
            roomListItemDbOrmaCacheStrategyProvider);
    this.provideLocalDataStoreProvider =
        DoubleCheck.provider((Provider) roomLocalDataStoreProvider);
    this.provideUserServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideUserServiceFactory.create(builder.apiModule, provideRetrofitProvider));
    this.serverProfileContactToContactMapperProvider =
        ServerProfileContactToContactMapper_Factory.create(
            MembersInjectors.<ServerProfileContactToContactMapper>noOp(),
            serverImageToImageMapperProvider);
    this.phoneContactToPhoneContactParamsMapperProvider =
        PhoneContactToPhoneContactParamsMapper_Factory.create(
            MembersInjectors.<PhoneContactToPhoneContactParamsMapper>noOp());
    // The user cloud store uses two Retrofit services, UserService and ProfileService, plus the
    // contact, phone contact params and profile-to-user mappers.
    this.provideUserCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideUserCloudDataStoreFactory.create(
                builder.apiModule,
                provideUserServiceProvider,
                serverProfileContactToContactMapperProvider,
                phoneContactToPhoneContactParamsMapperProvider,
                provideProfileServiceProvider,
                serverProfileToUserMapperProvider));
    this.userToUserDbMapperProvider =
        UserToUserDbMapper_Factory.create(
            MembersInjectors.<UserToUserDbMapper>noOp(), imageToImageDbMapperProvider);
    this.userDbToUserMapperProvider =
        UserDbToUserMapper_Factory.create(
            MembersInjectors.<UserDbToUserMapper>noOp(), imageDbToImageMapperProvider);
    // The user strategy takes the shared image strategy, so user images go through the same
    // strategy as other images.
    this.userDbOrmaCacheStrategyProvider =
        UserDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<UserDbOrmaCacheStrategy>noOp(),
            provideOrmaDatabaseProvider,
            provideImageDbCacheStrategyProvider);
    // The cache directory is derived from Context and cached. Only UserLocalDataStore reads it.
    this.provideCacheDirProvider =
        DoubleCheck.provider(
            CacheModule_ProvideCacheDirFactory.create(builder.cacheModule, provideContextProvider));
    this.userLocalDataStoreProvider =
        UserLocalDataStore_Factory.create(
            provideOrmaDatabaseProvider,
            userToUserDbMapperProvider,
            userDbToUserMapperProvider,
            userDbOrmaCacheStrategyProvider,
            provideCacheDirProvider);
    this.provideUserDataStoreProvider =
        DoubleCheck.provider((Provider) userLocalDataStoreProvider);
    this.chatMessageToChatMessageDbMapperProvider =
        ChatMessageToChatMessageDbMapper_Factory.create(
            MembersInjectors.<ChatMessageToChatMessageDbMapper>noOp(),
            imageToImageDbMapperProvider,
            profileToProfileDbMapperProvider);
    this.chatToChatDbMapperProvider =
        ChatToChatDbMapper_Factory.create(
            MembersInjectors.<ChatToChatDbMapper>noOp(),
            chatMessageToChatMessageDbMapperProvider,
            imageToImageDbMapperProvider,
            profileToProfileDbMapperProvider);
    // Reverse chat chain, db to domain. The message mapper again precedes the chat mapper, and
    // both reuse the db-to-domain image and profile mappers.
    this.chatMessageDbToChatMessageMapperProvider =
        ChatMessageDbToChatMessageMapper_Factory.create(
            MembersInjectors.<ChatMessageDbToChatMessageMapper>noOp(),
            imageDbToImageMapperProvider,
            profileDbToProfileMapperProvider);
    this.chatDbToChatMapperProvider =
        ChatDbToChatMapper_Factory.create(
            MembersInjectors.<ChatDbToChatMapper>noOp(),
            chatMessageDbToChatMessageMapperProvider,
            imageDbToImageMapperProvider,
            profileDbToProfileMapperProvider);
    this.provideProfileDbCacheStrategyProvider =
        DoubleCheck.provider((Provider) profileDbOrmaCacheStrategyProvider);
    this.chatMessageDbOrmaCacheStrategyProvider =
        ChatMessageDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<ChatMessageDbOrmaCacheStrategy>noOp(),
            provideOrmaDatabaseProvider,
            provideImageDbCacheStrategyProvider,
            provideProfileDbCacheStrategyProvider);
    this.chatDbOrmaCacheStrategyProvider =
        ChatDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<ChatDbOrmaCacheStrategy>noOp(),
            provideOrmaDatabaseProvider,
            provideImageDbCacheStrategyProvider,
            provideProfileDbCacheStrategyProvider,
            chatMessageDbOrmaCacheStrategyProvider);
    this.provideChatDbCacheStrategyProvider =
        DoubleCheck.provider((Provider) chatDbOrmaCacheStrategyProvider);
    // The chat local store needs both chat mappers, the message-to-db mapper and the shared chat
    // strategy.
    this.chatLocalDataStoreProvider =
        ChatLocalDataStore_Factory.create(
            provideOrmaDatabaseProvider,
            chatToChatDbMapperProvider,
            chatDbToChatMapperProvider,
            chatMessageToChatMessageDbMapperProvider,
            provideChatDbCacheStrategyProvider);
    this.provideDialogLocalDataStoreProvider =
        DoubleCheck.provider((Provider) chatLocalDataStoreProvider);
    // The profile repository takes seven dependencies: the profile, room, user and chat local
    // stores, the profile and user cloud stores, and the unscoped IO scheduler. It is cached, so
    // the socket pipe, clear-typing use case and getProfileRepository share it.
    this.provideProfileRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideProfileRepositoryFactory.create(
                builder.repositoryModule,
                provideProfileDataStoreProvider,
                provideProfileCloudDataStoreProvider,
                provideLocalDataStoreProvider,
                provideUserCloudDataStoreProvider,
                provideUserDataStoreProvider,
                provideDialogLocalDataStoreProvider,
                provideIoSchedulerProvider));
    // Mentions are cloud-only: service, then cloud store, then repository, with no local store or
    // mapper involved.
    this.provideMentionServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMentionServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
    this.provideMentionCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMentionCloudDataStoreFactory.create(
                builder.apiModule, provideMentionServiceProvider));
    this.provideMentionRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMentionRepositoryFactory.create(
                builder.repositoryModule, provideMentionCloudDataStoreProvider));
    this.contactDbToContactMapperProvider =
        ContactDbToContactMapper_Factory.create(
            MembersInjectors.<ContactDbToContactMapper>noOp(), imageDbToImageMapperProvider);
    this.contactToContactDbMapperProvider =
        ContactToContactDbMapper_Factory.create(
            MembersInjectors.<ContactToContactDbMapper>noOp(), imageToImageDbMapperProvider);
    this.contactDbOrmaCacheStrategyProvider =
        ContactDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<ContactDbOrmaCacheStrategy>noOp(),
            provideOrmaDatabaseProvider,
            provideImageDbCacheStrategyProvider);
    this.contactLocalDataStoreProvider =
        ContactLocalDataStore_Factory.create(
            provideOrmaDatabaseProvider,
            contactDbToContactMapperProvider,
            contactToContactDbMapperProvider,
            contactDbOrmaCacheStrategyProvider);
    this.provideContactLocalDataStoreProvider =
        DoubleCheck.provider((Provider) contactLocalDataStoreProvider);
    // The user repository reuses the auth cloud store shared with the auth repository, and adds
    // the contact and user stores, the user cloud store and preferences.
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideUserRepositoryFactory.create(
                builder.repositoryModule,
                provideAuthDataStoreProvider,
                provideContactLocalDataStoreProvider,
                provideUserDataStoreProvider,
                provideUserCloudDataStoreProvider,
                provideUserPreferencesProvider));
    // CursorToPhoneContact_Factory.create() is built inline and not kept in a field, since nothing
    // else uses it. This store works from Context and preferences rather than the database.
    this.phoneContactLocalDataStoreProvider =
        PhoneContactLocalDataStore_Factory.create(
            provideContextProvider,
            CursorToPhoneContact_Factory.create(),
            provideUserPreferencesProvider);
    this.providePhoneContactDataStoreProvider =
        DoubleCheck.provider((Provider) phoneContactLocalDataStoreProvider);
    // The phone contacts repository has a single source, the phone contact store.
    // SyncContactsUseCase and the contacts task runner both read it.
    this.providePhoneContactsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidePhoneContactsRepositoryFactory.create(
                builder.repositoryModule, providePhoneContactDataStoreProvider));
    this.provideRoomsServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRoomsServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
    this.provideRoomCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRoomCloudDataStoreFactory.create(
                builder.apiModule,
                provideRoomsServiceProvider,
                serverRoomToRoomMapperProvider,
                serverProfileToProfileMapperProvider));
    // The rooms repository combines the room local and cloud stores, the profile store and the IO
    // scheduler. SocketPipe and UpdatePushNotificationByRoomIdUseCase both take it.
    this.provideRoomsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideRoomsRepositoryFactory.create(
                builder.repositoryModule,
                provideLocalDataStoreProvider,
                provideRoomCloudDataStoreProvider,
                provideProfileDataStoreProvider,
                provideIoSchedulerProvider));
    this.provideLocationServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLocationServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
    // The phone code mapper has no dependencies. Only the location cloud store uses it.
    this.serverPhoneCodeToPhoneCodeMapperProvider =
        ServerPhoneCodeToPhoneCodeMapper_Factory.create(
            MembersInjectors.<ServerPhoneCodeToPhoneCodeMapper>noOp());
    this.provideLocationCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLocationCloudDataStoreFactory.create(
                builder.apiModule,
                provideLocationServiceProvider,
                serverPhoneCodeToPhoneCodeMapperProvider));
    this.provideLocationRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideLocationRepositoryFactory.create(
                builder.repositoryModule, provideLocationCloudDataStoreProvider));
    // ChatService is shared by the channel profile cloud store and the chat cloud store.
    this.provideChatServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideChatServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
    this.serverChatMemberListProfileToProfileMapperProvider =
        ServerChatMemberListProfileToProfileMapper_Factory.create(
            MembersInjectors.<ServerChatMemberListProfileToProfileMapper>noOp(),
            serverProfileToProfileMapperProvider);
    // The channel profile cloud store calls both ChatService and ProfileService and maps member
    // lists through the chat-member-list mapper.
    this.provideChannelProfileCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideChannelProfileCloudDataStoreFactory.create(
                builder.apiModule,
                provideChatServiceProvider,
                provideProfileServiceProvider,
                serverChatMemberListProfileToProfileMapperProvider,
                serverProfileToProfileMapperProvider));
    this.chatInvitationItemDbOrmaCacheStrategyProvider =
        ChatInvitationItemDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<ChatInvitationItemDbOrmaCacheStrategy>noOp(),
            provideOrmaDatabaseProvider,
            provideProfileDbCacheStrategyProvider);
    this.profileDbToChatInvitationItemDbMapperProvider =
        ProfileDbToChatInvitationItemDbMapper_Factory.create(
            MembersInjectors.<ProfileDbToChatInvitationItemDbMapper>noOp());
    this.profileDbToChatMemberDbMapperProvider =
        ProfileDbToChatMemberDbMapper_Factory.create(
            MembersInjectors.<ProfileDbToChatMemberDbMapper>noOp());
    // The chat profile strategy stays unwrapped. It feeds only the chat member strategy on the
    // next statement.
    this.chatProfileOrmaCacheStrategyProvider =
        ChatProfileOrmaCacheStrategy_Factory.create(
            MembersInjectors.<ChatProfileOrmaCacheStrategy>noOp(),
            provideOrmaDatabaseProvider,
            provideRoomDbCacheStrategyProvider,
            provideImageDbCacheStrategyProvider);
    this.chatMemberDbOrmaCacheStrategyProvider =
        ChatMemberDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<ChatMemberDbOrmaCacheStrategy>noOp(),
            provideOrmaDatabaseProvider,
            chatProfileOrmaCacheStrategyProvider);
    // The channel profile store takes seven arguments: the database, both profile mappers, the
    // invitation strategy, the invitation and member mappers, and the member strategy.
    this.channelProfileLocalDataStoreProvider =
        ChannelProfileLocalDataStore_Factory.create(
            provideOrmaDatabaseProvider,
            profileToProfileDbMapperProvider,
            profileDbToProfileMapperProvider,
            chatInvitationItemDbOrmaCacheStrategyProvider,
            profileDbToChatInvitationItemDbMapperProvider,
            profileDbToChatMemberDbMapperProvider,
            chatMemberDbOrmaCacheStrategyProvider);
    this.provideChannelProfileDataStoreProvider =
        DoubleCheck.provider((Provider) channelProfileLocalDataStoreProvider);
    // The channel profile repository pairs the cloud and local channel profile stores. The chat
    // repository also receives the local store.
    this.provideChannelProfileRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideChannelProfileRepositoryFactory.create(
                builder.repositoryModule,
                provideChannelProfileCloudDataStoreProvider,
                provideChannelProfileDataStoreProvider));
    this.provideRoomProfileCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRoomProfileCloudDataStoreFactory.create(
                builder.apiModule,
                provideProfileServiceProvider,
                serverProfileToProfileMapperProvider));
    // Room member chain: a mapper with no dependencies, a strategy built on the shared profile
    // strategy, then the room profile store.
    this.profileDbToRoomMemberListItemDbMapperProvider =
        ProfileDbToRoomMemberListItemDbMapper_Factory.create(
            MembersInjectors.<ProfileDbToRoomMemberListItemDbMapper>noOp());
    this.roomMemberListItemDbOrmaCacheStrategyProvider =
        RoomMemberListItemDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<RoomMemberListItemDbOrmaCacheStrategy>noOp(),
            provideOrmaDatabaseProvider,
            provideProfileDbCacheStrategyProvider);
    this.roomProfileLocalDataStoreProvider =
        RoomProfileLocalDataStore_Factory.create(
            provideOrmaDatabaseProvider,
            profileToProfileDbMapperProvider,
            profileDbToProfileMapperProvider,
            profileDbToRoomMemberListItemDbMapperProvider,
            roomMemberListItemDbOrmaCacheStrategyProvider);
    // Last field set in initialize. initialize2 reads it at its first statement.
    this.provideRoomProfileLocalDataStoreProvider =
        DoubleCheck.provider((Provider) roomProfileLocalDataStoreProvider);
  }

  /**
   * Continues the dependency-ordered assignment from initialize. It reads many fields initialize
   * set, so the constructor must call it second.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Reads the two room profile stores assigned at the end of initialize.
    this.provideRoomProfileRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideRoomProfileRepositoryFactory.create(
                builder.repositoryModule,
                provideRoomProfileCloudDataStoreProvider,
                provideRoomProfileLocalDataStoreProvider));
    this.provideMediaServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMediaServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
    // The media cloud store pairs MediaService with the server image mapper.
    this.provideMediaCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMediaCloudDataStoreFactory.create(
                builder.apiModule,
                provideMediaServiceProvider,
                serverImageToImageMapperProvider));
    // The media local store reuses both image mappers and the shared image strategy. The chat
    // message repository also takes its shared wrapper.
    this.mediaLocalDataStoreProvider =
        MediaLocalDataStore_Factory.create(
            provideOrmaDatabaseProvider,
            imageToImageDbMapperProvider,
            imageDbToImageMapperProvider,
            provideImageDbCacheStrategyProvider);
    this.provideMediaLocalDataStoreProvider =
        DoubleCheck.provider((Provider) mediaLocalDataStoreProvider);
    this.provideMediaRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMediaRepositoryFactory.create(
                builder.repositoryModule,
                provideMediaCloudDataStoreProvider,
                provideMediaLocalDataStoreProvider));
    this.provideChatCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideChatCloudDataStoreFactory.create(
                builder.apiModule,
                provideChatServiceProvider,
                serverChatToChatMapperProvider));
    this.providePostServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePostServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
    // The post-latest mapper builds on the chat mapper. The cloud store gets both the post-latest
    // mapper and the chat mapper.
    this.serverPostLatestToRoomRecentMapperProvider =
        ServerPostLatestToRoomRecentMapper_Factory.create(
            MembersInjectors.<ServerPostLatestToRoomRecentMapper>noOp(),
            serverChatToChatMapperProvider);
    this.providePostLatestCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePostLatestCloudDataStoreFactory.create(
                builder.apiModule,
                providePostServiceProvider,
                serverPostLatestToRoomRecentMapperProvider,
                serverChatToChatMapperProvider));
    // The chat repository combines the chat local and cloud stores, the channel profile local
    // store and the post-latest cloud store.
    this.provideChatRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideChatRepositoryFactory.create(
                builder.repositoryModule,
                provideDialogLocalDataStoreProvider,
                provideChatCloudDataStoreProvider,
                provideChannelProfileDataStoreProvider,
                providePostLatestCloudDataStoreProvider));
    // Badge chain: strategy wrapped once, two db mappers with no dependencies, then the badge
    // local store.
    this.badgeDbOrmaCacheStrategyProvider =
        BadgeDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<BadgeDbOrmaCacheStrategy>noOp(), provideOrmaDatabaseProvider);
    this.provideBadgeDbOrmaCacheStrategyProvider =
        DoubleCheck.provider((Provider) badgeDbOrmaCacheStrategyProvider);
    this.badgeToBadgeDbMapperProvider =
        BadgeToBadgeDbMapper_Factory.create(MembersInjectors.<BadgeToBadgeDbMapper>noOp());
    this.badgeDbToBadgeMapperProvider =
        BadgeDbToBadgeMapper_Factory.create(MembersInjectors.<BadgeDbToBadgeMapper>noOp());
    this.badgeLocalDataStoreProvider =
        BadgeLocalDataStore_Factory.create(
            provideOrmaDatabaseProvider,
            provideBadgeDbOrmaCacheStrategyProvider,
            badgeToBadgeDbMapperProvider,
            badgeDbToBadgeMapperProvider);
    this.provideBadgeLocalDataStoreProvider =
        DoubleCheck.provider((Provider) badgeLocalDataStoreProvider);
    this.provideBadgeServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideBadgeServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
    this.serverBadgeToBadgeMapperProvider =
        ServerBadgeToBadgeMapper_Factory.create(
            MembersInjectors.<ServerBadgeToBadgeMapper>noOp());
    this.provideBadgeCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideBadgeCloudDataStoreFactory.create(
                builder.apiModule,
                provideBadgeServiceProvider,
                serverBadgeToBadgeMapperProvider));
    // The badge repository must be assigned before the push notification repository, SocketPipe
    // and the sync use cases, which all take it.
    this.provideBadgeRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideBadgeRepositoryFactory.create(
                builder.repositoryModule,
                provideBadgeLocalDataStoreProvider,
                provideBadgeCloudDataStoreProvider));
    // Wraps the message strategy factory. The chat message local store on the next statement uses
    // this shared copy.
    this.provideMessageDbCacheStrategyProvider =
        DoubleCheck.provider((Provider) chatMessageDbOrmaCacheStrategyProvider);
    this.chatMessageLocalDataStoreProvider =
        ChatMessageLocalDataStore_Factory.create(
            provideOrmaDatabaseProvider,
            chatMessageDbToChatMessageMapperProvider,
            chatMessageToChatMessageDbMapperProvider,
            provideMessageDbCacheStrategyProvider);
    this.provideChatMessageLocalDataStoreProvider =
        DoubleCheck.provider((Provider) chatMessageLocalDataStoreProvider);
    this.provideMessageServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMessageServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
    this.provideChatMessageCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideChatMessageCloudDataStoreFactory.create(
                builder.apiModule,
                provideMessageServiceProvider,
                serverChatMessageToChatMessageMapperProvider));
    // The chat message repository combines the message stores with the chat and media local
    // stores.
    this.provideChatMessageRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideChatMessageRepositoryFactory.create(
                builder.repositoryModule,
                provideChatMessageLocalDataStoreProvider,
                provideChatMessageCloudDataStoreProvider,
                provideDialogLocalDataStoreProvider,
                provideMediaLocalDataStoreProvider));
    // Five push mappers with no dependencies. Each is unscoped and used only by
    // PushNotificationLocalDataStore.
    this.pushNotificationDbToPushNotificationMapperProvider =
        PushNotificationDbToPushNotificationMapper_Factory.create(
            MembersInjectors.<PushNotificationDbToPushNotificationMapper>noOp());
    this.pushNotificationToPushNotificationDbMapperProvider =
        PushNotificationToPushNotificationDbMapper_Factory.create(
            MembersInjectors.<PushNotificationToPushNotificationDbMapper>noOp());
    this.notificationEventToPushNotificationDbMapperProvider =
        NotificationEventToPushNotificationDbMapper_Factory.create(
            MembersInjectors.<NotificationEventToPushNotificationDbMapper>noOp());
    this.pushDeliveredInfoDbToPushDeliveredInfoMapperProvider =
        PushDeliveredInfoDbToPushDeliveredInfoMapper_Factory.create(
            MembersInjectors.<PushDeliveredInfoDbToPushDeliveredInfoMapper>noOp());
    this.pushNotificationToPushDeliveredInfoDbMapperProvider =
        PushNotificationToPushDeliveredInfoDbMapper_Factory.create(
            MembersInjectors.<PushNotificationToPushDeliveredInfoDbMapper>noOp());
    this.pushDeliveredInfoDbOrmaCacheStrategyProvider =
        PushDeliveredInfoDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<PushDeliveredInfoDbOrmaCacheStrategy>noOp(),
            provideOrmaDatabaseProvider);
    this.providePushDeliveredInfoDbOrmaCacheStrategyProvider =
        DoubleCheck.provider(
            (Provider) pushDeliveredInfoDbOrmaCacheStrategyProvider);
    this.pushNotificationDbOrmaCacheStrategyProvider =
        PushNotificationDbOrmaCacheStrategy_Factory.create(
            MembersInjectors.<PushNotificationDbOrmaCacheStrategy>noOp(),
            provideOrmaDatabaseProvider);
    this.providePushNotificationDbOrmaCacheStrategyProvider =
        DoubleCheck.provider(
            (Provider) pushNotificationDbOrmaCacheStrategyProvider);
    // The push local store takes eight arguments: the database, five mappers and two shared
    // strategies.
    this.pushNotificationLocalDataStoreProvider =
        PushNotificationLocalDataStore_Factory.create(
            provideOrmaDatabaseProvider,
            pushNotificationDbToPushNotificationMapperProvider,
            pushNotificationToPushNotificationDbMapperProvider,
            notificationEventToPushNotificationDbMapperProvider,
            pushDeliveredInfoDbToPushDeliveredInfoMapperProvider,
            pushNotificationToPushDeliveredInfoDbMapperProvider,
            providePushDeliveredInfoDbOrmaCacheStrategyProvider,
            providePushNotificationDbOrmaCacheStrategyProvider);
    this.providePushNotificationLocalDataStoreProvider =
        DoubleCheck.provider((Provider) pushNotificationLocalDataStoreProvider);
    this.providePushServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePushServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
    this.serverPushToPushNotificationMapperProvider =
        ServerPushToPushNotificationMapper_Factory.create(
            MembersInjectors.<ServerPushToPushNotificationMapper>noOp());
    this.providePushNotificationCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePushNotificationCloudDataStoreFactory.create(
                builder.apiModule,
                providePushServiceProvider,
                serverPushToPushNotificationMapperProvider));
    this.providePushNotificationRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidePushNotificationRepositoryFactory.create(
                builder.repositoryModule,
                providePushNotificationLocalDataStoreProvider,
                providePushNotificationCloudDataStoreProvider,
                provideBadgeRepositoryProvider));
    // Unscoped. The AppState observable captures this provider, and provideNetworkObserver reaches
    // AppModule again on each call.
    this.provideNetworkObservableProvider =
        AppModule_ProvideNetworkObservableFactory.create(
            builder.appModule, provideContextProvider);
    this.provideForegroundStateObservableProvider =
        DoubleCheck.provider(
            AppModule_ProvideForegroundStateObservableFactory.create(builder.appModule));
    // The shared Navigator is also read by PermissionsComponentImpl for PermissionsController.
    this.provideNavigatorProvider =
        DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create(builder.appModule));
    this.provideResourcesManagerProvider =
        AppModule_ProvideResourcesManagerFactory.create(
            builder.appModule, provideContextProvider);
    // The implementor needs Context and app preferences. It is cached, and Monet wraps this same
    // instance.
    this.provideImplementorProvider =
        DoubleCheck.provider(
            AppModule_ProvideImplementorFactory.create(
                builder.appModule, provideContextProvider, provideAppPreferencesProvider));
    // Shared Monet instance. The push notification view and provideMonet use the same one.
    this.provideMonetProvider =
        DoubleCheck.provider(
            AppModule_ProvideMonetFactory.create(builder.appModule, provideImplementorProvider));
    this.provideImageContextHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideImageContextHelperFactory.create(
                builder.appModule, provideContextProvider));
    this.provideMessageStatusRelayProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMessageStatusRelayFactory.create(builder.apiModule));
    this.provideIncomingMessagesRelayProvider =
        DoubleCheck.provider(
            ApiModule_ProvideIncomingMessagesRelayFactory.create(builder.apiModule));
    // UpdateRegistrationIdUseCase draws on the post-execution thread, both preference managers,
    // the push manager and the auth repository.
    this.updateRegistrationIdUseCaseProvider =
        UpdateRegistrationIdUseCase_Factory.create(
            MembersInjectors.<UpdateRegistrationIdUseCase>noOp(),
            providePostExecutionThreadProvider,
            provideUserPreferencesProvider,
            provideAppPreferencesProvider,
            providePushManagerProvider,
            provideAuthRepositoryProvider);
    // This factory takes no MembersInjector, so SocketClient is built only through its constructor
    // from Gson.
    this.socketClientProvider = SocketClient_Factory.create(provideGsonProvider);
    this.serverNotificationEventTypeMapperToNotificationTypeProvider =
        ServerNotificationEventTypeMapperToNotificationType_Factory.create(
            MembersInjectors.<ServerNotificationEventTypeMapperToNotificationType>noOp());
    this.serverNotificationEntityTypeMapperToEntityTypeProvider =
        ServerNotificationEntityTypeMapperToEntityType_Factory.create(
            MembersInjectors.<ServerNotificationEntityTypeMapperToEntityType>noOp());
    this.serverTypingProfileToTypingProfileMapperProvider =
        ServerTypingProfileToTypingProfileMapper_Factory.create(
            MembersInjectors.<ServerTypingProfileToTypingProfileMapper>noOp());
    this.serverSettingsToSettingsMapperProvider =
        ServerSettingsToSettingsMapper_Factory.create(
            MembersInjectors.<ServerSettingsToSettingsMapper>noOp());
    // The notification event mapper takes ten dependencies: two type mappers, six other server
    // mappers, the settings mapper and Gson. All of them must be assigned above.
    this.serverNotificationEventToNotificationEventMapperProvider =
        ServerNotificationEventToNotificationEventMapper_Factory.create(
            MembersInjectors.<ServerNotificationEventToNotificationEventMapper>noOp(),
            serverNotificationEventTypeMapperToNotificationTypeProvider,
            serverNotificationEntityTypeMapperToEntityTypeProvider,
            serverChatToChatMapperProvider,
            serverChatMessageToChatMessageMapperProvider,
            serverProfileToProfileMapperProvider,
            serverTypingProfileToTypingProfileMapperProvider,
            serverRoomToRoomMapperProvider,
            serverBadgeToBadgeMapperProvider,
            serverSettingsToSettingsMapperProvider,
            provideGsonProvider);
    // The room-id push update use case needs the push and rooms repositories, both assigned
    // earlier.
    this.updatePushNotificationByRoomIdUseCaseProvider =
        UpdatePushNotificationByRoomIdUseCase_Factory.create(
            MembersInjectors.<UpdatePushNotificationByRoomIdUseCase>noOp(),
            providePushNotificationRepositoryProvider,
            provideRoomsRepositoryProvider);
    this.notificationEventToPushNotificationMapperProvider =
        NotificationEventToPushNotificationMapper_Factory.create(
            MembersInjectors.<NotificationEventToPushNotificationMapper>noOp());
    // SocketPipe takes thirteen providers, including both shared relays. Only SocketService
    // consumes this unscoped provider.
    this.socketPipeProvider =
        SocketPipe_Factory.create(
            socketClientProvider,
            serverNotificationEventToNotificationEventMapperProvider,
            provideProfileRepositoryProvider,
            provideChatRepositoryProvider,
            provideRoomsRepositoryProvider,
            provideBadgeRepositoryProvider,
            provideAppPreferencesProvider,
            provideChatMessageRepositoryProvider,
            updatePushNotificationByRoomIdUseCaseProvider,
            providePushNotificationRepositoryProvider,
            provideMessageStatusRelayProvider,
            provideIncomingMessagesRelayProvider,
            notificationEventToPushNotificationMapperProvider);
    // SocketService is built from both preference managers and the unscoped SocketPipe provider.
    this.socketServiceProvider =
        SocketService_Factory.create(
            provideAppPreferencesProvider, provideUserPreferencesProvider, socketPipeProvider);
    this.provideSyncServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSyncServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
    this.provideSyncCloudDataStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSyncCloudDataStoreFactory.create(
                builder.apiModule,
                provideSyncServiceProvider,
                serverSettingsToSettingsMapperProvider,
                serverBadgeToBadgeMapperProvider));
    // The sync repository writes through app preferences and the badge local store as well as the
    // sync cloud store.
    this.provideSyncRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSyncRepositoryFactory.create(
                builder.repositoryModule,
                provideSyncCloudDataStoreProvider,
                provideAppPreferencesProvider,
                provideBadgeLocalDataStoreProvider));
    this.syncUseCaseProvider =
        SyncUseCase_Factory.create(
            MembersInjectors.<SyncUseCase>noOp(),
            providePostExecutionThreadProvider,
            provideSyncRepositoryProvider);
    this.syncLatestPushUseCaseProvider =
        SyncLatestPushUseCase_Factory.create(
            MembersInjectors.<SyncLatestPushUseCase>noOp(),
            providePostExecutionThreadProvider,
            providePushNotificationRepositoryProvider,
            provideBadgeRepositoryProvider,
            provideUserPreferencesProvider);
    // Unlike its neighbours, UploadBadgesUseCase takes the executor Scheduler rather than
    // PostExecutionThread.
    this.uploadBadgesUseCaseProvider =
        UploadBadgesUseCase_Factory.create(
            MembersInjectors.<UploadBadgesUseCase>noOp(),
            provideExecutorSchedulerProvider,
            provideBadgeRepositoryProvider);
    this.uploadDeliveredPushesUseCaseProvider =
        UploadDeliveredPushesUseCase_Factory.create(
            MembersInjectors.<UploadDeliveredPushesUseCase>noOp(),
            providePostExecutionThreadProvider,
            providePushNotificationRepositoryProvider);
    // The presentation SyncService bundles four sync and upload use cases, the registration-id use
    // case and user preferences.
    this.syncServiceProvider =
        SyncService_Factory.create(
            provideUserPreferencesProvider,
            syncUseCaseProvider,
            syncLatestPushUseCaseProvider,
            uploadBadgesUseCaseProvider,
            uploadDeliveredPushesUseCaseProvider,
            updateRegistrationIdUseCaseProvider);
    this.provideStartAppReceiverProvider =
        AppModule_ProvideStartAppReceiverFactory.create(
            builder.appModule, provideContextProvider);
    // Combines the unscoped network observable with the shared foreground observable. The result
    // is cached, so it is created once.
    this.provideAppStateObsProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppStateObsFactory.create(
                builder.appModule,
                provideNetworkObservableProvider,
                provideForegroundStateObservableProvider));
    this.clearTypingUseCaseProvider =
        ClearTypingUseCase_Factory.create(
            MembersInjectors.<ClearTypingUseCase>noOp(),
            providePostExecutionThreadProvider,
            provideProfileRepositoryProvider);
    // The services manager takes nine providers. It must come after the socket service, sync
    // service, start-app receiver, AppState and clear-typing providers.
    this.provideBackgroundServicesManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideBackgroundServicesManagerFactory.create(
                builder.appModule,
                provideUserPreferencesProvider,
                updateRegistrationIdUseCaseProvider,
                provideContextProvider,
                socketServiceProvider,
                syncServiceProvider,
                provideAppPreferencesProvider,
                provideStartAppReceiverProvider,
                provideAppStateObsProvider,
                clearTypingUseCaseProvider));
    // The connection mapper is shared input for the join and active-translations mappers. The
    // leave mapper needs only Gson.
    this.serverWebRTCSocketJsonConnectionMapperProvider =
        ServerWebRTCSocketJsonConnectionMapper_Factory.create(
            MembersInjectors.<ServerWebRTCSocketJsonConnectionMapper>noOp(),
            serverProfileToProfileMapperProvider);
    this.serverWebRTCSocketJsonTranslationJoinMapperProvider =
        ServerWebRTCSocketJsonTranslationJoinMapper_Factory.create(
            MembersInjectors.<ServerWebRTCSocketJsonTranslationJoinMapper>noOp(),
            provideGsonProvider,
            serverWebRTCSocketJsonConnectionMapperProvider);
    this.serverWebRTCSocketJsonTranslationLeaveMapperProvider =
        ServerWebRTCSocketJsonTranslationLeaveMapper_Factory.create(
            MembersInjectors.<ServerWebRTCSocketJsonTranslationLeaveMapper>noOp(),
            provideGsonProvider);
    this.serverWebRTCSocketJsonActiveTranslationsMapperProvider =
        ServerWebRTCSocketJsonActiveTranslationsMapper_Factory.create(
            MembersInjectors.<ServerWebRTCSocketJsonActiveTranslationsMapper>noOp(),
            provideGsonProvider,
            serverWebRTCSocketJsonConnectionMapperProvider);
    // The WebRTC pipe takes Context, both preference managers, Gson and the three translation
    // mappers.
    this.provideWebRTCPipeProvider =
        DoubleCheck.provider(
            ApiModule_ProvideWebRTCPipeFactory.create(
                builder.apiModule,
                provideContextProvider,
                provideAppPreferencesProvider,
                provideUserPreferencesProvider,
                provideGsonProvider,
                serverWebRTCSocketJsonTranslationJoinMapperProvider,
                serverWebRTCSocketJsonTranslationLeaveMapperProvider,
                serverWebRTCSocketJsonActiveTranslationsMapperProvider));
    // SyncContactsUseCase runs on the executor Scheduler and reads the phone contacts and user
    // repositories.
    this.syncContactsUseCaseProvider =
        SyncContactsUseCase_Factory.create(
            MembersInjectors.<SyncContactsUseCase>noOp(),
            provideExecutorSchedulerProvider,
            providePhoneContactsRepositoryProvider,
            provideUserRepositoryProvider);
    this.provideSyncTaskRunnerProvider =
        DoubleCheck.provider(
            AppModule_ProvideSyncTaskRunnerFactory.create(
                builder.appModule,
                providePhoneContactsRepositoryProvider,
                syncContactsUseCaseProvider,
                provideUserPreferencesProvider));
    this.provideNotificationManagerProvider =
        AppModule_ProvideNotificationManagerFactory.create(
            builder.appModule, provideContextProvider);
    // The push notification view uses Context, the unscoped NotificationManager provider and the
    // shared Monet.
    this.providePushNotificationViewProvider =
        DoubleCheck.provider(
            PushNotificationModule_ProvidePushNotificationViewFactory.create(
                builder.pushNotificationModule,
                provideContextProvider,
                provideNotificationManagerProvider,
                provideMonetProvider));
    // Unscoped use case. The presenter and DeleteNotificationsReceiver each get their own
    // instance.
    this.readNotificationsUseCaseSingleProvider =
        ReadNotificationsUseCaseSingle_Factory.create(
            MembersInjectors.<ReadNotificationsUseCaseSingle>noOp(),
            providePushNotificationRepositoryProvider);
    this.getPushNotificationsUseCaseStreamProvider =
        GetPushNotificationsUseCaseStream_Factory.create(
            MembersInjectors.<GetPushNotificationsUseCaseStream>noOp(),
            providePostExecutionThreadProvider,
            providePushNotificationRepositoryProvider);
    // The presenter combines the view, two notification use cases, user preferences and the
    // resources provider. It is cached, so HiveApp receives one presenter.
    this.providePushNotificationPresenterProvider =
        DoubleCheck.provider(
            PushNotificationModule_ProvidePushNotificationPresenterFactory.create(
                builder.pushNotificationModule,
                provideContextProvider,
                providePushNotificationViewProvider,
                readNotificationsUseCaseSingleProvider,
                provideUserPreferencesProvider,
                getPushNotificationsUseCaseStreamProvider,
                provideResourcesManagerProvider));
    // Members injectors come last, because they capture providers that are only complete at this
    // point.
    this.hiveAppMembersInjector =
        HiveApp_MembersInjector.create(
            provideSyncTaskRunnerProvider,
            provideUserPreferencesProvider,
            provideAppPreferencesProvider,
            providePushNotificationPresenterProvider,
            provideBackgroundServicesManagerProvider);
    // CropperActivity receives only the unscoped activity lifecycle controller.
    this.cropperActivityMembersInjector =
        CropperActivity_MembersInjector.create(provideActivityLifecycleControllerProvider);
    this.deleteNotificationsReceiverMembersInjector =
        DeleteNotificationsReceiver_MembersInjector.create(readNotificationsUseCaseSingleProvider);
    this.pushNotificationListenerServiceMembersInjector =
        PushNotificationListenerService_MembersInjector.create(
            providePushNotificationRepositoryProvider, provideUserPreferencesProvider);
    this.pushInstanceIDListenerServiceMembersInjector =
        PushInstanceIDListenerService_MembersInjector.create(
            updateRegistrationIdUseCaseProvider);
    this.updatePushRegistrationIdServiceMembersInjector =
        UpdatePushRegistrationIdService_MembersInjector.create(
            updateRegistrationIdUseCaseProvider);
    // UploadPushStatisticsService receives the delivered-push use case, user preferences, Gson and
    // the shared services manager.
    this.uploadPushStatisticsServiceMembersInjector =
        UploadPushStatisticsService_MembersInjector.create(
            uploadDeliveredPushesUseCaseProvider,
            provideUserPreferencesProvider,
            provideGsonProvider,
            provideBackgroundServicesManagerProvider);
  }

  /**
   * Returns the cached Context, the same object on every call.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * Unscoped, so each call asks AppModule for a controller again.
   */
  @Override
  public IActivityLifeCycleController getActivityLifecycleController() {
    return provideActivityLifecycleControllerProvider.get();
  }

  @Override
  public IUserPreferencesManager getUserPreferences() {
    return provideUserPreferencesProvider.get();
  }

  @Override
  public IAppPreferencesManager getAppPreferences() {
    return provideAppPreferencesProvider.get();
  }

  @Override
  public IPushManager getPushManager() {
    return providePushManagerProvider.get();
  }

  /**
   * Unscoped, so each call reaches AppModule again. For example, two calls make two provider
   * calls.
   */
  @Override
  public Executor getExecutor() {
    return provideExecutorProvider.get();
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  /**
   * Returns the Executor-based Scheduler. Unscoped, so each call builds it again from the executor
   * provider.
   */
  @Override
  public Scheduler getExecutionScheduler() {
    return provideExecutorSchedulerProvider.get();
  }

  /**
   * The IO Scheduler is unscoped, so each call asks AppModule again.
   */
  @Override
  public Scheduler getIoScheduler() {
    return provideIoSchedulerProvider.get();
  }

  /**
   * Repository getters from here on return cached instances. Two calls to getAuthRepository return
   * the same object.
   */
  @Override
  public IAuthRepository getAuthRepository() {
    return provideAuthRepositoryProvider.get();
  }

  @Override
  public IProfileRepository getProfileRepository() {
    return provideProfileRepositoryProvider.get();
  }

  @Override
  public IMentionRepository getMentionRepository() {
    return provideMentionRepositoryProvider.get();
  }

  @Override
  public IUserRepository getUserRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public IPhoneContactsRepository getPhoneContactsRepository() {
    return providePhoneContactsRepositoryProvider.get();
  }

  @Override
  public IRoomsRepository getRoomsRepository() {
    return provideRoomsRepositoryProvider.get();
  }

  @Override
  public ILocationRepository getLocationRepository() {
    return provideLocationRepositoryProvider.get();
  }

  @Override
  public IChannelProfileRepository getChannelProfileRepository() {
    return provideChannelProfileRepositoryProvider.get();
  }

  @Override
  public IRoomProfileRepository getRoomProfileRepository() {
    return provideRoomProfileRepositoryProvider.get();
  }

  @Override
  public IMediaRepository getMediaRepository() {
    return provideMediaRepositoryProvider.get();
  }

  @Override
  public IChatRepository getChatRepository() {
    return provideChatRepositoryProvider.get();
  }

  @Override
  public IBadgeRepository getBadgeRepository() {
    return provideBadgeRepositoryProvider.get();
  }

  @Override
  public IChatMessageRepository getChatMessageRepository() {
    return provideChatMessageRepositoryProvider.get();
  }

  @Override
  public IPushNotificationRepository getPushNotificationRepository() {
    return providePushNotificationRepositoryProvider.get();
  }

  /**
   * Unscoped, so each call reaches AppModule again. The observable captured by AppState came from
   * a separate call.
   */
  @Override
  public Observable<ConnectionState> provideNetworkObserver() {
    return provideNetworkObservableProvider.get();
  }

  @Override
  public Observable<ForegroundChecker.State> provideForegroundStateObservable() {
    return provideForegroundStateObservableProvider.get();
  }

  @Override
  public Navigator provideNavigator() {
    return provideNavigatorProvider.get();
  }

  /**
   * Unscoped, so each call builds the resources provider from Context again.
   */
  @Override
  public IResourcesProvider provideResourceProvider() {
    return provideResourcesManagerProvider.get();
  }

  @Override
  public Monet<FrescoImageParams, CacheParams> provideMonet() {
    return provideMonetProvider.get();
  }

  @Override
  public IImageContextHelper provideImageContextHelper() {
    return provideImageContextHelperProvider.get();
  }

  /**
   * Returns the same relay object that SocketPipe received.
   */
  @Override
  public PublishRelay<ChatMessageStatusContainer> provideMessageStatusRelay() {
    return provideMessageStatusRelayProvider.get();
  }

  @Override
  public PublishRelay<Pair<ChatMessage, NotificationType>> provideIncomingMessageRelay() {
    return provideIncomingMessagesRelayProvider.get();
  }

  /**
   * Returns the cached manager, which is also the one injected into HiveApp and
   * UploadPushStatisticsService.
   */
  @Override
  public BackgroundServicesManager provideBackgroundServicesManager() {
    return provideBackgroundServicesManagerProvider.get();
  }

  @Override
  public WebRTCSocketPipe provideWebRTCSocketPipe() {
    return provideWebRTCPipeProvider.get();
  }

  /**
   * Sets HiveApp's injected fields from five providers. Each call re-injects, but the cached
   * providers give the same objects every time.
   */
  @Override
  public void inject(HiveApp app) {
    hiveAppMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(CropperActivity cropperActivity) {
    cropperActivityMembersInjector.injectMembers(cropperActivity);
  }

  /**
   * A no-op injector. SocketService receives its dependencies only through SocketService_Factory's
   * constructor, so calling this changes nothing.
   */
  @Override
  public void inject(SocketService socketService) {
    MembersInjectors.<SocketService>noOp().injectMembers(socketService);
  }

  /**
   * No-op, like SocketService. SocketPipe gets everything through SocketPipe_Factory.
   */
  @Override
  public void inject(SocketPipe socketPipe) {
    MembersInjectors.<SocketPipe>noOp().injectMembers(socketPipe);
  }

  @Override
  public void inject(DeleteNotificationsReceiver deleteNotificationsReceiver) {
    deleteNotificationsReceiverMembersInjector.injectMembers(deleteNotificationsReceiver);
  }

  @Override
  public void inject(PushNotificationListenerService pushNotificationListenerService) {
    pushNotificationListenerServiceMembersInjector.injectMembers(pushNotificationListenerService);
  }

  @Override
  public void inject(PushInstanceIDListenerService pushInstanceIDListenerService) {
    pushInstanceIDListenerServiceMembersInjector.injectMembers(pushInstanceIDListenerService);
  }

  @Override
  public void inject(UpdatePushRegistrationIdService updatePushRegistrationIdService) {
    updatePushRegistrationIdServiceMembersInjector.injectMembers(updatePushRegistrationIdService);
  }

  @Override
  public void inject(UploadPushStatisticsService uploadPushStatisticsService) {
    uploadPushStatisticsServiceMembersInjector.injectMembers(uploadPushStatisticsService);
  }

  /**
   * No-op for the presentation SyncService, which is constructed through SyncService_Factory.
   */
  @Override
  public void inject(com.galvivo.chat.presentation.core.service.SyncService syncService) {
    MembersInjectors.<com.galvivo.chat.presentation.core.service.SyncService>noOp().injectMembers(syncService);
  }

  /**
   * No-op. BranchListener receives nothing from this component.
   */
  @Override
  public void inject(BranchListener branchListener) {
    MembersInjectors.<BranchListener>noOp().injectMembers(branchListener);
  }

  /**
   * No-op. BackgroundServicesManager is built in AppModule, so nothing is injected here.
   */
  @Override
  public void inject(BackgroundServicesManager backgroundServicesManager) {
    MembersInjectors.<BackgroundServicesManager>noOp().injectMembers(backgroundServicesManager);
  }

  /**
   * Each call creates a new subcomponent. Its presenter is cached per subcomponent instance, not
   * across calls.
   */
  @Override
  public PermissionsComponent plusPermissionComponent(PermissionsModule permissionsModule) {
    return new PermissionsComponentImpl(permissionsModule);
  }

  /**
   * An inner class rather than a static one, so it reads the outer component's app preferences and
   * Navigator providers and shares those objects.
   */
  private final class PermissionsComponentImpl implements PermissionsComponent {
    private final PermissionsModule permissionsModule;

    private Provider<IPermissionsPresenter> providePermissionPresenterProvider;

    private MembersInjector<PermissionsController> permissionsControllerMembersInjector;

    /**
     * Rejects a null module through Preconditions.checkNotNull before wiring anything.
     */
    private PermissionsComponentImpl(PermissionsModule permissionsModuleParam) {
      this.permissionsModule = Preconditions.checkNotNull(permissionsModuleParam);
      initialize();
    }

    /**
     * Builds the permission presenter from the module and the parent's app preferences. It is
     * cached for this subcomponent's lifetime.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.providePermissionPresenterProvider =
          DoubleCheck.provider(
              PermissionsModule_ProvidePermissionPresenterFactory.create(
                  permissionsModule, provideAppPreferencesProvider));
      // The controller injector takes the parent's shared Navigator and this subcomponent's
      // presenter.
      this.permissionsControllerMembersInjector =
          PermissionsController_MembersInjector.create(
              provideNavigatorProvider, providePermissionPresenterProvider);
    }

    @Override
    public void inject(PermissionsController permissionsController) {
      permissionsControllerMembersInjector.injectMembers(permissionsController);
    }
  }

  /**
   * Collects modules before the component is built. Each setter rejects null, and build() fills in
   * any module that was left unset.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private RepositoryModule repositoryModule;

    private CacheModule cacheModule;

    private PushNotificationModule pushNotificationModule;

    private Builder() {}

    /**
     * AppModule is the only required module. For example, setting only appModule makes build()
     * create the other four modules with their no-argument constructors.
     */
    public AppComponent build() {
      // Fails fast because AppModule cannot be default-constructed here. The message names the
      // missing module class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (pushNotificationModule == null) {
        this.pushNotificationModule = new PushNotificationModule();
      }
      // Passes this Builder to the constructor, which reads all five module fields during
      // initialize and initialize2.
      return new DaggerAppComponent(this);
    }

    /**
     * Stores the module, throwing for null. Calling a setter twice keeps the last value, and it
     * returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder pushNotificationModule(PushNotificationModule pushNotificationModule) {
      this.pushNotificationModule = Preconditions.checkNotNull(pushNotificationModule);
      return this;
    }
  }
}
