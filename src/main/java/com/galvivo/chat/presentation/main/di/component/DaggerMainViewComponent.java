/*
 * Assembles the object graph for the chat app's screens on top of an AppComponent. The Builder
 * takes that component, and initialize wraps each AppComponent method the screens need in a small
 * Provider adapter. The plus* methods then create per-screen subcomponents; most of these combine
 * the shared adapters into use-case factories and a presenter that is cached per subcomponent
 * instance. Control runs builder() → appComponent(...) → build() → plus*(module) →
 * inject(controller), and each inject call fills a controller's injected members from its
 * subcomponent's providers. All subcomponents read the same parent provider objects, while
 * HomeComponentImpl adds a further level whose three nested subcomponents also read the toolbar
 * providers it builds.
 */
package com.galvivo.chat.presentation.main.di.component;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRTCSocketPipe;
import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IResourcesProvider;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.badge.ChatBadgeUseCaseStream;
import com.galvivo.chat.domain.interactor.badge.ChatBadgeUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.badge.GetBurgerMenuBadgeUseCaseStream;
import com.galvivo.chat.domain.interactor.badge.GetBurgerMenuBadgeUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.badge.GetDialogsTabBadgeUseCaseStream;
import com.galvivo.chat.domain.interactor.badge.GetDialogsTabBadgeUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.badge.GetSideMenuBadgesUseCaseStream;
import com.galvivo.chat.domain.interactor.badge.GetSideMenuBadgesUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.badge.ReadChatBadgeUseCase;
import com.galvivo.chat.domain.interactor.badge.ReadChatBadgeUseCase_Factory;
import com.galvivo.chat.domain.interactor.badges.GetDialogBadgesUseCaseStream;
import com.galvivo.chat.domain.interactor.badges.GetDialogBadgesUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.badges.GetRoomRecentBadgesUseCaseStream;
import com.galvivo.chat.domain.interactor.badges.GetRoomRecentBadgesUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.chat.ChatChangesUseCaseStream;
import com.galvivo.chat.domain.interactor.chat.ChatChangesUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.chat.ChatDetailsUseCaseStream;
import com.galvivo.chat.domain.interactor.chat.ChatDetailsUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.chat.ChatMessageStatusContainer;
import com.galvivo.chat.domain.interactor.chat.CreateChatUseCase;
import com.galvivo.chat.domain.interactor.chat.CreateChatUseCase_Factory;
import com.galvivo.chat.domain.interactor.chat.DeleteChatMessagesUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.DeleteChatMessagesUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.chat.DeleteLocalChatMessageUseCase;
import com.galvivo.chat.domain.interactor.chat.DeleteLocalChatMessageUseCase_Factory;
import com.galvivo.chat.domain.interactor.chat.EditChatNotificationsUseCaseSync;
import com.galvivo.chat.domain.interactor.chat.EditChatNotificationsUseCaseSync_Factory;
import com.galvivo.chat.domain.interactor.chat.EditChatUseCase;
import com.galvivo.chat.domain.interactor.chat.EditChatUseCase_Factory;
import com.galvivo.chat.domain.interactor.chat.FillGapUseCaseSync;
import com.galvivo.chat.domain.interactor.chat.FillGapUseCaseSync_Factory;
import com.galvivo.chat.domain.interactor.chat.GetChatImagesUseCase;
import com.galvivo.chat.domain.interactor.chat.GetChatImagesUseCase_Factory;
import com.galvivo.chat.domain.interactor.chat.GetTypingMembersUseCaseStream;
import com.galvivo.chat.domain.interactor.chat.GetTypingMembersUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.chat.IncomingMessagesUseCaseStream;
import com.galvivo.chat.domain.interactor.chat.IncomingMessagesUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.chat.JoinChatUseCaseSync;
import com.galvivo.chat.domain.interactor.chat.JoinChatUseCaseSync_Factory;
import com.galvivo.chat.domain.interactor.chat.LeaveChatUseCaseSync;
import com.galvivo.chat.domain.interactor.chat.LeaveChatUseCaseSync_Factory;
import com.galvivo.chat.domain.interactor.chat.ListMessagesByIdUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.ListMessagesByIdUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.chat.LoadFirstUnreadMsgIdUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.LoadFirstUnreadMsgIdUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.chat.LoadMessagesForPagingUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.LoadMessagesForPagingUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.chat.LoadMessagesUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.LoadMessagesUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.chat.MessageStatusUseCaseStream;
import com.galvivo.chat.domain.interactor.chat.MessageStatusUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.chat.ResendFailedMessagesUseCaseSync;
import com.galvivo.chat.domain.interactor.chat.ResendFailedMessagesUseCaseSync_Factory;
import com.galvivo.chat.domain.interactor.chat.SendMessageUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.SendMessageUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.chat.SyncChatUseCase;
import com.galvivo.chat.domain.interactor.chat.SyncChatUseCase_Factory;
import com.galvivo.chat.domain.interactor.contacts.GetContactsUseCase;
import com.galvivo.chat.domain.interactor.contacts.GetContactsUseCase_Factory;
import com.galvivo.chat.domain.interactor.contacts.SyncContactsUseCase;
import com.galvivo.chat.domain.interactor.contacts.SyncContactsUseCase_Factory;
import com.galvivo.chat.domain.interactor.image.UploadImageMessageWithProgressUseCaseStream;
import com.galvivo.chat.domain.interactor.image.UploadImageMessageWithProgressUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.image.UploadImageUseCaseSingle;
import com.galvivo.chat.domain.interactor.image.UploadImageUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.login.CheckPhoneUseCaseSingle;
import com.galvivo.chat.domain.interactor.login.CheckPhoneUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.login.CheckPinUseCaseSingle;
import com.galvivo.chat.domain.interactor.login.CheckPinUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.login.LoadCountriesUseCase;
import com.galvivo.chat.domain.interactor.login.LoadCountriesUseCase_Factory;
import com.galvivo.chat.domain.interactor.login.PinTimerUseCaseStream;
import com.galvivo.chat.domain.interactor.login.PinTimerUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.mention.CheckMentionUseCase;
import com.galvivo.chat.domain.interactor.mention.CheckMentionUseCase_Factory;
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle;
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.profile.CheckRoomProfileUseCase;
import com.galvivo.chat.domain.interactor.profile.CheckRoomProfileUseCase_Factory;
import com.galvivo.chat.domain.interactor.profile.DeactivateProfileUseCase;
import com.galvivo.chat.domain.interactor.profile.DeactivateProfileUseCase_Factory;
import com.galvivo.chat.domain.interactor.profile.GetProfileIsOnlineUseCaseStream;
import com.galvivo.chat.domain.interactor.profile.GetProfileIsOnlineUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.profile.GetProfileStreamUseCase;
import com.galvivo.chat.domain.interactor.profile.GetProfileStreamUseCase_Factory;
import com.galvivo.chat.domain.interactor.profile.SyncProfileUseCase;
import com.galvivo.chat.domain.interactor.profile.SyncProfileUseCase_Factory;
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle;
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCase;
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCaseStream;
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCase_Factory;
import com.galvivo.chat.domain.interactor.room.landing.JoinRoomUseCase;
import com.galvivo.chat.domain.interactor.room.landing.JoinRoomUseCase_Factory;
import com.galvivo.chat.domain.interactor.room.recent.ProfileByRoomIdUseCaseStream;
import com.galvivo.chat.domain.interactor.room.recent.ProfileByRoomIdUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.room.recent.ProfileChangeMuteSettingsUseCase;
import com.galvivo.chat.domain.interactor.room.recent.ProfileChangeMuteSettingsUseCase_Factory;
import com.galvivo.chat.domain.interactor.rooms.CreateRoomUseCaseSingle;
import com.galvivo.chat.domain.interactor.rooms.CreateRoomUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.rooms.DeleteCacheUseCaseStream;
import com.galvivo.chat.domain.interactor.rooms.DeleteCacheUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.rooms.GetRoomByIdUseCase;
import com.galvivo.chat.domain.interactor.rooms.GetRoomByIdUseCase_Factory;
import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream;
import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.rooms.RoomEditUseCaseSync;
import com.galvivo.chat.domain.interactor.rooms.RoomEditUseCaseSync_Factory;
import com.galvivo.chat.domain.interactor.rooms.RoomsUseCaseStream;
import com.galvivo.chat.domain.interactor.rooms.RoomsUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.rooms.RoomsUseCaseSync;
import com.galvivo.chat.domain.interactor.rooms.RoomsUseCaseSync_Factory;
import com.galvivo.chat.domain.interactor.settings.ChangePhoneUseCaseSingle;
import com.galvivo.chat.domain.interactor.settings.ChangePhoneUseCaseSingle_Factory;
import com.galvivo.chat.domain.interactor.settings.ClearCacheUseCase;
import com.galvivo.chat.domain.interactor.settings.ClearCacheUseCase_Factory;
import com.galvivo.chat.domain.interactor.settings.LogoutLocallyUseCase;
import com.galvivo.chat.domain.interactor.settings.LogoutLocallyUseCase_Factory;
import com.galvivo.chat.domain.interactor.settings.LogoutUseCase;
import com.galvivo.chat.domain.interactor.settings.LogoutUseCase_Factory;
import com.galvivo.chat.domain.interactor.user.DialogChangeMuteSettingsUseCase;
import com.galvivo.chat.domain.interactor.user.DialogChangeMuteSettingsUseCase_Factory;
import com.galvivo.chat.domain.interactor.user.ObserveUserInfoUseCaseStream;
import com.galvivo.chat.domain.interactor.user.ObserveUserInfoUseCaseStream_Factory;
import com.galvivo.chat.domain.interactor.user.UpdateNotificationMuteUseCase;
import com.galvivo.chat.domain.interactor.user.UpdateNotificationMuteUseCase_Factory;
import com.galvivo.chat.domain.interactor.user.UpdateUserParamsUseCase;
import com.galvivo.chat.domain.interactor.user.UpdateUserParamsUseCase_Factory;
import com.galvivo.chat.domain.interactor.user.UserUseCaseSync;
import com.galvivo.chat.domain.interactor.user.UserUseCaseSync_Factory;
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
import com.galvivo.chat.presentation.channel.create.di.component.ChannelCreateComponent;
import com.galvivo.chat.presentation.channel.create.di.module.ChannelCreateModule;
import com.galvivo.chat.presentation.channel.create.di.module.ChannelCreateModule_ProvideChannelEditPresenterFactory;
import com.galvivo.chat.presentation.channel.create.presenter.IChannelCreatePresenter;
import com.galvivo.chat.presentation.channel.create.view.controller.ChannelCreateController;
import com.galvivo.chat.presentation.channel.create.view.controller.ChannelCreateController_MembersInjector;
import com.galvivo.chat.presentation.channel.edit.di.ChannelEditComponent;
import com.galvivo.chat.presentation.channel.edit.di.ChannelEditModule;
import com.galvivo.chat.presentation.channel.edit.di.ChannelEditModule_ProvidePresenterFactory;
import com.galvivo.chat.presentation.channel.edit.presenter.IChannelEditPresenter;
import com.galvivo.chat.presentation.channel.edit.view.controller.ChannelEditController;
import com.galvivo.chat.presentation.channel.edit.view.controller.ChannelEditController_MembersInjector;
import com.galvivo.chat.presentation.channel.info.di.component.ChannelInfoComponent;
import com.galvivo.chat.presentation.channel.info.di.module.ChannelInfoModule;
import com.galvivo.chat.presentation.channel.info.di.module.ChannelInfoModule_ProvidePresenterFactory;
import com.galvivo.chat.presentation.channel.info.presenter.IChannelInfoPresenter;
import com.galvivo.chat.presentation.channel.info.view.controller.ChannelInfoController;
import com.galvivo.chat.presentation.channel.info.view.controller.ChannelInfoController_MembersInjector;
import com.galvivo.chat.presentation.channel.invite.di.component.ChannelInvitationComponent;
import com.galvivo.chat.presentation.channel.invite.di.module.ChannelInvitationModule;
import com.galvivo.chat.presentation.channel.invite.di.module.ChannelInvitationModule_ProvidePresenterFactory;
import com.galvivo.chat.presentation.channel.invite.presenter.IChannelInvitationPresenter;
import com.galvivo.chat.presentation.channel.invite.view.controller.ChannelInvitationController;
import com.galvivo.chat.presentation.channel.invite.view.controller.ChannelInvitationController_MembersInjector;
import com.galvivo.chat.presentation.channel.members.di.component.ChannelMembersComponent;
import com.galvivo.chat.presentation.channel.members.di.module.ChannelMembersModule;
import com.galvivo.chat.presentation.channel.members.di.module.ChannelMembersModule_ProvidePresenterFactory;
import com.galvivo.chat.presentation.channel.members.presenter.IChannelMembersPresenter;
import com.galvivo.chat.presentation.channel.members.view.controller.ChannelMembersController;
import com.galvivo.chat.presentation.channel.members.view.controller.ChannelMembersController_MembersInjector;
import com.galvivo.chat.presentation.channel.notification.di.ChannelNotificationsComponent;
import com.galvivo.chat.presentation.channel.notification.di.ChannelNotificationsModule;
import com.galvivo.chat.presentation.channel.notification.di.ChannelNotificationsModule_ProvideChannelNotificationsPresenterFactory;
import com.galvivo.chat.presentation.channel.notification.presenter.IChannelNotificationsPresenter;
import com.galvivo.chat.presentation.channel.notification.view.controller.ChannelNotificationsController;
import com.galvivo.chat.presentation.channel.notification.view.controller.ChannelNotificationsController_MembersInjector;
import com.galvivo.chat.presentation.channel.type.di.ChannelTypeComponent;
import com.galvivo.chat.presentation.channel.type.di.ChannelTypeModule;
import com.galvivo.chat.presentation.channel.type.di.ChannelTypeModule_ProvideChannelTypePresenterFactory;
import com.galvivo.chat.presentation.channel.type.presenter.IChannelTypePresenter;
import com.galvivo.chat.presentation.channel.type.view.controller.ChannelTypeController;
import com.galvivo.chat.presentation.channel.type.view.controller.ChannelTypeController_MembersInjector;
import com.galvivo.chat.presentation.chat.di.component.ChatComponent;
import com.galvivo.chat.presentation.chat.di.module.ChatModule;
import com.galvivo.chat.presentation.chat.di.module.ChatModule_ProvideChatListPresenterFactory;
import com.galvivo.chat.presentation.chat.presenter.IChatPresenter;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.chat.view.controller.ChatController_MembersInjector;
import com.galvivo.chat.presentation.contacts.di.component.ContactsComponent;
import com.galvivo.chat.presentation.contacts.di.module.ContactsModule;
import com.galvivo.chat.presentation.contacts.di.module.ContactsModule_ProvideContactsListPresenterFactory;
import com.galvivo.chat.presentation.contacts.presenter.IContactsListPresenter;
import com.galvivo.chat.presentation.contacts.view.controller.ContactsController;
import com.galvivo.chat.presentation.contacts.view.controller.ContactsController_MembersInjector;
import com.galvivo.chat.presentation.core.di.component.AppComponent;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.utils.ForegroundChecker;
import com.galvivo.chat.presentation.core.view.activity.IActivityLifeCycleController;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.dialog.di.component.DialogComponent;
import com.galvivo.chat.presentation.dialog.di.module.DialogsModule;
import com.galvivo.chat.presentation.dialog.di.module.DialogsModule_ProvideDialogsPresenterFactory;
import com.galvivo.chat.presentation.dialog.presenter.IDialogsPresenter;
import com.galvivo.chat.presentation.dialog.view.controller.DialogsController;
import com.galvivo.chat.presentation.dialog.view.controller.DialogsController_MembersInjector;
import com.galvivo.chat.presentation.image.di.component.ImageComponent;
import com.galvivo.chat.presentation.image.di.module.ImageModule;
import com.galvivo.chat.presentation.image.di.module.ImageModule_ProvideImagesPresenterFactory;
import com.galvivo.chat.presentation.image.presenter.IImagePresenter;
import com.galvivo.chat.presentation.image.view.controller.ImageController;
import com.galvivo.chat.presentation.image.view.controller.ImageController_MembersInjector;
import com.galvivo.chat.presentation.image.view.controller.SimpleImageController;
import com.galvivo.chat.presentation.image.view.controller.SimpleImageController_MembersInjector;
import com.galvivo.chat.presentation.login.di.component.CountryListComponent;
import com.galvivo.chat.presentation.login.di.component.LoginComponent;
import com.galvivo.chat.presentation.login.di.module.CountryListModule;
import com.galvivo.chat.presentation.login.di.module.CountryListModule_ProvideCountryListPresenterFactory;
import com.galvivo.chat.presentation.login.di.module.LoginModule;
import com.galvivo.chat.presentation.login.di.module.LoginModule_ProvideLoginPresenterFactory;
import com.galvivo.chat.presentation.login.di.module.LoginModule_ProvideTimeContainerFactory;
import com.galvivo.chat.presentation.login.presenter.ICountryListPresenter;
import com.galvivo.chat.presentation.login.presenter.LoginPresenter;
import com.galvivo.chat.presentation.login.time.ITimeContainer;
import com.galvivo.chat.presentation.login.view.controller.CountryListController;
import com.galvivo.chat.presentation.login.view.controller.CountryListController_MembersInjector;
import com.galvivo.chat.presentation.login.view.controller.InputPhoneController;
import com.galvivo.chat.presentation.login.view.controller.InputPhoneController_MembersInjector;
import com.galvivo.chat.presentation.login.view.controller.InputPinController;
import com.galvivo.chat.presentation.login.view.controller.InputPinController_MembersInjector;
import com.galvivo.chat.presentation.login.view.controller.LoginController;
import com.galvivo.chat.presentation.login.view.controller.LoginController_MembersInjector;
import com.galvivo.chat.presentation.main.di.module.HomeScreenModule;
import com.galvivo.chat.presentation.main.di.module.HomeScreenModule_ProvideHomePresenterFactory;
import com.galvivo.chat.presentation.main.di.module.SideMenuModule;
import com.galvivo.chat.presentation.main.di.module.ToolbarModule;
import com.galvivo.chat.presentation.main.di.module.ToolbarModule_ProvideActionBarFactory;
import com.galvivo.chat.presentation.main.di.module.ToolbarModule_ProvideToggleFactory;
import com.galvivo.chat.presentation.main.presenter.IHomePresenter;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.main.view.activity.MainActivity_MembersInjector;
import com.galvivo.chat.presentation.main.view.controller.HomeController;
import com.galvivo.chat.presentation.main.view.controller.HomeController_MembersInjector;
import com.galvivo.chat.presentation.profile.info.di.ProfileInfoComponent;
import com.galvivo.chat.presentation.profile.info.di.ProfileInfoModule;
import com.galvivo.chat.presentation.profile.info.di.ProfileInfoModule_ProvidePresenterFactory;
import com.galvivo.chat.presentation.profile.info.presenter.IProfileInfoPresenter;
import com.galvivo.chat.presentation.profile.info.view.controller.ProfileInfoController;
import com.galvivo.chat.presentation.profile.info.view.controller.ProfileInfoController_MembersInjector;
import com.galvivo.chat.presentation.recent.di.component.RecentComponent;
import com.galvivo.chat.presentation.recent.di.module.RecentModule;
import com.galvivo.chat.presentation.recent.di.module.RecentModule_ProvideDialogsPresenterFactory;
import com.galvivo.chat.presentation.recent.presenter.IRecentPresenter;
import com.galvivo.chat.presentation.recent.view.controller.RecentController;
import com.galvivo.chat.presentation.recent.view.controller.RecentController_MembersInjector;
import com.galvivo.chat.presentation.register.di.component.RegisterComponent;
import com.galvivo.chat.presentation.register.di.module.RegisterModule;
import com.galvivo.chat.presentation.register.di.module.RegisterModule_ProvideRegisterPresenterFactory;
import com.galvivo.chat.presentation.register.presenter.IRegisterPresenter;
import com.galvivo.chat.presentation.register.view.controller.RegisterController;
import com.galvivo.chat.presentation.register.view.controller.RegisterController_MembersInjector;
import com.galvivo.chat.presentation.room.edit.di.component.RoomEditComponent;
import com.galvivo.chat.presentation.room.edit.di.module.RoomEditModule;
import com.galvivo.chat.presentation.room.edit.di.module.RoomEditModule_ProvideRoomEditPresenterFactory;
import com.galvivo.chat.presentation.room.edit.presenter.IRoomEditPresenter;
import com.galvivo.chat.presentation.room.edit.view.controller.RoomEditController;
import com.galvivo.chat.presentation.room.edit.view.controller.RoomEditController_MembersInjector;
import com.galvivo.chat.presentation.room.info.di.component.RoomInfoComponent;
import com.galvivo.chat.presentation.room.info.di.component.RoomInfoNotificationsComponent;
import com.galvivo.chat.presentation.room.info.di.module.RoomInfoModule;
import com.galvivo.chat.presentation.room.info.di.module.RoomInfoModule_ProvideRoomInfoPresenterFactory;
import com.galvivo.chat.presentation.room.info.di.module.RoomInfoNotificationsModule;
import com.galvivo.chat.presentation.room.info.di.module.RoomInfoNotificationsModule_ProvidePresenterFactory;
import com.galvivo.chat.presentation.room.info.presenter.IRoomInfoNotificationsPresenter;
import com.galvivo.chat.presentation.room.info.presenter.IRoomInfoPresenter;
import com.galvivo.chat.presentation.room.info.view.controller.RoomInfoController;
import com.galvivo.chat.presentation.room.info.view.controller.RoomInfoController_MembersInjector;
import com.galvivo.chat.presentation.room.info.view.controller.RoomInfoNotificationsController;
import com.galvivo.chat.presentation.room.info.view.controller.RoomInfoNotificationsController_MembersInjector;
import com.galvivo.chat.presentation.room.landing.di.component.RoomLandingComponent;
import com.galvivo.chat.presentation.room.landing.di.module.RoomLandingModule;
import com.galvivo.chat.presentation.room.landing.di.module.RoomLandingModule_ProvideRoomLandingPresenterFactory;
import com.galvivo.chat.presentation.room.landing.presenter.IRoomLandingPresenter;
import com.galvivo.chat.presentation.room.landing.view.RoomLandingController;
import com.galvivo.chat.presentation.room.landing.view.RoomLandingController_MembersInjector;
import com.galvivo.chat.presentation.room.management.di.component.RoomManagementComponent;
import com.galvivo.chat.presentation.room.management.di.module.RoomManagementModule;
import com.galvivo.chat.presentation.room.management.di.module.RoomManagementModule_ProvidePresenterFactory;
import com.galvivo.chat.presentation.room.management.presenter.IRoomManagementPresenter;
import com.galvivo.chat.presentation.room.management.view.controller.RoomManagementController;
import com.galvivo.chat.presentation.room.management.view.controller.RoomManagementController_MembersInjector;
import com.galvivo.chat.presentation.room.members.di.component.RoomMembersComponent;
import com.galvivo.chat.presentation.room.members.di.module.RoomMembersModule;
import com.galvivo.chat.presentation.room.members.di.module.RoomMembersModule_ProvideRoomMembersPresenterFactory;
import com.galvivo.chat.presentation.room.members.presenter.IRoomMembersPresenter;
import com.galvivo.chat.presentation.room.members.view.controller.RoomMembersController;
import com.galvivo.chat.presentation.room.members.view.controller.RoomMembersController_MembersInjector;
import com.galvivo.chat.presentation.room.recent.di.component.RoomRecentComponent;
import com.galvivo.chat.presentation.room.recent.di.module.RoomRecentModule;
import com.galvivo.chat.presentation.room.recent.di.module.RoomRecentModule_ProvideRoomRecentPresenterFactory;
import com.galvivo.chat.presentation.room.recent.presenter.IRoomRecentPresenter;
import com.galvivo.chat.presentation.room.recent.view.controller.RoomRecentController;
import com.galvivo.chat.presentation.room.recent.view.controller.RoomRecentController_MembersInjector;
import com.galvivo.chat.presentation.settings.di.component.SettingsComponent;
import com.galvivo.chat.presentation.settings.di.component.SettingsMentionComponent;
import com.galvivo.chat.presentation.settings.di.component.SettingsPhoneComponent;
import com.galvivo.chat.presentation.settings.di.component.UserNotificationsComponent;
import com.galvivo.chat.presentation.settings.di.module.SettingsMainModule;
import com.galvivo.chat.presentation.settings.di.module.SettingsMainModule_ProvideSettingsPresenterFactory;
import com.galvivo.chat.presentation.settings.di.module.SettingsMentionModule;
import com.galvivo.chat.presentation.settings.di.module.SettingsMentionModule_ProvideChangeMentionPresenterFactory;
import com.galvivo.chat.presentation.settings.di.module.UserNotificationsModule;
import com.galvivo.chat.presentation.settings.di.module.UserNotificationsModule_ProvideUserNotificationsPresenterFactory;
import com.galvivo.chat.presentation.settings.presenter.IChangeMentionPresenter;
import com.galvivo.chat.presentation.settings.presenter.ISettingsPresenter;
import com.galvivo.chat.presentation.settings.presenter.IUserNotificationsPresenter;
import com.galvivo.chat.presentation.settings.view.controller.MentionEditController;
import com.galvivo.chat.presentation.settings.view.controller.MentionEditController_MembersInjector;
import com.galvivo.chat.presentation.settings.view.controller.PhoneEditDescriptionController;
import com.galvivo.chat.presentation.settings.view.controller.PhoneEditDescriptionController_MembersInjector;
import com.galvivo.chat.presentation.settings.view.controller.SettingsController;
import com.galvivo.chat.presentation.settings.view.controller.SettingsController_MembersInjector;
import com.galvivo.chat.presentation.settings.view.controller.UserNotificationsController;
import com.galvivo.chat.presentation.settings.view.controller.UserNotificationsController_MembersInjector;
import com.galvivo.chat.presentation.welcome.di.component.PermissionsComponent;
import com.galvivo.chat.presentation.welcome.di.module.PermissionsModule;
import com.galvivo.chat.presentation.welcome.di.module.PermissionsModule_ProvidePermissionPresenterFactory;
import com.galvivo.chat.presentation.welcome.presenter.IPermissionsPresenter;
import com.galvivo.chat.presentation.welcome.view.controller.PermissionsController;
import com.galvivo.chat.presentation.welcome.view.controller.PermissionsController_MembersInjector;
import com.jakewharton.rxrelay2.PublishRelay;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Holds one Provider field per AppComponent dependency, plus the two member injectors it serves
 * directly. Every subcomponent created below is an inner class that reads these same fields, so
 * changing one here changes what every screen receives. Instances come only from builder(),
 * because the constructor is private.
 */
public final class DaggerMainViewComponent implements MainViewComponent {
  /**
   * Wraps AppComponent.getActivityLifecycleController(); only the MainActivity injector reads it.
   */
  private Provider<IActivityLifeCycleController> getActivityLifecycleControllerProvider;

  /**
   * Navigator adapter passed to the MainActivity injector and to most controller injectors in the
   * subcomponents. Nothing here memoizes it, so each injection asks AppComponent for the navigator
   * again.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * App-level preferences adapter, read by the MainActivity injector and by the login, contacts
   * and permissions presenter factories.
   */
  private Provider<IAppPreferencesManager> getAppPreferencesProvider;

  /**
   * User preferences adapter. Besides controllers and presenters, it is also a constructor
   * dependency of RegisterUseCaseSingle, ChangePhoneUseCaseSingle, ClearCacheUseCase and
   * DeleteCacheUseCaseStream.
   */
  private Provider<IUserPreferencesManager> getUserPreferencesProvider;

  /**
   * Foreground-state stream adapter used only by the MainActivity injector.
   */
  private Provider<Observable<ForegroundChecker.State>> provideForegroundStateObservableProvider;

  /**
   * PostExecutionThread adapter passed to most use-case factories in this class. A few, such as
   * the message-status, incoming-message, typing-members and pin-timer use cases, are built
   * without it.
   */
  private Provider<PostExecutionThread> getPostExecutionThreadProvider;

  /**
   * User repository adapter. It feeds logoutLocallyUseCaseProvider at this level and many user,
   * contacts, login and settings use cases in the subcomponents.
   */
  private Provider<IUserRepository> getUserRepositoryProvider;

  /**
   * Built at this level rather than in a subcomponent because the MainActivity injector needs it.
   * It is a plain factory, not wrapped in DoubleCheck, so nothing here caches the use case it
   * returns.
   */
  private Provider<LogoutLocallyUseCase> logoutLocallyUseCaseProvider;

  /**
   * Push-notification repository adapter whose only consumer is
   * readNotificationsUseCaseSingleProvider.
   */
  private Provider<IPushNotificationRepository> getPushNotificationRepositoryProvider;

  /**
   * Shared by the MainActivity injector and by the chat presenter factory in ChatComponentImpl.
   * Both receive this one provider object, but it is not memoized, so each get() goes back through
   * the factory.
   */
  private Provider<ReadNotificationsUseCaseSingle> readNotificationsUseCaseSingleProvider;

  /**
   * Assigned once in initialize; inject(MainActivity) delegates to it.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Image loader adapter, typed with Fresco image parameters and cache parameters. Many controller
   * injectors and several presenter factories receive it, so a change to what AppComponent returns
   * here affects most screens at once.
   */
  private Provider<Monet<FrescoImageParams, CacheParams>> provideMonetProvider;

  /**
   * Assigned once in initialize; inject(SimpleImageController) delegates to it.
   */
  private MembersInjector<SimpleImageController> simpleImageControllerMembersInjector;

  /**
   * Connection-state stream adapter. It goes to the settings, chat, image, home, room-recent,
   * dialogs and recent presenter factories and to every GetProfileIsOnlineUseCaseStream factory.
   */
  private Provider<Observable<ConnectionState>> provideNetworkObserverProvider;

  /**
   * Scheduler from AppComponent.getExecutionScheduler(). It has the same Provider<Scheduler> type
   * as getIoSchedulerProvider, so the compiler cannot catch one being passed where the other
   * belongs; check the field name whenever a factory argument list is edited.
   */
  private Provider<Scheduler> getExecutionSchedulerProvider;

  /**
   * Rooms repository adapter, used by the room lookup, editing, creation, listing, joining and
   * profile-check use cases across several subcomponents.
   */
  private Provider<IRoomsRepository> getRoomsRepositoryProvider;

  /**
   * Badge repository adapter; every badge-related use case in the chat, home and nested home
   * subcomponents reads it.
   */
  private Provider<IBadgeRepository> getBadgeRepositoryProvider;

  /**
   * Chat repository adapter. Besides the chat use cases, the room-recent, dialogs and recent
   * presenter factories receive it directly, without a use case in between.
   */
  private Provider<IChatRepository> getChatRepositoryProvider;

  /**
   * Profile repository adapter used by the online-status, typing, mute, room-info, room-landing
   * and message-sending use cases.
   */
  private Provider<IProfileRepository> getProfileRepositoryProvider;

  /**
   * Resources adapter passed to the login, chat, room-info and profile-info presenter factories.
   */
  private Provider<IResourcesProvider> provideResourceProvider;

  /**
   * Media repository adapter behind the avatar upload and image upload use cases, and also a
   * dependency of SendMessageUseCaseSingle.
   */
  private Provider<IMediaRepository> getMediaRepositoryProvider;

  /**
   * Image context helper adapter, read by the settings, chat, room-edit and register presenter
   * factories.
   */
  private Provider<IImageContextHelper> provideImageContextHelperProvider;

  /**
   * Room profile repository adapter, given directly to the room-members and channel-invitation
   * presenter factories.
   */
  private Provider<IRoomProfileRepository> getRoomProfileRepositoryProvider;

  /**
   * Scheduler from AppComponent.getIoScheduler(). See getExecutionSchedulerProvider for why the
   * two scheduler fields must not be swapped.
   */
  private Provider<Scheduler> getIoSchedulerProvider;

  /**
   * Chat message repository adapter behind the message loading, paging, gap filling, sending,
   * deleting, image and resend use cases.
   */
  private Provider<IChatMessageRepository> getChatMessageRepositoryProvider;

  /**
   * Relay of message-status updates. Its only consumer is MessageStatusUseCaseStream in
   * ChatComponentImpl; whether separate chat screens share one relay depends on what AppComponent
   * returns on each call.
   */
  private Provider<PublishRelay<ChatMessageStatusContainer>> provideMessageStatusRelayProvider;

  /**
   * Relay of (message, notification type) pairs, read only by IncomingMessagesUseCaseStream in
   * ChatComponentImpl.
   */
  private Provider<PublishRelay<Pair<ChatMessage, NotificationType>>> provideIncomingMessageRelayProvider;

  /**
   * WebRTC socket pipe adapter; the chat presenter factory is its only consumer.
   */
  private Provider<WebRTCSocketPipe> provideWebRTCSocketPipeProvider;

  /**
   * Mention repository adapter for CheckMentionUseCase in the mention settings subcomponent.
   */
  private Provider<IMentionRepository> getMentionRepositoryProvider;

  /**
   * Phone contacts repository adapter for SyncContactsUseCase.
   */
  private Provider<IPhoneContactsRepository> getPhoneContactsRepositoryProvider;

  /**
   * Auth repository adapter for the phone check, pin check, register and change-phone use cases.
   */
  private Provider<IAuthRepository> getAuthRepositoryProvider;

  /**
   * Location repository adapter for LoadCountriesUseCase.
   */
  private Provider<ILocationRepository> getLocationRepositoryProvider;

  /**
   * Channel profile repository adapter passed to the channel members and channel invitation
   * presenter factories.
   */
  private Provider<IChannelProfileRepository> getChannelProfileRepositoryProvider;

  /**
   * Reachable only from Builder.build(), which has already rejected a missing AppComponent.
   */
  private DaggerMainViewComponent(Builder builder) {
    // Evaluated only when the JVM runs with assertions enabled. build() always passes itself here,
    // so on that path builder is never null.
    assert builder != null;
    // Assigns every provider field before the constructor returns. Any subcomponent created
    // afterwards through a plus* method therefore finds these fields set.
    initialize(builder);
  }

  /**
   * Starts the only construction path: set appComponent on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order. Each create call captures the provider object a field
   * holds at that moment, so a field must be assigned before it appears as an argument. For
   * example, moving the getUserRepositoryProvider assignment below logoutLocallyUseCaseProvider
   * would hand that factory null. Adapter lines that feed nothing else at this level can be
   * reordered freely.
   */
  private void initialize(final Builder builder) {
    // Each adapter keeps a reference to builder.appComponent and calls it on every get(); nothing
    // is fetched or cached at this point.
    this.getActivityLifecycleControllerProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getActivityLifecycleController(builder.appComponent);
    this.provideNavigatorProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_provideNavigator(builder.appComponent);
    this.getAppPreferencesProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getAppPreferences(builder.appComponent);
    this.getUserPreferencesProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getUserPreferences(builder.appComponent);
    this.provideForegroundStateObservableProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_provideForegroundStateObservable(builder.appComponent);
    this.getPostExecutionThreadProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getPostExecutionThread(builder.appComponent);
    this.getUserRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getUserRepository(builder.appComponent);
    // Needs getPostExecutionThreadProvider and getUserRepositoryProvider, which the two preceding
    // lines assign. The no-op members injector means the factory injects no fields into the use
    // case it constructs.
    this.logoutLocallyUseCaseProvider = LogoutLocallyUseCase_Factory.create(MembersInjectors.<LogoutLocallyUseCase>noOp(), getPostExecutionThreadProvider, getUserRepositoryProvider);
    this.getPushNotificationRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getPushNotificationRepository(builder.appComponent);
    // Depends on the push repository adapter assigned on the line above.
    this.readNotificationsUseCaseSingleProvider = ReadNotificationsUseCaseSingle_Factory.create(MembersInjectors.<ReadNotificationsUseCaseSingle>noOp(), getPushNotificationRepositoryProvider);
    // Passes seven providers positionally, and their order must match
    // MainActivity_MembersInjector.create. The last two are the composite use-case providers built
    // just above, so this line must stay after them.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(getActivityLifecycleControllerProvider, provideNavigatorProvider, getAppPreferencesProvider, getUserPreferencesProvider, provideForegroundStateObservableProvider, logoutLocallyUseCaseProvider, readNotificationsUseCaseSingleProvider);
    this.provideMonetProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_provideMonet(builder.appComponent);
    // Needs provideMonetProvider from the line above and the user preferences adapter assigned
    // earlier.
    this.simpleImageControllerMembersInjector = SimpleImageController_MembersInjector.create(provideMonetProvider, getUserPreferencesProvider);
    // The adapters from here on feed only subcomponents, which read them after this method has
    // finished, so their order among themselves does not matter.
    this.provideNetworkObserverProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_provideNetworkObserver(builder.appComponent);
    this.getExecutionSchedulerProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getExecutionScheduler(builder.appComponent);
    this.getRoomsRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getRoomsRepository(builder.appComponent);
    this.getBadgeRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getBadgeRepository(builder.appComponent);
    this.getChatRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getChatRepository(builder.appComponent);
    this.getProfileRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getProfileRepository(builder.appComponent);
    this.provideResourceProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_provideResourceProvider(builder.appComponent);
    this.getMediaRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getMediaRepository(builder.appComponent);
    this.provideImageContextHelperProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_provideImageContextHelper(builder.appComponent);
    this.getRoomProfileRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getRoomProfileRepository(builder.appComponent);
    this.getIoSchedulerProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getIoScheduler(builder.appComponent);
    this.getChatMessageRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getChatMessageRepository(builder.appComponent);
    this.provideMessageStatusRelayProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_provideMessageStatusRelay(builder.appComponent);
    this.provideIncomingMessageRelayProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_provideIncomingMessageRelay(builder.appComponent);
    this.provideWebRTCSocketPipeProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_provideWebRTCSocketPipe(builder.appComponent);
    this.getMentionRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getMentionRepository(builder.appComponent);
    this.getPhoneContactsRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getPhoneContactsRepository(builder.appComponent);
    this.getAuthRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getAuthRepository(builder.appComponent);
    this.getLocationRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getLocationRepository(builder.appComponent);
    this.getChannelProfileRepositoryProvider = new com_galvivo_chat_presentation_core_di_component_AppComponent_getChannelProfileRepository(builder.appComponent);
  }

  /**
   * Fills MainActivity's injected members from the seven providers given to its injector in
   * initialize. The two use cases it receives are newly built by their factories at injection
   * time.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the image loader and user preferences into a SimpleImageController without involving
   * any subcomponent.
   */
  @Override
  public void inject(SimpleImageController controller) {
    simpleImageControllerMembersInjector.injectMembers(controller);
  }

  /**
   * Creates a fresh HomeComponentImpl on every call, so each call builds new home use-case
   * factories and its own cached home presenter. A null value for any of the three modules makes
   * the constructor throw NullPointerException.
   */
  @Override
  public HomeComponent plusHomeComponent(
      HomeScreenModule homeScreenModule, ToolbarModule toolbarModule, SideMenuModule sideMenuModule) {
    return new HomeComponentImpl(homeScreenModule, toolbarModule, sideMenuModule);
  }

  /**
   * Each call returns a new subcomponent, and with it a new cached room-info presenter bound to
   * the given module.
   */
  @Override
  public RoomInfoComponent plusRoomInfoComponent(RoomInfoModule roomInfoModule) {
    return new RoomInfoComponentImpl(roomInfoModule);
  }

  /**
   * Returns a new subcomponent per call; the room management presenter is cached only inside that
   * instance.
   */
  @Override
  public RoomManagementComponent plusRoomManagementComponent(RoomManagementModule roomManagementModule) {
    return new RoomManagementComponentImpl(roomManagementModule);
  }

  /**
   * New subcomponent per call, wiring room editing, room lookup and avatar upload into one cached
   * presenter.
   */
  @Override
  public RoomEditComponent plusRoomEditComponent(RoomEditModule roomEditModule) {
    return new RoomEditComponentImpl(roomEditModule);
  }

  /**
   * New subcomponent per call, whose presenter is built straight from the room profile repository.
   */
  @Override
  public RoomMembersComponent plusRoomMembersComponent(RoomMembersModule roomMembersModule) {
    return new RoomMembersComponentImpl(roomMembersModule);
  }

  /**
   * Returns a new subcomponent whose single use case changes profile mute settings.
   */
  @Override
  public RoomInfoNotificationsComponent plusRoomInfoNotificationsComponent(
      RoomInfoNotificationsModule roomInfoNotificationsModule) {
    return new RoomInfoNotificationsComponentImpl(roomInfoNotificationsModule);
  }

  /**
   * Builds the largest subcomponent: twenty local use-case factories plus the shared
   * read-notifications one, all feeding a single chat presenter that is created anew for each
   * returned instance.
   */
  @Override
  public ChatComponent plusChatComponent(ChatModule chatModule) {
    return new ChatComponentImpl(chatModule);
  }

  /**
   * New settings subcomponent per call, whose six local use-case factories feed one cached
   * settings presenter.
   */
  @Override
  public SettingsComponent plusSettingsComponent(SettingsMainModule settingsMainModule) {
    return new SettingsComponentImpl(settingsMainModule);
  }

  /**
   * New subcomponent per call for editing the user's mention.
   */
  @Override
  public SettingsMentionComponent plusSettingsMentionComponent(
      SettingsMentionModule settingsMentionModule) {
    return new SettingsMentionComponentImpl(settingsMentionModule);
  }

  /**
   * Takes no module, because the phone-edit controller needs only the navigator; the returned
   * subcomponent therefore has no presenter.
   */
  @Override
  public SettingsPhoneComponent plusSettingsPhoneComponent() {
    return new SettingsPhoneComponentImpl();
  }

  /**
   * New subcomponent per call, combining contact loading and phone-contact syncing in one
   * presenter.
   */
  @Override
  public ContactsComponent plusContactsComponent(ContactsModule contactsModule) {
    return new ContactsComponentImpl(contactsModule);
  }

  /**
   * New login subcomponent per call. The phone, pin and login controllers injected by one instance
   * share a single presenter; a second call starts a separate presenter.
   */
  @Override
  public LoginComponent plusLoginComponent(LoginModule module) {
    return new LoginComponentImpl(module);
  }

  /**
   * New subcomponent per call for the user's notification mute settings.
   */
  @Override
  public UserNotificationsComponent plusUserNotificationsComponent(
      UserNotificationsModule module) {
    return new UserNotificationsComponentImpl(module);
  }

  /**
   * New subcomponent per call for the country list, backed by the location repository.
   */
  @Override
  public CountryListComponent plusCountryList(CountryListModule module) {
    return new CountryListComponentImpl(module);
  }

  /**
   * New subcomponent per call, whose presenter gets the join, leave, details, sync and edit use
   * cases for a channel.
   */
  @Override
  public ChannelInfoComponent plusChannelInfoComponent(ChannelInfoModule channelInfoModule) {
    return new ChannelInfoComponentImpl(channelInfoModule);
  }

  /**
   * New subcomponent per call for channel creation.
   */
  @Override
  public ChannelCreateComponent plusChannelCreateComponent(
      ChannelCreateModule channelCreateModule) {
    return new ChannelCreateComponentImpl(channelCreateModule);
  }

  /**
   * New subcomponent per call for editing a channel's notification settings.
   */
  @Override
  public ChannelNotificationsComponent plusChannelNotificationsComponent(
      ChannelNotificationsModule channelNotificationsModule) {
    return new ChannelNotificationsComponentImpl(channelNotificationsModule);
  }

  /**
   * New subcomponent per call, whose presenter reads both channel and room profile repositories.
   */
  @Override
  public ChannelInvitationComponent plusChannelInvitationComponent(
      ChannelInvitationModule channelInvitationModule) {
    return new ChannelInvitationComponentImpl(channelInvitationModule);
  }

  /**
   * New subcomponent per call, whose presenter reads the channel profile repository directly.
   */
  @Override
  public ChannelMembersComponent plusChannelMembersComponent(
      ChannelMembersModule channelMembersModule) {
    return new ChannelMembersComponentImpl(channelMembersModule);
  }

  /**
   * New subcomponent per call for editing a channel through EditChatUseCase.
   */
  @Override
  public ChannelEditComponent plusChannelEditComponent(ChannelEditModule channelEditModule) {
    return new ChannelEditComponentImpl(channelEditModule);
  }

  /**
   * New subcomponent per call; its presenter depends on nothing but the module.
   */
  @Override
  public ChannelTypeComponent plusChannelTypeComponent(ChannelTypeModule channelTypeModule) {
    return new ChannelTypeComponentImpl(channelTypeModule);
  }

  /**
   * New subcomponent per call for the room landing screen.
   */
  @Override
  public RoomLandingComponent plusRoomLandingComponent(RoomLandingModule roomLandingModule) {
    return new RoomLandingComponentImpl(roomLandingModule);
  }

  /**
   * New subcomponent per call for the chat image viewer.
   */
  @Override
  public ImageComponent plusImageComponent(ImageModule imageModule) {
    return new ImageComponentImpl(imageModule);
  }

  /**
   * New subcomponent per call for a profile's info screen.
   */
  @Override
  public ProfileInfoComponent plusProfileInfoComponent(ProfileInfoModule profileInfoModule) {
    return new ProfileInfoComponentImpl(profileInfoModule);
  }

  /**
   * New subcomponent per call for the permissions screen.
   */
  @Override
  public PermissionsComponent plusPermissionComponent(PermissionsModule permissionsModule) {
    return new PermissionsComponentImpl(permissionsModule);
  }

  /**
   * New subcomponent per call for registration.
   */
  @Override
  public RegisterComponent plusRegisterComponent(RegisterModule registerModule) {
    return new RegisterComponentImpl(registerModule);
  }

  /**
   * Subcomponent for room notification settings: one use-case factory feeds a presenter that
   * DoubleCheck caches for the life of this instance. As a non-static inner class, it reads the
   * enclosing component's provider fields directly.
   */
  private final class RoomInfoNotificationsComponentImpl implements RoomInfoNotificationsComponent {
    /**
     * Assigned only after the null check succeeds.
     */
    private final RoomInfoNotificationsModule roomInfoNotificationsModule;

    /**
     * Unscoped factory over the profile repository and the post-execution thread.
     */
    private Provider<ProfileChangeMuteSettingsUseCase> profileChangeMuteSettingsUseCaseProvider;

    /**
     * Memoized: the first get() creates the presenter, and later calls return that same object.
     */
    private Provider<IRoomInfoNotificationsPresenter> providePresenterProvider;

    private MembersInjector<RoomInfoNotificationsController>
        roomInfoNotificationsControllerMembersInjector;

    /**
     * Rejects a null module with NullPointerException before any provider is built, then wires the
     * graph.
     */
    private RoomInfoNotificationsComponentImpl(
        RoomInfoNotificationsModule roomInfoNotificationsModuleParam) {
      this.roomInfoNotificationsModule = Preconditions.checkNotNull(roomInfoNotificationsModuleParam);
      initialize(roomInfoNotificationsModuleParam);
    }

    private void initialize(final RoomInfoNotificationsModule roomInfoNotificationsModuleParam) {
      // The profile repository comes before the post-execution thread here, matching this
      // factory's parameter order, which differs from several other factories in this file.
      this.profileChangeMuteSettingsUseCaseProvider =
          ProfileChangeMuteSettingsUseCase_Factory.create(
              MembersInjectors.<ProfileChangeMuteSettingsUseCase>noOp(),
              getProfileRepositoryProvider,
              getPostExecutionThreadProvider);
      // DoubleCheck wraps the module factory, so the module's presenter method runs at most once
      // per subcomponent instance, even if several threads call get() together.
      this.providePresenterProvider =
          DoubleCheck.provider(
              RoomInfoNotificationsModule_ProvidePresenterFactory.create(
                  roomInfoNotificationsModuleParam, profileChangeMuteSettingsUseCaseProvider));
      // Receives the memoized provider, so repeated injections through this subcomponent all get
      // the same presenter.
      this.roomInfoNotificationsControllerMembersInjector =
          RoomInfoNotificationsController_MembersInjector.create(providePresenterProvider);
    }

    /**
     * Fills the controller's presenter from the memoized provider.
     */
    @Override
    public void inject(RoomInfoNotificationsController roomInfoNotificationsController) {
      roomInfoNotificationsControllerMembersInjector.injectMembers(roomInfoNotificationsController);
    }
  }

  /**
   * Subcomponent for user-level notification mute settings: one use-case factory feeds a presenter
   * cached per instance.
   */
  private final class UserNotificationsComponentImpl implements UserNotificationsComponent {
    private final UserNotificationsModule userNotificationsModule;

    /**
     * Unscoped factory; its use case takes the user repository first and the post-execution thread
     * second.
     */
    private Provider<UpdateNotificationMuteUseCase> updateNotificationMuteUseCaseProvider;

    /**
     * Memoized presenter provider, shared by every controller this instance injects.
     */
    private Provider<IUserNotificationsPresenter> provideUserNotificationsPresenterProvider;

    private MembersInjector<UserNotificationsController> userNotificationsControllerMembersInjector;

    /**
     * Null-checks the module before wiring, so a missing module fails here rather than when the
     * presenter is first requested.
     */
    private UserNotificationsComponentImpl(UserNotificationsModule userNotificationsModuleParam) {
      this.userNotificationsModule = Preconditions.checkNotNull(userNotificationsModuleParam);
      initialize(userNotificationsModuleParam);
    }

    private void initialize(final UserNotificationsModule userNotificationsModuleParam) {
      this.updateNotificationMuteUseCaseProvider =
          UpdateNotificationMuteUseCase_Factory.create(
              MembersInjectors.<UpdateNotificationMuteUseCase>noOp(),
              getUserRepositoryProvider,
              getPostExecutionThreadProvider);
      // Wrapping in DoubleCheck means the module's presenter method is called at most once for
      // this subcomponent.
      this.provideUserNotificationsPresenterProvider =
          DoubleCheck.provider(
              UserNotificationsModule_ProvideUserNotificationsPresenterFactory.create(
                  userNotificationsModuleParam, updateNotificationMuteUseCaseProvider));
      this.userNotificationsControllerMembersInjector =
          UserNotificationsController_MembersInjector.create(
              provideUserNotificationsPresenterProvider);
    }

    /**
     * Injects only the memoized presenter into the controller.
     */
    @Override
    public void inject(UserNotificationsController userNotificationsController) {
      userNotificationsControllerMembersInjector.injectMembers(userNotificationsController);
    }
  }

  /**
   * Subcomponent for the country list, whose presenter is cached per instance and loads countries
   * through the location repository.
   */
  private final class CountryListComponentImpl implements CountryListComponent {
    private final CountryListModule countryListModule;

    /**
     * Unscoped factory; it runs on the execution scheduler, not the IO scheduler.
     */
    private Provider<LoadCountriesUseCase> loadCountriesUseCaseProvider;

    private Provider<ICountryListPresenter> provideCountryListPresenterProvider;

    /**
     * Injector that receives only the memoized presenter provider.
     */
    private MembersInjector<CountryListController> countryListControllerMembersInjector;

    /**
     * Throws NullPointerException on a null module before any provider is created.
     */
    private CountryListComponentImpl(CountryListModule countryListModuleParam) {
      this.countryListModule = Preconditions.checkNotNull(countryListModuleParam);
      initialize(countryListModuleParam);
    }

    private void initialize(final CountryListModule countryListModuleParam) {
      // Passes the execution scheduler, post-execution thread and location repository in the order
      // LoadCountriesUseCase_Factory.create expects.
      this.loadCountriesUseCaseProvider =
          LoadCountriesUseCase_Factory.create(
              MembersInjectors.<LoadCountriesUseCase>noOp(),
              getExecutionSchedulerProvider,
              getPostExecutionThreadProvider,
              getLocationRepositoryProvider);
      // Memoized so the module builds the country list presenter once per subcomponent.
      this.provideCountryListPresenterProvider =
          DoubleCheck.provider(
              CountryListModule_ProvideCountryListPresenterFactory.create(
                  countryListModuleParam, loadCountriesUseCaseProvider));
      this.countryListControllerMembersInjector =
          CountryListController_MembersInjector.create(provideCountryListPresenterProvider);
    }

    /**
     * Injects the cached presenter into the controller.
     */
    @Override
    public void inject(CountryListController countryListController) {
      countryListControllerMembersInjector.injectMembers(countryListController);
    }
  }

  /**
   * Login subcomponent in which three controllers share one memoized LoginPresenter. The presenter
   * combines phone check, pin check, registration, phone change and a pin timer with preferences,
   * resources and a time container.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private final LoginModule loginModule;

    /**
     * Unscoped factory over the post-execution thread and auth repository.
     */
    private Provider<CheckPhoneUseCaseSingle> checkPhoneUseCaseSingleProvider;

    /**
     * Same dependencies as the phone check factory, built as a separate provider object.
     */
    private Provider<CheckPinUseCaseSingle> checkPinUseCaseSingleProvider;

    /**
     * Separate from the registration factory in RegisterComponentImpl, so the two subcomponents
     * never share a provider object here.
     */
    private Provider<RegisterUseCaseSingle> registerUseCaseSingleProvider;

    /**
     * Takes auth repository, user repository, post-execution thread and user preferences, in an
     * order that differs from the registration factory above.
     */
    private Provider<ChangePhoneUseCaseSingle> changePhoneUseCaseSingleProvider;

    /**
     * Factory with no dependencies besides the no-op members injector.
     */
    private Provider<PinTimerUseCaseStream> pinTimerUseCaseStreamProvider;

    /**
     * Not memoized; its only consumer is the memoized presenter provider below.
     */
    private Provider<ITimeContainer> provideTimeContainerProvider;

    /**
     * Memoized: the phone, pin and login controllers injected by this instance all receive the
     * same LoginPresenter.
     */
    private Provider<LoginPresenter> provideLoginPresenterProvider;

    private MembersInjector<InputPhoneController> inputPhoneControllerMembersInjector;

    private MembersInjector<InputPinController> inputPinControllerMembersInjector;

    private MembersInjector<LoginController> loginControllerMembersInjector;

    /**
     * Rejects a null module before wiring anything.
     */
    private LoginComponentImpl(LoginModule loginModuleParam) {
      this.loginModule = Preconditions.checkNotNull(loginModuleParam);
      initialize(loginModuleParam);
    }

    /**
     * Assigns the use-case and time-container providers first, because the presenter factory
     * captures all of them when it is created.
     */
    private void initialize(final LoginModule loginModuleParam) {
      this.checkPhoneUseCaseSingleProvider =
          CheckPhoneUseCaseSingle_Factory.create(
              MembersInjectors.<CheckPhoneUseCaseSingle>noOp(),
              getPostExecutionThreadProvider,
              getAuthRepositoryProvider);
      this.checkPinUseCaseSingleProvider =
          CheckPinUseCaseSingle_Factory.create(
              MembersInjectors.<CheckPinUseCaseSingle>noOp(),
              getPostExecutionThreadProvider,
              getAuthRepositoryProvider);
      this.registerUseCaseSingleProvider =
          RegisterUseCaseSingle_Factory.create(
              MembersInjectors.<RegisterUseCaseSingle>noOp(),
              getPostExecutionThreadProvider,
              getAuthRepositoryProvider,
              getUserRepositoryProvider,
              getUserPreferencesProvider);
      this.changePhoneUseCaseSingleProvider =
          ChangePhoneUseCaseSingle_Factory.create(
              MembersInjectors.<ChangePhoneUseCaseSingle>noOp(),
              getAuthRepositoryProvider,
              getUserRepositoryProvider,
              getPostExecutionThreadProvider,
              getUserPreferencesProvider);
      // Declared before the presenter provider because the presenter factory receives it.
      this.pinTimerUseCaseStreamProvider =
          PinTimerUseCaseStream_Factory.create(
              MembersInjectors.<PinTimerUseCaseStream>noOp());
      // Delegates to the module on each get(); only the presenter factory calls it.
      this.provideTimeContainerProvider =
          LoginModule_ProvideTimeContainerFactory.create(loginModuleParam);
      // Eight providers follow the module positionally and must match the order of
      // LoginModule_ProvideLoginPresenterFactory.create. Several are outer adapters, namely app
      // preferences and resources, read through the enclosing component.
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(
              LoginModule_ProvideLoginPresenterFactory.create(
                  loginModuleParam,
                  checkPhoneUseCaseSingleProvider,
                  checkPinUseCaseSingleProvider,
                  registerUseCaseSingleProvider,
                  changePhoneUseCaseSingleProvider,
                  pinTimerUseCaseStreamProvider,
                  getAppPreferencesProvider,
                  provideResourceProvider,
                  provideTimeContainerProvider));
      // The phone input controller receives the navigator and the shared presenter.
      this.inputPhoneControllerMembersInjector =
          InputPhoneController_MembersInjector.create(
              provideNavigatorProvider, provideLoginPresenterProvider);
      // The pin input controller receives the same two providers as the phone input controller.
      this.inputPinControllerMembersInjector =
          InputPinController_MembersInjector.create(
              provideNavigatorProvider, provideLoginPresenterProvider);
      // The login controller receives only the shared presenter.
      this.loginControllerMembersInjector =
          LoginController_MembersInjector.create(provideLoginPresenterProvider);
    }

    /**
     * Injects the navigator and the shared login presenter.
     */
    @Override
    public void inject(InputPhoneController inputPhoneController) {
      inputPhoneControllerMembersInjector.injectMembers(inputPhoneController);
    }

    /**
     * Injects the navigator and the same presenter instance the phone controller received, if both
     * were injected through this subcomponent.
     */
    @Override
    public void inject(InputPinController inputPinController) {
      inputPinControllerMembersInjector.injectMembers(inputPinController);
    }

    /**
     * Injects the shared login presenter.
     */
    @Override
    public void inject(LoginController loginController) {
      loginControllerMembersInjector.injectMembers(loginController);
    }
  }

  /**
   * Contacts subcomponent: a loading use case and a sync use case feed one cached presenter, and
   * the controller also gets the navigator and image loader.
   */
  private final class ContactsComponentImpl implements ContactsComponent {
    private final ContactsModule contactsModule;

    /**
     * Unscoped factory taking the user repository, execution scheduler and post-execution thread.
     */
    private Provider<GetContactsUseCase> getContactsUseCaseProvider;

    /**
     * Unscoped factory taking the execution scheduler, phone contacts repository and user
     * repository; it is built without the post-execution thread.
     */
    private Provider<SyncContactsUseCase> syncContactsUseCaseProvider;

    /**
     * Memoized contacts presenter for this subcomponent instance.
     */
    private Provider<IContactsListPresenter> provideContactsListPresenterProvider;

    private MembersInjector<ContactsController> contactsControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private ContactsComponentImpl(ContactsModule contactsModuleParam) {
      this.contactsModule = Preconditions.checkNotNull(contactsModuleParam);
      initialize(contactsModuleParam);
    }

    private void initialize(final ContactsModule contactsModuleParam) {
      this.getContactsUseCaseProvider =
          GetContactsUseCase_Factory.create(
              MembersInjectors.<GetContactsUseCase>noOp(),
              getUserRepositoryProvider,
              getExecutionSchedulerProvider,
              getPostExecutionThreadProvider);
      this.syncContactsUseCaseProvider =
          SyncContactsUseCase_Factory.create(
              MembersInjectors.<SyncContactsUseCase>noOp(),
              getExecutionSchedulerProvider,
              getPhoneContactsRepositoryProvider,
              getUserRepositoryProvider);
      // App preferences come first after the module, followed by the two use-case providers
      // assigned above.
      this.provideContactsListPresenterProvider =
          DoubleCheck.provider(
              ContactsModule_ProvideContactsListPresenterFactory.create(
                  contactsModuleParam,
                  getAppPreferencesProvider,
                  getContactsUseCaseProvider,
                  syncContactsUseCaseProvider));
      // Argument order is presenter, navigator, image loader, matching
      // ContactsController_MembersInjector.create.
      this.contactsControllerMembersInjector =
          ContactsController_MembersInjector.create(
              provideContactsListPresenterProvider, provideNavigatorProvider, provideMonetProvider);
    }

    /**
     * Injects the cached presenter, navigator and image loader.
     */
    @Override
    public void inject(ContactsController controller) {
      contactsControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Smallest subcomponent: it has no module or presenter and only injects the navigator into the
   * phone-edit controller.
   */
  private final class SettingsPhoneComponentImpl implements SettingsPhoneComponent {
    private MembersInjector<PhoneEditDescriptionController> phoneEditDescriptionControllerMembersInjector;

    /**
     * Has no parameters to check, so it goes straight to initialize.
     */
    private SettingsPhoneComponentImpl() {
      initialize();
    }

    /**
     * Reads the enclosing component's navigator adapter, which is already set because the outer
     * constructor completed first.
     */
    private void initialize() {
      this.phoneEditDescriptionControllerMembersInjector =
          PhoneEditDescriptionController_MembersInjector.create(provideNavigatorProvider);
    }

    /**
     * Injects only the navigator.
     */
    @Override
    public void inject(PhoneEditDescriptionController phoneEditDescriptionController) {
      phoneEditDescriptionControllerMembersInjector.injectMembers(phoneEditDescriptionController);
    }
  }

  /**
   * Subcomponent for editing the user's mention: a check use case and an update use case feed one
   * cached presenter.
   */
  private final class SettingsMentionComponentImpl implements SettingsMentionComponent {
    private final SettingsMentionModule settingsMentionModule;

    /**
     * Unscoped factory over the post-execution thread and mention repository.
     */
    private Provider<CheckMentionUseCase> checkMentionUseCaseProvider;

    /**
     * Separate provider object from the one in SettingsComponentImpl, even though both build the
     * same use-case type.
     */
    private Provider<UpdateUserParamsUseCase> updateUserParamsUseCaseProvider;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IChangeMentionPresenter> provideChangeMentionPresenterProvider;

    private MembersInjector<MentionEditController> mentionEditControllerMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private SettingsMentionComponentImpl(SettingsMentionModule settingsMentionModuleParam) {
      this.settingsMentionModule = Preconditions.checkNotNull(settingsMentionModuleParam);
      initialize(settingsMentionModuleParam);
    }

    private void initialize(final SettingsMentionModule settingsMentionModuleParam) {
      this.checkMentionUseCaseProvider =
          CheckMentionUseCase_Factory.create(
              MembersInjectors.<CheckMentionUseCase>noOp(),
              getPostExecutionThreadProvider,
              getMentionRepositoryProvider);
      this.updateUserParamsUseCaseProvider =
          UpdateUserParamsUseCase_Factory.create(
              MembersInjectors.<UpdateUserParamsUseCase>noOp(),
              getUserRepositoryProvider,
              getPostExecutionThreadProvider);
      // The presenter receives the post-execution thread directly, in addition to the two use
      // cases that also take it.
      this.provideChangeMentionPresenterProvider =
          DoubleCheck.provider(
              SettingsMentionModule_ProvideChangeMentionPresenterFactory.create(
                  settingsMentionModuleParam,
                  checkMentionUseCaseProvider,
                  getPostExecutionThreadProvider,
                  updateUserParamsUseCaseProvider));
      this.mentionEditControllerMembersInjector =
          MentionEditController_MembersInjector.create(provideChangeMentionPresenterProvider);
    }

    /**
     * Injects the cached mention presenter.
     */
    @Override
    public void inject(MentionEditController mentionEditController) {
      mentionEditControllerMembersInjector.injectMembers(mentionEditController);
    }
  }

  /**
   * Settings subcomponent: six use-case factories and several outer adapters feed one cached
   * settings presenter, whose controller also receives the image loader and navigator.
   */
  private final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsMainModule settingsMainModule;

    /**
     * Unscoped factory over the user repository and post-execution thread; HomeComponentImpl
     * builds its own separate one.
     */
    private Provider<UserUseCaseSync> userUseCaseSyncProvider;

    /**
     * Runs on the execution scheduler; HomeComponentImpl also builds a separate factory of this
     * type.
     */
    private Provider<ObserveUserInfoUseCaseStream> observeUserInfoUseCaseStreamProvider;

    /**
     * Unscoped factory over the execution scheduler, post-execution thread and media repository.
     */
    private Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider;

    /**
     * Independent of the provider with the same name in SettingsMentionComponentImpl.
     */
    private Provider<UpdateUserParamsUseCase> updateUserParamsUseCaseProvider;

    /**
     * Takes the post-execution thread, user repository and user preferences.
     */
    private Provider<ClearCacheUseCase> clearCacheUseCaseProvider;

    /**
     * Depends on the same two providers as the parent's logoutLocallyUseCaseProvider, but it is a
     * different use-case type and factory.
     */
    private Provider<LogoutUseCase> logoutUseCaseProvider;

    /**
     * Memoized settings presenter, created once per subcomponent.
     */
    private Provider<ISettingsPresenter> provideSettingsPresenterProvider;

    private MembersInjector<SettingsController> settingsControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private SettingsComponentImpl(SettingsMainModule settingsMainModuleParam) {
      this.settingsMainModule = Preconditions.checkNotNull(settingsMainModuleParam);
      initialize(settingsMainModuleParam);
    }

    /**
     * Builds all six use-case providers first, because the presenter factory at the end captures
     * each of them.
     */
    private void initialize(final SettingsMainModule settingsMainModuleParam) {
      this.userUseCaseSyncProvider =
          UserUseCaseSync_Factory.create(
              MembersInjectors.<UserUseCaseSync>noOp(),
              getUserRepositoryProvider,
              getPostExecutionThreadProvider);
      this.observeUserInfoUseCaseStreamProvider =
          ObserveUserInfoUseCaseStream_Factory.create(
              MembersInjectors.<ObserveUserInfoUseCaseStream>noOp(),
              getExecutionSchedulerProvider,
              getPostExecutionThreadProvider,
              getUserRepositoryProvider);
      this.uploadAvatarUseCaseProvider =
          UploadAvatarUseCase_Factory.create(
              MembersInjectors.<UploadAvatarUseCase>noOp(),
              getExecutionSchedulerProvider,
              getPostExecutionThreadProvider,
              getMediaRepositoryProvider);
      this.updateUserParamsUseCaseProvider =
          UpdateUserParamsUseCase_Factory.create(
              MembersInjectors.<UpdateUserParamsUseCase>noOp(),
              getUserRepositoryProvider,
              getPostExecutionThreadProvider);
      this.clearCacheUseCaseProvider =
          ClearCacheUseCase_Factory.create(
              MembersInjectors.<ClearCacheUseCase>noOp(),
              getPostExecutionThreadProvider,
              getUserRepositoryProvider,
              getUserPreferencesProvider);
      this.logoutUseCaseProvider =
          LogoutUseCase_Factory.create(
              MembersInjectors.<LogoutUseCase>noOp(),
              getPostExecutionThreadProvider,
              getUserRepositoryProvider);
      // Ten providers follow the module positionally; mixing outer adapters and local use cases in
      // this list means any reorder must follow
      // SettingsMainModule_ProvideSettingsPresenterFactory.create exactly.
      this.provideSettingsPresenterProvider =
          DoubleCheck.provider(
              SettingsMainModule_ProvideSettingsPresenterFactory.create(
                  settingsMainModuleParam,
                  provideNetworkObserverProvider,
                  userUseCaseSyncProvider,
                  observeUserInfoUseCaseStreamProvider,
                  getUserPreferencesProvider,
                  provideMonetProvider,
                  provideImageContextHelperProvider,
                  uploadAvatarUseCaseProvider,
                  updateUserParamsUseCaseProvider,
                  clearCacheUseCaseProvider,
                  logoutUseCaseProvider));
      // Argument order is presenter, image loader, navigator.
      this.settingsControllerMembersInjector =
          SettingsController_MembersInjector.create(
              provideSettingsPresenterProvider, provideMonetProvider, provideNavigatorProvider);
    }

    /**
     * Injects the cached presenter, image loader and navigator.
     */
    @Override
    public void inject(SettingsController controller) {
      settingsControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Chat screen subcomponent. Twenty local use-case factories, plus the outer read-notifications
   * provider, relays, network stream, resources, preferences, image helper and WebRTC pipe, all
   * flow into one cached chat presenter. The controller additionally receives the navigator and
   * image loader.
   */
  private final class ChatComponentImpl implements ChatComponent {
    private final ChatModule chatModule;

    /**
     * Runs on the IO scheduler, with the chat message repository as its data source.
     */
    private Provider<LoadMessagesUseCaseSingle> loadMessagesUseCaseSingleProvider;

    /**
     * Takes the post-execution thread before the IO scheduler, the reverse of the message-loading
     * factory above.
     */
    private Provider<ReadChatBadgeUseCase> readChatBadgeUseCaseProvider;

    /**
     * Built separately from the same-typed providers in ImageComponentImpl and
     * ProfileInfoComponentImpl.
     */
    private Provider<LoadChatUseCaseSingle> loadChatUseCaseSingleProvider;

    private Provider<GetRoomByIdUseCase> getRoomByIdUseCaseProvider;

    /**
     * Combines the profile repository with the network observer; it is built without the
     * post-execution thread.
     */
    private Provider<GetProfileIsOnlineUseCaseStream> getProfileIsOnlineUseCaseStreamProvider;

    /**
     * Depends only on the profile repository.
     */
    private Provider<GetTypingMembersUseCaseStream> getTypingMembersUseCaseStreamProvider;

    /**
     * Reads both the chat message repository and the badge repository.
     */
    private Provider<LoadFirstUnreadMsgIdUseCaseSingle> loadFirstUnreadMsgIdUseCaseSingleProvider;

    /**
     * Same dependency list and order as the message-loading factory.
     */
    private Provider<LoadMessagesForPagingUseCaseSingle> loadMessagesForPagingUseCaseSingleProvider;

    /**
     * Takes the post-execution thread, IO scheduler and chat message repository.
     */
    private Provider<FillGapUseCaseSync> fillGapUseCaseSyncProvider;

    /**
     * Depends on the profile, media, chat message and chat repositories.
     */
    private Provider<SendMessageUseCaseSingle> sendMessageUseCaseSingleProvider;

    /**
     * Wraps only the outer message-status relay.
     */
    private Provider<MessageStatusUseCaseStream> messageStatusUseCaseStreamProvider;

    /**
     * Must be assigned before resendFailedMessagesUseCaseSyncProvider, which receives it as a
     * dependency.
     */
    private Provider<UploadImageUseCaseSingle> uploadImageUseCaseSingleProvider;

    /**
     * Separate from the same-typed provider in ChannelInfoComponentImpl.
     */
    private Provider<JoinChatUseCaseSync> joinChatUseCaseSyncProvider;

    /**
     * Its last argument is the image upload provider from this subcomponent, so this assignment
     * has to follow that one in initialize.
     */
    private Provider<ResendFailedMessagesUseCaseSync> resendFailedMessagesUseCaseSyncProvider;

    private Provider<DeleteLocalChatMessageUseCase> deleteLocalChatMessageUseCaseProvider;

    /**
     * Wraps only the outer incoming-message relay.
     */
    private Provider<IncomingMessagesUseCaseStream> incomingMessagesUseCaseStreamProvider;

    private Provider<ChatBadgeUseCaseStream> chatBadgeUseCaseStreamProvider;

    /**
     * Reads both the chat and rooms repositories.
     */
    private Provider<ChatChangesUseCaseStream> chatChangesUseCaseStreamProvider;

    /**
     * Depends only on the media repository.
     */
    private Provider<UploadImageMessageWithProgressUseCaseStream>
        uploadImageMessageWithProgressUseCaseStreamProvider;

    /**
     * Uses the execution scheduler rather than the IO scheduler, and is built without the
     * post-execution thread.
     */
    private Provider<ListMessagesByIdUseCaseSingle> listMessagesByIdUseCaseSingleProvider;

    /**
     * Memoized chat presenter for this subcomponent instance.
     */
    private Provider<IChatPresenter> provideChatListPresenterProvider;

    /**
     * Assigned last, because it needs the memoized presenter provider.
     */
    private MembersInjector<ChatController> chatControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private ChatComponentImpl(ChatModule chatModuleParam) {
      this.chatModule = Preconditions.checkNotNull(chatModuleParam);
      initialize(chatModuleParam);
    }

    /**
     * Assigns providers in dependency order: everything passed to the presenter factory, including
     * the image upload provider used by the resend factory, must already be set when its create
     * call runs.
     */
    private void initialize(final ChatModule chatModuleParam) {
      // IO scheduler first, then post-execution thread, then repository; both schedulers share one
      // type, so a swap here would still compile.
      this.loadMessagesUseCaseSingleProvider =
          LoadMessagesUseCaseSingle_Factory.create(
              MembersInjectors.<LoadMessagesUseCaseSingle>noOp(),
              getIoSchedulerProvider,
              getPostExecutionThreadProvider,
              getChatMessageRepositoryProvider);
      this.readChatBadgeUseCaseProvider =
          ReadChatBadgeUseCase_Factory.create(
              MembersInjectors.<ReadChatBadgeUseCase>noOp(),
              getPostExecutionThreadProvider,
              getIoSchedulerProvider,
              getBadgeRepositoryProvider);
      this.loadChatUseCaseSingleProvider =
          LoadChatUseCaseSingle_Factory.create(
              MembersInjectors.<LoadChatUseCaseSingle>noOp(),
              getPostExecutionThreadProvider,
              getIoSchedulerProvider,
              getChatRepositoryProvider);
      this.getRoomByIdUseCaseProvider =
          GetRoomByIdUseCase_Factory.create(
              MembersInjectors.<GetRoomByIdUseCase>noOp(),
              getPostExecutionThreadProvider,
              getRoomsRepositoryProvider);
      this.getProfileIsOnlineUseCaseStreamProvider =
          GetProfileIsOnlineUseCaseStream_Factory.create(
              MembersInjectors.<GetProfileIsOnlineUseCaseStream>noOp(),
              getProfileRepositoryProvider,
              provideNetworkObserverProvider);
      this.getTypingMembersUseCaseStreamProvider =
          GetTypingMembersUseCaseStream_Factory.create(
              MembersInjectors.<GetTypingMembersUseCaseStream>noOp(), getProfileRepositoryProvider);
      this.loadFirstUnreadMsgIdUseCaseSingleProvider =
          LoadFirstUnreadMsgIdUseCaseSingle_Factory.create(
              MembersInjectors.<LoadFirstUnreadMsgIdUseCaseSingle>noOp(),
              getIoSchedulerProvider,
              getPostExecutionThreadProvider,
              getChatMessageRepositoryProvider,
              getBadgeRepositoryProvider);
      this.loadMessagesForPagingUseCaseSingleProvider =
          LoadMessagesForPagingUseCaseSingle_Factory.create(
              MembersInjectors.<LoadMessagesForPagingUseCaseSingle>noOp(),
              getIoSchedulerProvider,
              getPostExecutionThreadProvider,
              getChatMessageRepositoryProvider);
      this.fillGapUseCaseSyncProvider =
          FillGapUseCaseSync_Factory.create(
              MembersInjectors.<FillGapUseCaseSync>noOp(),
              getPostExecutionThreadProvider,
              getIoSchedulerProvider,
              getChatMessageRepositoryProvider);
      this.sendMessageUseCaseSingleProvider =
          SendMessageUseCaseSingle_Factory.create(
              MembersInjectors.<SendMessageUseCaseSingle>noOp(),
              getPostExecutionThreadProvider,
              getProfileRepositoryProvider,
              getMediaRepositoryProvider,
              getChatMessageRepositoryProvider,
              getChatRepositoryProvider);
      this.messageStatusUseCaseStreamProvider =
          MessageStatusUseCaseStream_Factory.create(
              MembersInjectors.<MessageStatusUseCaseStream>noOp(),
              provideMessageStatusRelayProvider);
      this.uploadImageUseCaseSingleProvider =
          UploadImageUseCaseSingle_Factory.create(
              MembersInjectors.<UploadImageUseCaseSingle>noOp(),
              getIoSchedulerProvider,
              getPostExecutionThreadProvider,
              getMediaRepositoryProvider,
              getChatMessageRepositoryProvider);
      this.joinChatUseCaseSyncProvider =
          JoinChatUseCaseSync_Factory.create(
              MembersInjectors.<JoinChatUseCaseSync>noOp(),
              getPostExecutionThreadProvider,
              getChatRepositoryProvider);
      // Needs uploadImageUseCaseSingleProvider, which is assigned above this line.
      this.resendFailedMessagesUseCaseSyncProvider =
          ResendFailedMessagesUseCaseSync_Factory.create(
              MembersInjectors.<ResendFailedMessagesUseCaseSync>noOp(),
              getIoSchedulerProvider,
              getPostExecutionThreadProvider,
              getChatMessageRepositoryProvider,
              uploadImageUseCaseSingleProvider);
      this.deleteLocalChatMessageUseCaseProvider =
          DeleteLocalChatMessageUseCase_Factory.create(
              MembersInjectors.<DeleteLocalChatMessageUseCase>noOp(),
              getPostExecutionThreadProvider,
              getChatMessageRepositoryProvider);
      this.incomingMessagesUseCaseStreamProvider =
          IncomingMessagesUseCaseStream_Factory.create(
              MembersInjectors.<IncomingMessagesUseCaseStream>noOp(),
              provideIncomingMessageRelayProvider);
      this.chatBadgeUseCaseStreamProvider =
          ChatBadgeUseCaseStream_Factory.create(
              MembersInjectors.<ChatBadgeUseCaseStream>noOp(),
              getPostExecutionThreadProvider,
              getBadgeRepositoryProvider);
      this.chatChangesUseCaseStreamProvider =
          ChatChangesUseCaseStream_Factory.create(
              MembersInjectors.<ChatChangesUseCaseStream>noOp(),
              getPostExecutionThreadProvider,
              getChatRepositoryProvider,
              getRoomsRepositoryProvider);
      this.uploadImageMessageWithProgressUseCaseStreamProvider =
          UploadImageMessageWithProgressUseCaseStream_Factory.create(
              MembersInjectors.<UploadImageMessageWithProgressUseCaseStream>noOp(),
              getMediaRepositoryProvider);
      this.listMessagesByIdUseCaseSingleProvider =
          ListMessagesByIdUseCaseSingle_Factory.create(
              MembersInjectors.<ListMessagesByIdUseCaseSingle>noOp(),
              getExecutionSchedulerProvider,
              getChatMessageRepositoryProvider);
      // Twenty-seven providers follow the module, and their order must match
      // ChatModule_ProvideChatListPresenterFactory.create. Entry eight is the enclosing
      // component's readNotificationsUseCaseSingleProvider, not a local one, and the WebRTC pipe
      // comes last.
      this.provideChatListPresenterProvider =
          DoubleCheck.provider(
              ChatModule_ProvideChatListPresenterFactory.create(
                  chatModuleParam,
                  loadMessagesUseCaseSingleProvider,
                  readChatBadgeUseCaseProvider,
                  loadChatUseCaseSingleProvider,
                  getRoomByIdUseCaseProvider,
                  getProfileIsOnlineUseCaseStreamProvider,
                  getTypingMembersUseCaseStreamProvider,
                  loadFirstUnreadMsgIdUseCaseSingleProvider,
                  readNotificationsUseCaseSingleProvider,
                  loadMessagesForPagingUseCaseSingleProvider,
                  fillGapUseCaseSyncProvider,
                  provideNetworkObserverProvider,
                  sendMessageUseCaseSingleProvider,
                  messageStatusUseCaseStreamProvider,
                  uploadImageUseCaseSingleProvider,
                  joinChatUseCaseSyncProvider,
                  resendFailedMessagesUseCaseSyncProvider,
                  deleteLocalChatMessageUseCaseProvider,
                  incomingMessagesUseCaseStreamProvider,
                  chatBadgeUseCaseStreamProvider,
                  chatChangesUseCaseStreamProvider,
                  provideResourceProvider,
                  getPostExecutionThreadProvider,
                  getUserPreferencesProvider,
                  uploadImageMessageWithProgressUseCaseStreamProvider,
                  provideImageContextHelperProvider,
                  listMessagesByIdUseCaseSingleProvider,
                  provideWebRTCSocketPipeProvider));
      // Argument order is presenter, navigator, image loader.
      this.chatControllerMembersInjector =
          ChatController_MembersInjector.create(
              provideChatListPresenterProvider, provideNavigatorProvider, provideMonetProvider);
    }

    /**
     * Injects the cached chat presenter, navigator and image loader.
     */
    @Override
    public void inject(ChatController chatController) {
      chatControllerMembersInjector.injectMembers(chatController);
    }
  }

  /**
   * Room info subcomponent: a profile stream and a deactivation use case feed one cached
   * presenter, and the controller also gets the image loader and navigator.
   */
  private final class RoomInfoComponentImpl implements RoomInfoComponent {
    private final RoomInfoModule roomInfoModule;

    /**
     * Profile repository comes before the post-execution thread in this factory's arguments.
     */
    private Provider<ProfileByRoomIdUseCaseStream> profileByRoomIdUseCaseStreamProvider;

    /**
     * Reads both the profile and rooms repositories.
     */
    private Provider<DeactivateProfileUseCase> deactivateProfileUseCaseProvider;

    /**
     * Memoized room-info presenter.
     */
    private Provider<IRoomInfoPresenter> provideRoomInfoPresenterProvider;

    private MembersInjector<RoomInfoController> roomInfoControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private RoomInfoComponentImpl(RoomInfoModule roomInfoModuleParam) {
      this.roomInfoModule = Preconditions.checkNotNull(roomInfoModuleParam);
      initialize(roomInfoModuleParam);
    }

    private void initialize(final RoomInfoModule roomInfoModuleParam) {
      this.profileByRoomIdUseCaseStreamProvider =
          ProfileByRoomIdUseCaseStream_Factory.create(
              MembersInjectors.<ProfileByRoomIdUseCaseStream>noOp(),
              getProfileRepositoryProvider,
              getPostExecutionThreadProvider);
      this.deactivateProfileUseCaseProvider =
          DeactivateProfileUseCase_Factory.create(
              MembersInjectors.<DeactivateProfileUseCase>noOp(),
              getProfileRepositoryProvider,
              getRoomsRepositoryProvider,
              getPostExecutionThreadProvider);
      // The presenter also receives resources, the post-execution thread and the image loader
      // directly from the enclosing component.
      this.provideRoomInfoPresenterProvider =
          DoubleCheck.provider(
              RoomInfoModule_ProvideRoomInfoPresenterFactory.create(
                  roomInfoModuleParam,
                  profileByRoomIdUseCaseStreamProvider,
                  deactivateProfileUseCaseProvider,
                  provideResourceProvider,
                  getPostExecutionThreadProvider,
                  provideMonetProvider));
      // Argument order is presenter, image loader, navigator.
      this.roomInfoControllerMembersInjector =
          RoomInfoController_MembersInjector.create(
              provideRoomInfoPresenterProvider, provideMonetProvider, provideNavigatorProvider);
    }

    /**
     * Injects the cached presenter, image loader and navigator.
     */
    @Override
    public void inject(RoomInfoController roomInfoController) {
      roomInfoControllerMembersInjector.injectMembers(roomInfoController);
    }
  }

  /**
   * Room management subcomponent: a room stream feeds one cached presenter.
   */
  private final class RoomManagementComponentImpl implements RoomManagementComponent {
    private final RoomManagementModule roomManagementModule;

    /**
     * Separate from the same-typed providers in the room edit, room landing and room recent
     * subcomponents.
     */
    private Provider<RoomByIdUseCaseStream> roomByIdUseCaseStreamProvider;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IRoomManagementPresenter> providePresenterProvider;

    private MembersInjector<RoomManagementController> roomManagementControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private RoomManagementComponentImpl(RoomManagementModule roomManagementModuleParam) {
      this.roomManagementModule = Preconditions.checkNotNull(roomManagementModuleParam);
      initialize(roomManagementModuleParam);
    }

    private void initialize(final RoomManagementModule roomManagementModuleParam) {
      this.roomByIdUseCaseStreamProvider =
          RoomByIdUseCaseStream_Factory.create(
              MembersInjectors.<RoomByIdUseCaseStream>noOp(),
              getRoomsRepositoryProvider,
              getPostExecutionThreadProvider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              RoomManagementModule_ProvidePresenterFactory.create(
                  roomManagementModuleParam, roomByIdUseCaseStreamProvider));
      // Argument order is presenter, image loader.
      this.roomManagementControllerMembersInjector =
          RoomManagementController_MembersInjector.create(providePresenterProvider, provideMonetProvider);
    }

    /**
     * Injects the cached presenter and image loader.
     */
    @Override
    public void inject(RoomManagementController controller) {
      roomManagementControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Room edit subcomponent: editing, room lookup and avatar upload use cases feed one cached
   * presenter.
   */
  private final class RoomEditComponentImpl implements RoomEditComponent {
    private final RoomEditModule roomEditModule;

    /**
     * Rooms repository first, then post-execution thread.
     */
    private Provider<RoomEditUseCaseSync> roomEditUseCaseSyncProvider;

    private Provider<RoomByIdUseCaseStream> roomByIdUseCaseStreamProvider;

    /**
     * Depends only on the media repository, unlike UploadAvatarUseCase, which also takes
     * schedulers.
     */
    private Provider<UploadAvatarUseCaseStream> uploadAvatarUseCaseStreamProvider;

    /**
     * Memoized room edit presenter.
     */
    private Provider<IRoomEditPresenter> provideRoomEditPresenterProvider;

    private MembersInjector<RoomEditController> roomEditControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private RoomEditComponentImpl(RoomEditModule roomEditModuleParam) {
      this.roomEditModule = Preconditions.checkNotNull(roomEditModuleParam);
      initialize(roomEditModuleParam);
    }

    private void initialize(final RoomEditModule roomEditModuleParam) {
      this.roomEditUseCaseSyncProvider =
          RoomEditUseCaseSync_Factory.create(
              MembersInjectors.<RoomEditUseCaseSync>noOp(),
              getRoomsRepositoryProvider,
              getPostExecutionThreadProvider);
      this.roomByIdUseCaseStreamProvider =
          RoomByIdUseCaseStream_Factory.create(
              MembersInjectors.<RoomByIdUseCaseStream>noOp(),
              getRoomsRepositoryProvider,
              getPostExecutionThreadProvider);
      this.uploadAvatarUseCaseStreamProvider =
          UploadAvatarUseCaseStream_Factory.create(
              MembersInjectors.<UploadAvatarUseCaseStream>noOp(), getMediaRepositoryProvider);
      // Seven providers follow the module, mixing the three local use cases with four outer
      // adapters.
      this.provideRoomEditPresenterProvider =
          DoubleCheck.provider(
              RoomEditModule_ProvideRoomEditPresenterFactory.create(
                  roomEditModuleParam,
                  roomEditUseCaseSyncProvider,
                  roomByIdUseCaseStreamProvider,
                  uploadAvatarUseCaseStreamProvider,
                  getPostExecutionThreadProvider,
                  provideMonetProvider,
                  getUserPreferencesProvider,
                  provideImageContextHelperProvider));
      // Unlike most injectors here, the presenter comes last: the order is image loader,
      // navigator, presenter.
      this.roomEditControllerMembersInjector =
          RoomEditController_MembersInjector.create(
              provideMonetProvider, provideNavigatorProvider, provideRoomEditPresenterProvider);
    }

    /**
     * Injects the image loader, navigator and cached presenter.
     */
    @Override
    public void inject(RoomEditController controller) {
      roomEditControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Room members subcomponent, whose presenter reads the room profile repository directly rather
   * than through a use case.
   */
  private final class RoomMembersComponentImpl implements RoomMembersComponent {
    private final RoomMembersModule roomMembersModule;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IRoomMembersPresenter> provideRoomMembersPresenterProvider;

    private MembersInjector<RoomMembersController> roomMembersControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private RoomMembersComponentImpl(RoomMembersModule roomMembersModuleParam) {
      this.roomMembersModule = Preconditions.checkNotNull(roomMembersModuleParam);
      initialize(roomMembersModuleParam);
    }

    private void initialize(final RoomMembersModule roomMembersModuleParam) {
      this.provideRoomMembersPresenterProvider =
          DoubleCheck.provider(
              RoomMembersModule_ProvideRoomMembersPresenterFactory.create(
                  roomMembersModuleParam, getRoomProfileRepositoryProvider));
      // Argument order is presenter, image loader, navigator.
      this.roomMembersControllerMembersInjector =
          RoomMembersController_MembersInjector.create(
              provideRoomMembersPresenterProvider, provideMonetProvider, provideNavigatorProvider);
    }

    /**
     * Injects the cached presenter, image loader and navigator.
     */
    @Override
    public void inject(RoomMembersController controller) {
      roomMembersControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Room landing subcomponent: join, room lookup, profile stream and profile sync feed one cached
   * presenter. The controller also receives the join use case directly.
   */
  private final class RoomLandingComponentImpl implements RoomLandingComponent {
    private final RoomLandingModule roomLandingModule;

    /**
     * Passed both to the presenter factory and to the controller injector. It is not memoized, so
     * the presenter and the controller each obtain their use case through their own get() call.
     */
    private Provider<JoinRoomUseCase> joinRoomUseCaseProvider;

    private Provider<RoomByIdUseCaseStream> roomByIdUseCaseStreamProvider;

    /**
     * Built separately from the same-typed provider in ProfileInfoComponentImpl.
     */
    private Provider<GetProfileStreamUseCase> getProfileStreamUseCaseProvider;

    private Provider<SyncProfileUseCase> syncProfileUseCaseProvider;

    /**
     * Memoized room landing presenter.
     */
    private Provider<IRoomLandingPresenter> provideRoomLandingPresenterProvider;

    private MembersInjector<RoomLandingController> roomLandingControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private RoomLandingComponentImpl(RoomLandingModule roomLandingModuleParam) {
      this.roomLandingModule = Preconditions.checkNotNull(roomLandingModuleParam);
      initialize(roomLandingModuleParam);
    }

    private void initialize(final RoomLandingModule roomLandingModuleParam) {
      // Reads the profile, rooms and chat repositories.
      this.joinRoomUseCaseProvider =
          JoinRoomUseCase_Factory.create(
              MembersInjectors.<JoinRoomUseCase>noOp(),
              getPostExecutionThreadProvider,
              getProfileRepositoryProvider,
              getRoomsRepositoryProvider,
              getChatRepositoryProvider);
      this.roomByIdUseCaseStreamProvider =
          RoomByIdUseCaseStream_Factory.create(
              MembersInjectors.<RoomByIdUseCaseStream>noOp(),
              getRoomsRepositoryProvider,
              getPostExecutionThreadProvider);
      this.getProfileStreamUseCaseProvider =
          GetProfileStreamUseCase_Factory.create(
              MembersInjectors.<GetProfileStreamUseCase>noOp(),
              getPostExecutionThreadProvider,
              getProfileRepositoryProvider);
      this.syncProfileUseCaseProvider =
          SyncProfileUseCase_Factory.create(
              MembersInjectors.<SyncProfileUseCase>noOp(),
              getPostExecutionThreadProvider,
              getProfileRepositoryProvider);
      this.provideRoomLandingPresenterProvider =
          DoubleCheck.provider(
              RoomLandingModule_ProvideRoomLandingPresenterFactory.create(
                  roomLandingModuleParam,
                  joinRoomUseCaseProvider,
                  roomByIdUseCaseStreamProvider,
                  getProfileStreamUseCaseProvider,
                  syncProfileUseCaseProvider));
      // Argument order is presenter, image loader, join use case, navigator.
      this.roomLandingControllerMembersInjector =
          RoomLandingController_MembersInjector.create(
              provideRoomLandingPresenterProvider,
              provideMonetProvider,
              joinRoomUseCaseProvider,
              provideNavigatorProvider);
    }

    /**
     * Injects the cached presenter, image loader, a join use case and the navigator.
     */
    @Override
    public void inject(RoomLandingController controller) {
      roomLandingControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Channel type subcomponent, whose presenter depends on nothing but its module.
   */
  private final class ChannelTypeComponentImpl implements ChannelTypeComponent {
    private final ChannelTypeModule channelTypeModule;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IChannelTypePresenter> provideChannelTypePresenterProvider;

    private MembersInjector<ChannelTypeController> channelTypeControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private ChannelTypeComponentImpl(ChannelTypeModule channelTypeModuleParam) {
      this.channelTypeModule = Preconditions.checkNotNull(channelTypeModuleParam);
      initialize(channelTypeModuleParam);
    }

    private void initialize(final ChannelTypeModule channelTypeModuleParam) {
      // The module factory receives no other provider, so everything the presenter needs must come
      // from the module.
      this.provideChannelTypePresenterProvider =
          DoubleCheck.provider(
              ChannelTypeModule_ProvideChannelTypePresenterFactory.create(channelTypeModuleParam));
      this.channelTypeControllerMembersInjector =
          ChannelTypeController_MembersInjector.create(provideChannelTypePresenterProvider);
    }

    /**
     * Injects only the cached presenter.
     */
    @Override
    public void inject(ChannelTypeController controller) {
      channelTypeControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Channel edit subcomponent: one edit use case feeds one cached presenter.
   */
  private final class ChannelEditComponentImpl implements ChannelEditComponent {
    private final ChannelEditModule channelEditModule;

    /**
     * Separate from the same-typed provider in ChannelInfoComponentImpl.
     */
    private Provider<EditChatUseCase> editChatUseCaseProvider;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IChannelEditPresenter> providePresenterProvider;

    private MembersInjector<ChannelEditController> channelEditControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private ChannelEditComponentImpl(ChannelEditModule channelEditModuleParam) {
      this.channelEditModule = Preconditions.checkNotNull(channelEditModuleParam);
      initialize(channelEditModuleParam);
    }

    private void initialize(final ChannelEditModule channelEditModuleParam) {
      this.editChatUseCaseProvider =
          EditChatUseCase_Factory.create(
              MembersInjectors.<EditChatUseCase>noOp(),
              getPostExecutionThreadProvider,
              getChatRepositoryProvider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              ChannelEditModule_ProvidePresenterFactory.create(
                  channelEditModuleParam, editChatUseCaseProvider));
      this.channelEditControllerMembersInjector =
          ChannelEditController_MembersInjector.create(providePresenterProvider);
    }

    /**
     * Injects only the cached presenter.
     */
    @Override
    public void inject(ChannelEditController controller) {
      channelEditControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Channel members subcomponent, whose presenter reads the channel profile repository directly.
   */
  private final class ChannelMembersComponentImpl implements ChannelMembersComponent {
    private final ChannelMembersModule channelMembersModule;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IChannelMembersPresenter> providePresenterProvider;

    private MembersInjector<ChannelMembersController> channelMembersControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private ChannelMembersComponentImpl(ChannelMembersModule channelMembersModuleParam) {
      this.channelMembersModule = Preconditions.checkNotNull(channelMembersModuleParam);
      initialize(channelMembersModuleParam);
    }

    private void initialize(final ChannelMembersModule channelMembersModuleParam) {
      this.providePresenterProvider =
          DoubleCheck.provider(
              ChannelMembersModule_ProvidePresenterFactory.create(
                  channelMembersModuleParam, getChannelProfileRepositoryProvider));
      // Argument order is presenter, navigator, image loader.
      this.channelMembersControllerMembersInjector =
          ChannelMembersController_MembersInjector.create(
              providePresenterProvider, provideNavigatorProvider, provideMonetProvider);
    }

    /**
     * Injects the cached presenter, navigator and image loader.
     */
    @Override
    public void inject(ChannelMembersController controller) {
      channelMembersControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Channel invitation subcomponent, whose presenter reads both the channel profile and room
   * profile repositories.
   */
  private final class ChannelInvitationComponentImpl implements ChannelInvitationComponent {
    private final ChannelInvitationModule channelInvitationModule;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IChannelInvitationPresenter> providePresenterProvider;

    private MembersInjector<ChannelInvitationController> channelInvitationControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private ChannelInvitationComponentImpl(ChannelInvitationModule channelInvitationModuleParam) {
      this.channelInvitationModule = Preconditions.checkNotNull(channelInvitationModuleParam);
      initialize(channelInvitationModuleParam);
    }

    private void initialize(final ChannelInvitationModule channelInvitationModuleParam) {
      // Channel profile repository comes before room profile repository in the factory arguments.
      this.providePresenterProvider =
          DoubleCheck.provider(
              ChannelInvitationModule_ProvidePresenterFactory.create(
                  channelInvitationModuleParam,
                  getChannelProfileRepositoryProvider,
                  getRoomProfileRepositoryProvider));
      // Argument order is presenter, image loader.
      this.channelInvitationControllerMembersInjector =
          ChannelInvitationController_MembersInjector.create(
              providePresenterProvider, provideMonetProvider);
    }

    /**
     * Injects the cached presenter and image loader.
     */
    @Override
    public void inject(ChannelInvitationController controller) {
      channelInvitationControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Channel notification settings subcomponent: one use case feeds one cached presenter.
   */
  private final class ChannelNotificationsComponentImpl implements ChannelNotificationsComponent {
    private final ChannelNotificationsModule channelNotificationsModule;

    /**
     * Unscoped factory over the post-execution thread and chat repository.
     */
    private Provider<EditChatNotificationsUseCaseSync> editChatNotificationsUseCaseSyncProvider;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IChannelNotificationsPresenter> provideChannelNotificationsPresenterProvider;

    private MembersInjector<ChannelNotificationsController> channelNotificationsControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private ChannelNotificationsComponentImpl(
        ChannelNotificationsModule channelNotificationsModuleParam) {
      this.channelNotificationsModule = Preconditions.checkNotNull(channelNotificationsModuleParam);
      initialize(channelNotificationsModuleParam);
    }

    private void initialize(final ChannelNotificationsModule channelNotificationsModuleParam) {
      this.editChatNotificationsUseCaseSyncProvider =
          EditChatNotificationsUseCaseSync_Factory.create(
              MembersInjectors.<EditChatNotificationsUseCaseSync>noOp(),
              getPostExecutionThreadProvider,
              getChatRepositoryProvider);
      this.provideChannelNotificationsPresenterProvider =
          DoubleCheck.provider(
              ChannelNotificationsModule_ProvideChannelNotificationsPresenterFactory.create(
                  channelNotificationsModuleParam, editChatNotificationsUseCaseSyncProvider));
      this.channelNotificationsControllerMembersInjector =
          ChannelNotificationsController_MembersInjector.create(
              provideChannelNotificationsPresenterProvider);
    }

    /**
     * Injects only the cached presenter.
     */
    @Override
    public void inject(ChannelNotificationsController controller) {
      channelNotificationsControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Channel creation subcomponent: one chat creation use case feeds a cached presenter, and the
   * controller also gets the navigator and image loader.
   */
  private final class ChannelCreateComponentImpl implements ChannelCreateComponent {
    private final ChannelCreateModule channelCreateModule;

    /**
     * Unscoped factory over the post-execution thread and chat repository.
     */
    private Provider<CreateChatUseCase> createChatUseCaseProvider;

    /**
     * Memoized presenter of type IChannelCreatePresenter for this instance.
     */
    private Provider<IChannelCreatePresenter> provideChannelEditPresenterProvider;

    private MembersInjector<ChannelCreateController> channelCreateControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private ChannelCreateComponentImpl(ChannelCreateModule channelCreateModuleParam) {
      this.channelCreateModule = Preconditions.checkNotNull(channelCreateModuleParam);
      initialize(channelCreateModuleParam);
    }

    private void initialize(final ChannelCreateModule channelCreateModuleParam) {
      this.createChatUseCaseProvider =
          CreateChatUseCase_Factory.create(
              MembersInjectors.<CreateChatUseCase>noOp(),
              getPostExecutionThreadProvider,
              getChatRepositoryProvider);
      this.provideChannelEditPresenterProvider =
          DoubleCheck.provider(
              ChannelCreateModule_ProvideChannelEditPresenterFactory.create(
                  channelCreateModuleParam, createChatUseCaseProvider));
      // Argument order is navigator, image loader, presenter.
      this.channelCreateControllerMembersInjector =
          ChannelCreateController_MembersInjector.create(
              provideNavigatorProvider, provideMonetProvider, provideChannelEditPresenterProvider);
    }

    /**
     * Injects the navigator, image loader and cached presenter.
     */
    @Override
    public void inject(ChannelCreateController controller) {
      channelCreateControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Channel info subcomponent: five chat use cases and user preferences feed one cached presenter.
   */
  private final class ChannelInfoComponentImpl implements ChannelInfoComponent {
    private final ChannelInfoModule channelInfoModule;

    /**
     * Separate from the same-typed provider in ChatComponentImpl.
     */
    private Provider<JoinChatUseCaseSync> joinChatUseCaseSyncProvider;

    /**
     * Unscoped factory over the post-execution thread and chat repository.
     */
    private Provider<LeaveChatUseCaseSync> leaveChatUseCaseSyncProvider;

    /**
     * Same dependencies as the other chat use cases in this subcomponent.
     */
    private Provider<ChatDetailsUseCaseStream> chatDetailsUseCaseStreamProvider;

    private Provider<SyncChatUseCase> syncChatUseCaseProvider;

    private Provider<EditChatUseCase> editChatUseCaseProvider;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IChannelInfoPresenter> providePresenterProvider;

    private MembersInjector<ChannelInfoController> channelInfoControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private ChannelInfoComponentImpl(ChannelInfoModule channelInfoModuleParam) {
      this.channelInfoModule = Preconditions.checkNotNull(channelInfoModuleParam);
      initialize(channelInfoModuleParam);
    }

    private void initialize(final ChannelInfoModule channelInfoModuleParam) {
      this.joinChatUseCaseSyncProvider =
          JoinChatUseCaseSync_Factory.create(
              MembersInjectors.<JoinChatUseCaseSync>noOp(),
              getPostExecutionThreadProvider,
              getChatRepositoryProvider);
      this.leaveChatUseCaseSyncProvider =
          LeaveChatUseCaseSync_Factory.create(
              MembersInjectors.<LeaveChatUseCaseSync>noOp(),
              getPostExecutionThreadProvider,
              getChatRepositoryProvider);
      this.chatDetailsUseCaseStreamProvider =
          ChatDetailsUseCaseStream_Factory.create(
              MembersInjectors.<ChatDetailsUseCaseStream>noOp(),
              getPostExecutionThreadProvider,
              getChatRepositoryProvider);
      this.syncChatUseCaseProvider =
          SyncChatUseCase_Factory.create(
              MembersInjectors.<SyncChatUseCase>noOp(),
              getPostExecutionThreadProvider,
              getChatRepositoryProvider);
      this.editChatUseCaseProvider =
          EditChatUseCase_Factory.create(
              MembersInjectors.<EditChatUseCase>noOp(),
              getPostExecutionThreadProvider,
              getChatRepositoryProvider);
      // User preferences sit fifth, between the sync and edit use cases, in the argument order the
      // factory expects.
      this.providePresenterProvider =
          DoubleCheck.provider(
              ChannelInfoModule_ProvidePresenterFactory.create(
                  channelInfoModuleParam,
                  joinChatUseCaseSyncProvider,
                  leaveChatUseCaseSyncProvider,
                  chatDetailsUseCaseStreamProvider,
                  syncChatUseCaseProvider,
                  getUserPreferencesProvider,
                  editChatUseCaseProvider));
      this.channelInfoControllerMembersInjector =
          ChannelInfoController_MembersInjector.create(providePresenterProvider);
    }

    /**
     * Injects only the cached presenter.
     */
    @Override
    public void inject(ChannelInfoController controller) {
      channelInfoControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Image viewer subcomponent: image listing, message deletion and chat loading feed one cached
   * presenter along with network state, preferences and the image loader.
   */
  private final class ImageComponentImpl implements ImageComponent {
    private final ImageModule imageModule;

    /**
     * Unscoped factory over the post-execution thread and chat message repository.
     */
    private Provider<GetChatImagesUseCase> getChatImagesUseCaseProvider;

    /**
     * Same dependencies as the image listing factory above.
     */
    private Provider<DeleteChatMessagesUseCaseSingle> deleteChatMessagesUseCaseSingleProvider;

    /**
     * Post-execution thread, then IO scheduler, then chat repository, the same order as in
     * ChatComponentImpl.
     */
    private Provider<LoadChatUseCaseSingle> loadChatUseCaseSingleProvider;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IImagePresenter> provideImagesPresenterProvider;

    private MembersInjector<ImageController> imageControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private ImageComponentImpl(ImageModule imageModuleParam) {
      this.imageModule = Preconditions.checkNotNull(imageModuleParam);
      initialize(imageModuleParam);
    }

    private void initialize(final ImageModule imageModuleParam) {
      this.getChatImagesUseCaseProvider =
          GetChatImagesUseCase_Factory.create(
              MembersInjectors.<GetChatImagesUseCase>noOp(),
              getPostExecutionThreadProvider,
              getChatMessageRepositoryProvider);
      this.deleteChatMessagesUseCaseSingleProvider =
          DeleteChatMessagesUseCaseSingle_Factory.create(
              MembersInjectors.<DeleteChatMessagesUseCaseSingle>noOp(),
              getPostExecutionThreadProvider,
              getChatMessageRepositoryProvider);
      this.loadChatUseCaseSingleProvider =
          LoadChatUseCaseSingle_Factory.create(
              MembersInjectors.<LoadChatUseCaseSingle>noOp(),
              getPostExecutionThreadProvider,
              getIoSchedulerProvider,
              getChatRepositoryProvider);
      // Three outer adapters come before the three local use cases in the factory arguments.
      this.provideImagesPresenterProvider =
          DoubleCheck.provider(
              ImageModule_ProvideImagesPresenterFactory.create(
                  imageModuleParam,
                  provideNetworkObserverProvider,
                  getUserPreferencesProvider,
                  provideMonetProvider,
                  getChatImagesUseCaseProvider,
                  deleteChatMessagesUseCaseSingleProvider,
                  loadChatUseCaseSingleProvider));
      // Argument order is presenter, image loader.
      this.imageControllerMembersInjector =
          ImageController_MembersInjector.create(provideImagesPresenterProvider, provideMonetProvider);
    }

    /**
     * Injects the cached presenter and image loader.
     */
    @Override
    public void inject(ImageController imageController) {
      imageControllerMembersInjector.injectMembers(imageController);
    }
  }

  /**
   * Profile info subcomponent: sync, chat loading, mute change, online status and profile stream
   * use cases feed one cached presenter.
   */
  private final class ProfileInfoComponentImpl implements ProfileInfoComponent {
    private final ProfileInfoModule profileInfoModule;

    /**
     * Declared before the sync provider but assigned after it; the two do not depend on each
     * other, so either order works.
     */
    private Provider<LoadChatUseCaseSingle> loadChatUseCaseSingleProvider;

    private Provider<SyncProfileUseCase> syncProfileUseCaseProvider;

    /**
     * Chat repository first, then post-execution thread.
     */
    private Provider<DialogChangeMuteSettingsUseCase> dialogChangeMuteSettingsUseCaseProvider;

    /**
     * Combines the profile repository with the network observer.
     */
    private Provider<GetProfileIsOnlineUseCaseStream> getProfileIsOnlineUseCaseStreamProvider;

    private Provider<GetProfileStreamUseCase> getProfileStreamUseCaseProvider;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IProfileInfoPresenter> providePresenterProvider;

    private MembersInjector<ProfileInfoController> profileInfoControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private ProfileInfoComponentImpl(ProfileInfoModule profileInfoModuleParam) {
      this.profileInfoModule = Preconditions.checkNotNull(profileInfoModuleParam);
      initialize(profileInfoModuleParam);
    }

    private void initialize(final ProfileInfoModule profileInfoModuleParam) {
      this.syncProfileUseCaseProvider =
          SyncProfileUseCase_Factory.create(
              MembersInjectors.<SyncProfileUseCase>noOp(),
              getPostExecutionThreadProvider,
              getProfileRepositoryProvider);
      this.loadChatUseCaseSingleProvider =
          LoadChatUseCaseSingle_Factory.create(
              MembersInjectors.<LoadChatUseCaseSingle>noOp(),
              getPostExecutionThreadProvider,
              getIoSchedulerProvider,
              getChatRepositoryProvider);
      this.dialogChangeMuteSettingsUseCaseProvider =
          DialogChangeMuteSettingsUseCase_Factory.create(
              MembersInjectors.<DialogChangeMuteSettingsUseCase>noOp(),
              getChatRepositoryProvider,
              getPostExecutionThreadProvider);
      this.getProfileIsOnlineUseCaseStreamProvider =
          GetProfileIsOnlineUseCaseStream_Factory.create(
              MembersInjectors.<GetProfileIsOnlineUseCaseStream>noOp(),
              getProfileRepositoryProvider,
              provideNetworkObserverProvider);
      this.getProfileStreamUseCaseProvider =
          GetProfileStreamUseCase_Factory.create(
              MembersInjectors.<GetProfileStreamUseCase>noOp(),
              getPostExecutionThreadProvider,
              getProfileRepositoryProvider);
      // Resources and the post-execution thread precede the five use-case providers in the factory
      // arguments.
      this.providePresenterProvider =
          DoubleCheck.provider(
              ProfileInfoModule_ProvidePresenterFactory.create(
                  profileInfoModuleParam,
                  provideResourceProvider,
                  getPostExecutionThreadProvider,
                  syncProfileUseCaseProvider,
                  loadChatUseCaseSingleProvider,
                  dialogChangeMuteSettingsUseCaseProvider,
                  getProfileIsOnlineUseCaseStreamProvider,
                  getProfileStreamUseCaseProvider));
      // Argument order is image loader, presenter, navigator.
      this.profileInfoControllerMembersInjector =
          ProfileInfoController_MembersInjector.create(
              provideMonetProvider, providePresenterProvider, provideNavigatorProvider);
    }

    /**
     * Injects the image loader, cached presenter and navigator.
     */
    @Override
    public void inject(ProfileInfoController controller) {
      profileInfoControllerMembersInjector.injectMembers(controller);
    }
  }

  /**
   * Permissions subcomponent, whose presenter reads only app preferences.
   */
  private final class PermissionsComponentImpl implements PermissionsComponent {
    private final PermissionsModule permissionsModule;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IPermissionsPresenter> providePermissionPresenterProvider;

    private MembersInjector<PermissionsController> permissionsControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private PermissionsComponentImpl(PermissionsModule permissionsModuleParam) {
      this.permissionsModule = Preconditions.checkNotNull(permissionsModuleParam);
      initialize(permissionsModuleParam);
    }

    private void initialize(final PermissionsModule permissionsModuleParam) {
      this.providePermissionPresenterProvider =
          DoubleCheck.provider(
              PermissionsModule_ProvidePermissionPresenterFactory.create(
                  permissionsModuleParam, getAppPreferencesProvider));
      // Argument order is navigator, presenter.
      this.permissionsControllerMembersInjector =
          PermissionsController_MembersInjector.create(
              provideNavigatorProvider, providePermissionPresenterProvider);
    }

    /**
     * Injects the navigator and cached presenter.
     */
    @Override
    public void inject(PermissionsController permissionsController) {
      permissionsControllerMembersInjector.injectMembers(permissionsController);
    }
  }

  /**
   * Registration subcomponent: registration and avatar upload feed one cached presenter with the
   * image loader, image helper and user preferences.
   */
  private final class RegisterComponentImpl implements RegisterComponent {
    private final RegisterModule registerModule;

    /**
     * Same factory type and arguments as the one in LoginComponentImpl, but a separate provider
     * object.
     */
    private Provider<RegisterUseCaseSingle> registerUseCaseSingleProvider;

    /**
     * Same factory type as in SettingsComponentImpl, built separately here.
     */
    private Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider;

    /**
     * Memoized presenter for this instance.
     */
    private Provider<IRegisterPresenter> provideRegisterPresenterProvider;

    private MembersInjector<RegisterController> registerControllerMembersInjector;

    /**
     * Rejects a null module before wiring.
     */
    private RegisterComponentImpl(RegisterModule registerModuleParam) {
      this.registerModule = Preconditions.checkNotNull(registerModuleParam);
      initialize(registerModuleParam);
    }

    private void initialize(final RegisterModule registerModuleParam) {
      this.registerUseCaseSingleProvider =
          RegisterUseCaseSingle_Factory.create(
              MembersInjectors.<RegisterUseCaseSingle>noOp(),
              getPostExecutionThreadProvider,
              getAuthRepositoryProvider,
              getUserRepositoryProvider,
              getUserPreferencesProvider);
      this.uploadAvatarUseCaseProvider =
          UploadAvatarUseCase_Factory.create(
              MembersInjectors.<UploadAvatarUseCase>noOp(),
              getExecutionSchedulerProvider,
              getPostExecutionThreadProvider,
              getMediaRepositoryProvider);
      // The two local use cases come first, followed by three outer adapters.
      this.provideRegisterPresenterProvider =
          DoubleCheck.provider(
              RegisterModule_ProvideRegisterPresenterFactory.create(
                  registerModuleParam,
                  registerUseCaseSingleProvider,
                  uploadAvatarUseCaseProvider,
                  provideMonetProvider,
                  provideImageContextHelperProvider,
                  getUserPreferencesProvider));
      // Argument order is navigator, presenter, image loader.
      this.registerControllerMembersInjector =
          RegisterController_MembersInjector.create(
              provideNavigatorProvider, provideRegisterPresenterProvider, provideMonetProvider);
    }

    /**
     * Injects the navigator, cached presenter and image loader.
     */
    @Override
    public void inject(RegisterController registerController) {
      registerControllerMembersInjector.injectMembers(registerController);
    }
  }

  /**
   * Home subcomponent: user, rooms, badge, room creation and cache deletion use cases feed one
   * cached home presenter. It also exposes toolbar providers and creates three nested
   * subcomponents that read both its fields and the outer component's fields.
   */
  private final class HomeComponentImpl implements HomeComponent {
    private final HomeScreenModule homeScreenModule;

    private final ToolbarModule toolbarModule;

    private final SideMenuModule sideMenuModule;

    /**
     * Separate from the same-typed provider in SettingsComponentImpl.
     */
    private Provider<UserUseCaseSync> userUseCaseSyncProvider;

    private Provider<ObserveUserInfoUseCaseStream> observeUserInfoUseCaseStreamProvider;

    /**
     * Post-execution thread first, then rooms repository.
     */
    private Provider<RoomsUseCaseSync> roomsUseCaseSyncProvider;

    /**
     * Rooms repository first, then post-execution thread, the reverse of the sync factory above.
     */
    private Provider<RoomsUseCaseStream> roomsUseCaseStreamProvider;

    /**
     * Each of the three home badge factories reads the post-execution thread and the badge
     * repository.
     */
    private Provider<GetBurgerMenuBadgeUseCaseStream> getBurgerMenuBadgeUseCaseStreamProvider;

    private Provider<GetDialogsTabBadgeUseCaseStream> getDialogsTabBadgeUseCaseStreamProvider;

    private Provider<GetSideMenuBadgesUseCaseStream> getSideMenuBadgesUseCaseStreamProvider;

    /**
     * Unscoped factory over the post-execution thread and rooms repository.
     */
    private Provider<CreateRoomUseCaseSingle> createRoomUseCaseSingleProvider;

    /**
     * Depends only on user preferences.
     */
    private Provider<DeleteCacheUseCaseStream> deleteCacheUseCaseStreamProvider;

    /**
     * Memoized home presenter for this instance.
     */
    private Provider<IHomePresenter> provideHomePresenterProvider;

    /**
     * Toolbar provider from ToolbarModule. It is not memoized, and the room-recent, dialogs and
     * recent injectors all read it.
     */
    private Provider<Toolbar> provideToggleProvider;

    /**
     * ActionBar provider from ToolbarModule, not memoized, read by the dialogs and recent
     * injectors.
     */
    private Provider<ActionBar> provideActionBarProvider;

    private MembersInjector<HomeController> homeControllerMembersInjector;

    /**
     * Null-checks all three modules in order, so the first null one throws NullPointerException
     * before any wiring.
     */
    private HomeComponentImpl(
        HomeScreenModule homeScreenModuleParam,
        ToolbarModule toolbarModuleParam,
        SideMenuModule sideMenuModuleParam) {
      this.homeScreenModule = Preconditions.checkNotNull(homeScreenModuleParam);
      this.toolbarModule = Preconditions.checkNotNull(toolbarModuleParam);
      this.sideMenuModule = Preconditions.checkNotNull(sideMenuModuleParam);
      initialize(homeScreenModuleParam, toolbarModuleParam, sideMenuModuleParam);
    }

    /**
     * The toolbar providers are assigned last. That is still early enough, because the nested
     * subcomponents that read them can only be created after this constructor has returned.
     */
    private void initialize(
        final HomeScreenModule homeScreenModuleParam,
        final ToolbarModule toolbarModuleParam,
        final SideMenuModule sideMenuModuleParam) {
      // Unscoped factory over the user repository and post-execution thread.
      this.userUseCaseSyncProvider =
          UserUseCaseSync_Factory.create(
              MembersInjectors.<UserUseCaseSync>noOp(),
              getUserRepositoryProvider,
              getPostExecutionThreadProvider);
      // Runs on the execution scheduler.
      this.observeUserInfoUseCaseStreamProvider =
          ObserveUserInfoUseCaseStream_Factory.create(
              MembersInjectors.<ObserveUserInfoUseCaseStream>noOp(),
              getExecutionSchedulerProvider,
              getPostExecutionThreadProvider,
              getUserRepositoryProvider);
      this.roomsUseCaseSyncProvider =
          RoomsUseCaseSync_Factory.create(
              MembersInjectors.<RoomsUseCaseSync>noOp(),
              getPostExecutionThreadProvider,
              getRoomsRepositoryProvider);
      this.roomsUseCaseStreamProvider =
          RoomsUseCaseStream_Factory.create(
              MembersInjectors.<RoomsUseCaseStream>noOp(),
              getRoomsRepositoryProvider,
              getPostExecutionThreadProvider);
      this.getBurgerMenuBadgeUseCaseStreamProvider =
          GetBurgerMenuBadgeUseCaseStream_Factory.create(
              MembersInjectors.<GetBurgerMenuBadgeUseCaseStream>noOp(),
              getPostExecutionThreadProvider,
              getBadgeRepositoryProvider);
      this.getDialogsTabBadgeUseCaseStreamProvider =
          GetDialogsTabBadgeUseCaseStream_Factory.create(
              MembersInjectors.<GetDialogsTabBadgeUseCaseStream>noOp(),
              getPostExecutionThreadProvider,
              getBadgeRepositoryProvider);
      this.getSideMenuBadgesUseCaseStreamProvider =
          GetSideMenuBadgesUseCaseStream_Factory.create(
              MembersInjectors.<GetSideMenuBadgesUseCaseStream>noOp(),
              getPostExecutionThreadProvider,
              getBadgeRepositoryProvider);
      this.createRoomUseCaseSingleProvider =
          CreateRoomUseCaseSingle_Factory.create(
              MembersInjectors.<CreateRoomUseCaseSingle>noOp(),
              getPostExecutionThreadProvider,
              getRoomsRepositoryProvider);
      this.deleteCacheUseCaseStreamProvider =
          DeleteCacheUseCaseStream_Factory.create(
              MembersInjectors.<DeleteCacheUseCaseStream>noOp(), getUserPreferencesProvider);
      // Eleven providers follow the home module positionally; they must match
      // HomeScreenModule_ProvideHomePresenterFactory.create.
      this.provideHomePresenterProvider =
          DoubleCheck.provider(
              HomeScreenModule_ProvideHomePresenterFactory.create(
                  homeScreenModuleParam,
                  provideNetworkObserverProvider,
                  userUseCaseSyncProvider,
                  observeUserInfoUseCaseStreamProvider,
                  roomsUseCaseSyncProvider,
                  roomsUseCaseStreamProvider,
                  getBurgerMenuBadgeUseCaseStreamProvider,
                  getDialogsTabBadgeUseCaseStreamProvider,
                  getSideMenuBadgesUseCaseStreamProvider,
                  createRoomUseCaseSingleProvider,
                  getUserPreferencesProvider,
                  deleteCacheUseCaseStreamProvider));
      // Argument order is navigator, presenter, image loader, user preferences.
      this.homeControllerMembersInjector =
          HomeController_MembersInjector.create(
              provideNavigatorProvider,
              provideHomePresenterProvider,
              provideMonetProvider,
              getUserPreferencesProvider);
      // Each get() calls the module's toolbar method again, since nothing caches the result.
      this.provideToggleProvider = ToolbarModule_ProvideToggleFactory.create(toolbarModuleParam);
      this.provideActionBarProvider = ToolbarModule_ProvideActionBarFactory.create(toolbarModuleParam);
    }

    /**
     * Injects the navigator, cached home presenter, image loader and user preferences.
     */
    @Override
    public void inject(HomeController homeController) {
      homeControllerMembersInjector.injectMembers(homeController);
    }

    /**
     * Returns a new nested subcomponent that shares this home instance's toolbar provider.
     */
    @Override
    public RoomRecentComponent plusRoomRecentComponent(RoomRecentModule recentModule) {
      return new RoomRecentComponentImpl(recentModule);
    }

    /**
     * Returns a new nested subcomponent that reads this home instance's toolbar and ActionBar
     * providers.
     */
    @Override
    public DialogComponent plusDialogComponent(DialogsModule dialogsModule) {
      return new DialogComponentImpl(dialogsModule);
    }

    /**
     * Returns a new nested subcomponent wired like the dialogs one but with a recent presenter.
     */
    @Override
    public RecentComponent plusRecentComponent(RecentModule recentModule) {
      return new RecentComponentImpl(recentModule);
    }

    /**
     * Nested room-recent subcomponent: badge, room lookup and room profile check use cases feed
     * one cached presenter. Its controller also receives the enclosing home instance's toolbar
     * provider.
     */
    private final class RoomRecentComponentImpl implements RoomRecentComponent {
      private final RoomRecentModule roomRecentModule;

      /**
       * Unscoped factory over the post-execution thread and badge repository.
       */
      private Provider<GetRoomRecentBadgesUseCaseStream> getRoomRecentBadgesUseCaseStreamProvider;

      /**
       * Separate from the same-typed providers in other subcomponents.
       */
      private Provider<RoomByIdUseCaseStream> roomByIdUseCaseStreamProvider;

      /**
       * Reads the rooms and profile repositories.
       */
      private Provider<CheckRoomProfileUseCase> checkRoomProfileUseCaseProvider;

      /**
       * Memoized presenter for this nested instance.
       */
      private Provider<IRoomRecentPresenter> provideRoomRecentPresenterProvider;

      private MembersInjector<RoomRecentController> roomRecentControllerMembersInjector;

      /**
       * Rejects a null module before wiring.
       */
      private RoomRecentComponentImpl(RoomRecentModule roomRecentModuleParam) {
        this.roomRecentModule = Preconditions.checkNotNull(roomRecentModuleParam);
        initialize(roomRecentModuleParam);
      }

      private void initialize(final RoomRecentModule roomRecentModuleParam) {
        this.getRoomRecentBadgesUseCaseStreamProvider =
            GetRoomRecentBadgesUseCaseStream_Factory.create(
                MembersInjectors.<GetRoomRecentBadgesUseCaseStream>noOp(),
                getPostExecutionThreadProvider,
                getBadgeRepositoryProvider);
        this.roomByIdUseCaseStreamProvider =
            RoomByIdUseCaseStream_Factory.create(
                MembersInjectors.<RoomByIdUseCaseStream>noOp(),
                getRoomsRepositoryProvider,
                getPostExecutionThreadProvider);
        this.checkRoomProfileUseCaseProvider =
            CheckRoomProfileUseCase_Factory.create(
                MembersInjectors.<CheckRoomProfileUseCase>noOp(),
                getPostExecutionThreadProvider,
                getRoomsRepositoryProvider,
                getProfileRepositoryProvider);
        // The chat repository is passed to the presenter factory directly, alongside the network
        // stream and the three local use cases.
        this.provideRoomRecentPresenterProvider =
            DoubleCheck.provider(
                RoomRecentModule_ProvideRoomRecentPresenterFactory.create(
                    roomRecentModuleParam,
                    provideNetworkObserverProvider,
                    getChatRepositoryProvider,
                    getRoomRecentBadgesUseCaseStreamProvider,
                    roomByIdUseCaseStreamProvider,
                    checkRoomProfileUseCaseProvider));
        // Reads provideToggleProvider from the enclosing HomeComponentImpl; argument order is
        // toolbar, presenter, navigator, image loader, user preferences.
        this.roomRecentControllerMembersInjector =
            RoomRecentController_MembersInjector.create(
                provideToggleProvider,
                provideRoomRecentPresenterProvider,
                provideNavigatorProvider,
                provideMonetProvider,
                getUserPreferencesProvider);
      }

      /**
       * Injects the home toolbar, the cached presenter, navigator, image loader and user
       * preferences.
       */
      @Override
      public void inject(RoomRecentController recentController) {
        roomRecentControllerMembersInjector.injectMembers(recentController);
      }
    }

    /**
     * Nested dialogs subcomponent: a dialog badge use case, network state and chat repository feed
     * one cached presenter, and the controller gets both home toolbar providers.
     */
    private final class DialogComponentImpl implements DialogComponent {
      private final DialogsModule dialogsModule;

      /**
       * Separate from the same-typed provider in RecentComponentImpl.
       */
      private Provider<GetDialogBadgesUseCaseStream> getDialogBadgesUseCaseStreamProvider;

      /**
       * Memoized presenter for this nested instance.
       */
      private Provider<IDialogsPresenter> provideDialogsPresenterProvider;

      private MembersInjector<DialogsController> dialogsControllerMembersInjector;

      /**
       * Rejects a null module before wiring.
       */
      private DialogComponentImpl(DialogsModule dialogsModuleParam) {
        this.dialogsModule = Preconditions.checkNotNull(dialogsModuleParam);
        initialize(dialogsModuleParam);
      }

      private void initialize(final DialogsModule dialogsModuleParam) {
        this.getDialogBadgesUseCaseStreamProvider =
            GetDialogBadgesUseCaseStream_Factory.create(
                MembersInjectors.<GetDialogBadgesUseCaseStream>noOp(),
                getPostExecutionThreadProvider,
                getBadgeRepositoryProvider);
        this.provideDialogsPresenterProvider =
            DoubleCheck.provider(
                DialogsModule_ProvideDialogsPresenterFactory.create(
                    dialogsModuleParam,
                    provideNetworkObserverProvider,
                    getChatRepositoryProvider,
                    getDialogBadgesUseCaseStreamProvider));
        // Argument order is ActionBar, presenter, navigator, toolbar, user preferences, image
        // loader; the first and fourth come from HomeComponentImpl.
        this.dialogsControllerMembersInjector =
            DialogsController_MembersInjector.create(
                provideActionBarProvider,
                provideDialogsPresenterProvider,
                provideNavigatorProvider,
                provideToggleProvider,
                getUserPreferencesProvider,
                provideMonetProvider);
      }

      /**
       * Injects the home ActionBar and toolbar along with the cached presenter and outer adapters.
       */
      @Override
      public void inject(DialogsController dialogsController) {
        dialogsControllerMembersInjector.injectMembers(dialogsController);
      }
    }

    /**
     * Nested recent subcomponent, wired with the same shape as the dialogs one but producing an
     * IRecentPresenter from RecentModule.
     */
    private final class RecentComponentImpl implements RecentComponent {
      private final RecentModule recentModule;

      /**
       * Separate provider object from the dialogs subcomponent's, even though both build the same
       * use-case type.
       */
      private Provider<GetDialogBadgesUseCaseStream> getDialogBadgesUseCaseStreamProvider;

      /**
       * Memoized presenter for this nested instance.
       */
      private Provider<IRecentPresenter> provideDialogsPresenterProvider;

      private MembersInjector<RecentController> recentControllerMembersInjector;

      /**
       * Rejects a null module before wiring.
       */
      private RecentComponentImpl(RecentModule recentModuleParam) {
        this.recentModule = Preconditions.checkNotNull(recentModuleParam);
        initialize(recentModuleParam);
      }

      private void initialize(final RecentModule recentModuleParam) {
        this.getDialogBadgesUseCaseStreamProvider =
            GetDialogBadgesUseCaseStream_Factory.create(
                MembersInjectors.<GetDialogBadgesUseCaseStream>noOp(),
                getPostExecutionThreadProvider,
                getBadgeRepositoryProvider);
        this.provideDialogsPresenterProvider =
            DoubleCheck.provider(
                RecentModule_ProvideDialogsPresenterFactory.create(
                    recentModuleParam,
                    provideNetworkObserverProvider,
                    getChatRepositoryProvider,
                    getDialogBadgesUseCaseStreamProvider));
        // Same argument order as the dialogs injector: ActionBar, presenter, navigator, toolbar,
        // user preferences, image loader.
        this.recentControllerMembersInjector =
            RecentController_MembersInjector.create(
                provideActionBarProvider,
                provideDialogsPresenterProvider,
                provideNavigatorProvider,
                provideToggleProvider,
                getUserPreferencesProvider,
                provideMonetProvider);
      }

      /**
       * Injects the home ActionBar and toolbar along with the cached recent presenter and outer
       * adapters.
       */
      @Override
      public void inject(RecentController dialogsController) {
        recentControllerMembersInjector.injectMembers(dialogsController);
      }
    }
  }

  /**
   * Adapter that turns one AppComponent method into a Provider. It stores the component, calls the
   * method on every get() without caching, and turns a null result into a NullPointerException.
   * The other adapter classes below all follow this same shape.
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getActivityLifecycleController
      implements Provider<IActivityLifeCycleController> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getActivityLifecycleController(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the AppComponent method afresh each time, so it returns whatever instance AppComponent
     * hands out; a null result throws instead of reaching an injected field.
     */
    @Override
    public IActivityLifeCycleController get() {
      return Preconditions.checkNotNull(
          appComponent.getActivityLifecycleController(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.provideNavigator().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_provideNavigator
      implements Provider<Navigator> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_provideNavigator(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call and rejects a null navigator with NullPointerException.
     */
    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(
          appComponent.provideNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getAppPreferences().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getAppPreferences
      implements Provider<IAppPreferencesManager> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getAppPreferences(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IAppPreferencesManager get() {
      return Preconditions.checkNotNull(
          appComponent.getAppPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getUserPreferences().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getUserPreferences
      implements Provider<IUserPreferencesManager> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getUserPreferences(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IUserPreferencesManager get() {
      return Preconditions.checkNotNull(
          appComponent.getUserPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.provideForegroundStateObservable().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_provideForegroundStateObservable
      implements Provider<Observable<ForegroundChecker.State>> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_provideForegroundStateObservable(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns the stream from AppComponent on each call, rejecting null.
     */
    @Override
    public Observable<ForegroundChecker.State> get() {
      return Preconditions.checkNotNull(
          appComponent.provideForegroundStateObservable(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getPostExecutionThread().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getPostExecutionThread
      implements Provider<PostExecutionThread> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getPostExecutionThread(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getUserRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getUserRepository
      implements Provider<IUserRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getUserRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IUserRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getUserRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getPushNotificationRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getPushNotificationRepository
      implements Provider<IPushNotificationRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getPushNotificationRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IPushNotificationRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getPushNotificationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.provideMonet().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_provideMonet
      implements Provider<Monet<FrescoImageParams, CacheParams>> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_provideMonet(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null image loader throws NullPointerException.
     */
    @Override
    public Monet<FrescoImageParams, CacheParams> get() {
      return Preconditions.checkNotNull(
          appComponent.provideMonet(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.provideNetworkObserver().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_provideNetworkObserver
      implements Provider<Observable<ConnectionState>> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_provideNetworkObserver(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns the connection-state stream from AppComponent on each call, rejecting null.
     */
    @Override
    public Observable<ConnectionState> get() {
      return Preconditions.checkNotNull(
          appComponent.provideNetworkObserver(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getExecutionScheduler().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getExecutionScheduler
      implements Provider<Scheduler> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getExecutionScheduler(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null scheduler throws NullPointerException.
     */
    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          appComponent.getExecutionScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getRoomsRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getRoomsRepository
      implements Provider<IRoomsRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getRoomsRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IRoomsRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getRoomsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getBadgeRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getBadgeRepository
      implements Provider<IBadgeRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getBadgeRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IBadgeRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getBadgeRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getChatRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getChatRepository
      implements Provider<IChatRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getChatRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IChatRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getChatRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getProfileRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getProfileRepository
      implements Provider<IProfileRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getProfileRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IProfileRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getProfileRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.provideResourceProvider().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_provideResourceProvider
      implements Provider<IResourcesProvider> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_provideResourceProvider(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IResourcesProvider get() {
      return Preconditions.checkNotNull(
          appComponent.provideResourceProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getMediaRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getMediaRepository
      implements Provider<IMediaRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getMediaRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IMediaRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getMediaRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.provideImageContextHelper().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_provideImageContextHelper
      implements Provider<IImageContextHelper> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_provideImageContextHelper(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IImageContextHelper get() {
      return Preconditions.checkNotNull(
          appComponent.provideImageContextHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getRoomProfileRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getRoomProfileRepository
      implements Provider<IRoomProfileRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getRoomProfileRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IRoomProfileRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getRoomProfileRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getLocationRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getLocationRepository
      implements Provider<ILocationRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getLocationRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public ILocationRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getLocationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getIoScheduler(), distinct from the execution scheduler adapter even
   * though both implement Provider<Scheduler>.
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getIoScheduler
      implements Provider<Scheduler> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getIoScheduler(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null scheduler throws NullPointerException.
     */
    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          appComponent.getIoScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getPhoneContactsRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getPhoneContactsRepository
      implements Provider<IPhoneContactsRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getPhoneContactsRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IPhoneContactsRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getPhoneContactsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getMentionRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getMentionRepository
      implements Provider<IMentionRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getMentionRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IMentionRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getMentionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getAuthRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getAuthRepository
      implements Provider<IAuthRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getAuthRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IAuthRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getAuthRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getChannelProfileRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getChannelProfileRepository
      implements Provider<IChannelProfileRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getChannelProfileRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IChannelProfileRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getChannelProfileRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.provideWebRTCSocketPipe().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_provideWebRTCSocketPipe
      implements Provider<WebRTCSocketPipe> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_provideWebRTCSocketPipe(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null pipe throws NullPointerException.
     */
    @Override
    public WebRTCSocketPipe get() {
      return Preconditions.checkNotNull(
          appComponent.provideWebRTCSocketPipe(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.provideIncomingMessageRelay().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_provideIncomingMessageRelay
      implements Provider<PublishRelay<Pair<ChatMessage, NotificationType>>> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_provideIncomingMessageRelay(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns the relay from AppComponent on each call. Whether callers share one relay depends
     * entirely on AppComponent returning the same object.
     */
    @Override
    public PublishRelay<Pair<ChatMessage, NotificationType>> get() {
      return Preconditions.checkNotNull(
          appComponent.provideIncomingMessageRelay(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.provideMessageStatusRelay().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_provideMessageStatusRelay
      implements Provider<PublishRelay<ChatMessageStatusContainer>> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_provideMessageStatusRelay(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns the relay from AppComponent on each call, rejecting null.
     */
    @Override
    public PublishRelay<ChatMessageStatusContainer> get() {
      return Preconditions.checkNotNull(
          appComponent.provideMessageStatusRelay(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over AppComponent.getChatMessageRepository().
   */
  private static class com_galvivo_chat_presentation_core_di_component_AppComponent_getChatMessageRepository
      implements Provider<IChatMessageRepository> {
    private final AppComponent appComponent;

    com_galvivo_chat_presentation_core_di_component_AppComponent_getChatMessageRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call; a null result throws NullPointerException.
     */
    @Override
    public IChatMessageRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getChatMessageRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the single required dependency. A second appComponent(...) call replaces the first,
   * and build() can be called more than once, each time producing an independent component over
   * the same AppComponent.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called; build() checks it.
     */
    private AppComponent appComponent;

    /**
     * Private so that DaggerMainViewComponent.builder() is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Fails fast when no AppComponent was set, naming the missing type in the message, instead of
     * building adapters over null.
     */
    public MainViewComponent build() {
      if (appComponent == null) {
        // Message is the AppComponent canonical name followed by " must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The new component's constructor runs initialize, so every provider field is assigned by
      // the time this returns.
      return new DaggerMainViewComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException and returns this for chaining, as in
     * builder().appComponent(app).build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
