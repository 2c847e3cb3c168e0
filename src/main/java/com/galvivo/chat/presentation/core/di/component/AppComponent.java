/*
 * Declares the application-wide Dagger object graph, assembled from the six listed modules. Getter
 * and provide methods expose single bindings to whoever holds the component: schedulers,
 * repositories, preference managers, image loading and event streams. The inject methods fill the
 * @Inject members of objects the platform creates itself, such as the application, services, a
 * receiver and an activity, so each must be called before those members are read.
 * plusPermissionComponent opens a child graph that can use every binding here.
 */
package com.galvivo.chat.presentation.core.di.component;

import android.content.Context;

import com.galvivo.chat.cache.CacheBindingsModule;
import com.galvivo.chat.cache.CacheModule;
import com.galvivo.chat.cloud.ApiModule;
import com.galvivo.chat.cloud.socket.SocketPipe;
import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRTCSocketPipe;
import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IPushManager;
import com.galvivo.chat.domain.IResourcesProvider;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.chat.ChatMessageStatusContainer;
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
import com.galvivo.chat.domain.repository.IUserRepository;
import com.galvivo.chat.domain.repository.profile.IChannelProfileRepository;
import com.galvivo.chat.domain.repository.profile.IRoomProfileRepository;
import com.galvivo.chat.presentation.HiveApp;
import com.galvivo.chat.presentation.core.deeplink.BranchListener;
import com.galvivo.chat.presentation.core.di.module.AppModule;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.service.BackgroundServicesManager;
import com.galvivo.chat.presentation.core.service.PushInstanceIDListenerService;
import com.galvivo.chat.presentation.core.service.PushNotificationListenerService;
import com.galvivo.chat.presentation.core.service.SocketService;
import com.galvivo.chat.presentation.core.service.SyncService;
import com.galvivo.chat.presentation.core.service.UpdatePushRegistrationIdService;
import com.galvivo.chat.presentation.core.service.UploadPushStatisticsService;
import com.galvivo.chat.presentation.core.utils.ForegroundChecker;
import com.galvivo.chat.presentation.core.view.activity.IActivityLifeCycleController;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.notification.di.module.PushNotificationModule;
import com.galvivo.chat.presentation.notification.presenter.DeleteNotificationsReceiver;
import com.galvivo.chat.presentation.register.view.activity.CropperActivity;
import com.galvivo.chat.presentation.welcome.di.component.PermissionsComponent;
import com.galvivo.chat.presentation.welcome.di.module.PermissionsModule;
import com.galvivo.chat.repository.di.RepositoryModule;
import com.jakewharton.rxrelay2.PublishRelay;

import dagger.Component;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.Pair;

@Singleton
@Component(modules = {
        AppModule.class,
        ApiModule.class,
        RepositoryModule.class,
        CacheModule.class,
        CacheBindingsModule.class,
        PushNotificationModule.class
})
public
interface AppComponent {

  // The qualifier must match the one on the providing binding; an unqualified Context request
  // would resolve to a different key.
  @Named("PerApplication")
  Context getContext();

  PostExecutionThread getPostExecutionThread();

  // Qualified by name, so this is a separate binding from the unqualified scheduler below, even
  // though both have the same type.
  @Named("IoScheduler")
  Scheduler getIoScheduler();

  Scheduler getExecutionScheduler();

  Executor getExecutor();

  // Repository getters return whatever implementations the modules bind to these interfaces, so
  // callers depend only on the domain contracts.
  IBadgeRepository getBadgeRepository();

  IMentionRepository getMentionRepository();

  IPhoneContactsRepository getPhoneContactsRepository();

  IPushNotificationRepository getPushNotificationRepository();

  ILocationRepository getLocationRepository();

  IChatRepository getChatRepository();

  IRoomsRepository getRoomsRepository();

  IAuthRepository getAuthRepository();

  IUserPreferencesManager getUserPreferences();

  IAppPreferencesManager getAppPreferences();

  IUserRepository getUserRepository();

  IProfileRepository getProfileRepository();

  IChannelProfileRepository getChannelProfileRepository();

  IRoomProfileRepository getRoomProfileRepository();

  IMediaRepository getMediaRepository();

  IChatMessageRepository getChatMessageRepository();

  IPushManager getPushManager();

  IActivityLifeCycleController getActivityLifecycleController();

  // Members injection: Dagger sets only the members declared on the parameter's static type, so a
  // subclass passed here gets none of its own fields injected.
  void inject(HiveApp app);

  void inject(DeleteNotificationsReceiver deleteNotificationsReceiver);

  void inject(BackgroundServicesManager backgroundServicesManager);

  void inject(BranchListener branchListener);

  void inject(UpdatePushRegistrationIdService updatePushRegistrationIdService);

  void inject(PushInstanceIDListenerService pushInstanceIDListenerService);

  void inject(PushNotificationListenerService pushNotificationListenerService);

  void inject(UploadPushStatisticsService uploadPushStatisticsService);

  void inject(CropperActivity cropperActivity);

  void inject(SocketPipe socketPipe);

  void inject(SocketService socketService);

  void inject(SyncService syncService);

  // Unlike inject, these return an instance built by the graph, honoring that binding's scope.
  WebRTCSocketPipe provideWebRTCSocketPipe();

  BackgroundServicesManager provideBackgroundServicesManager();

  // Returns a new subcomponent on each call; it takes its extra bindings from the given module and
  // inherits everything in this graph.
  PermissionsComponent plusPermissionComponent(PermissionsModule module);

  IResourcesProvider provideResourceProvider();

  Monet<FrescoImageParams, CacheParams> provideMonet();

  IImageContextHelper provideImageContextHelper();

  // PublishRelay passes on only events sent after a subscriber attaches, and never signals error
  // or completion.
  PublishRelay<Pair<ChatMessage, NotificationType>> provideIncomingMessageRelay();

  PublishRelay<ChatMessageStatusContainer> provideMessageStatusRelay();

  Navigator provideNavigator();

  // Observers receive state changes through these streams rather than by polling the underlying
  // sources.
  Observable<ForegroundChecker.State> provideForegroundStateObservable();

  Observable<ConnectionState> provideNetworkObserver();
}
