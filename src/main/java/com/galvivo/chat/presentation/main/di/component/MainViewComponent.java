/*
 * Dagger component for the main activity, scoped per activity and built on AppComponent, whose
 * exposed provision methods are the only outside bindings it can see. It injects MainActivity and
 * SimpleImageController directly and otherwise serves as a hub of factory methods. Each factory
 * method takes a screen's module and returns a subcomponent that sees its own bindings plus
 * everything reachable here. A screen's graph is built by first creating this component and then
 * calling the matching plus method. The home screen adds one more level, since HomeComponent
 * creates its own children.
 */
package com.galvivo.chat.presentation.main.di.component;

import com.galvivo.chat.presentation.channel.create.di.component.ChannelCreateComponent;
import com.galvivo.chat.presentation.channel.create.di.module.ChannelCreateModule;
import com.galvivo.chat.presentation.channel.edit.di.ChannelEditComponent;
import com.galvivo.chat.presentation.channel.edit.di.ChannelEditModule;
import com.galvivo.chat.presentation.channel.info.di.component.ChannelInfoComponent;
import com.galvivo.chat.presentation.channel.info.di.module.ChannelInfoModule;
import com.galvivo.chat.presentation.channel.invite.di.component.ChannelInvitationComponent;
import com.galvivo.chat.presentation.channel.invite.di.module.ChannelInvitationModule;
import com.galvivo.chat.presentation.channel.members.di.component.ChannelMembersComponent;
import com.galvivo.chat.presentation.channel.members.di.module.ChannelMembersModule;
import com.galvivo.chat.presentation.channel.notification.di.ChannelNotificationsComponent;
import com.galvivo.chat.presentation.channel.notification.di.ChannelNotificationsModule;
import com.galvivo.chat.presentation.channel.type.di.ChannelTypeComponent;
import com.galvivo.chat.presentation.channel.type.di.ChannelTypeModule;
import com.galvivo.chat.presentation.chat.di.component.ChatComponent;
import com.galvivo.chat.presentation.chat.di.module.ChatModule;
import com.galvivo.chat.presentation.contacts.di.component.ContactsComponent;
import com.galvivo.chat.presentation.contacts.di.module.ContactsModule;
import com.galvivo.chat.presentation.core.di.component.AppComponent;
import com.galvivo.chat.presentation.core.di.scope.PerActivity;
import com.galvivo.chat.presentation.image.di.component.ImageComponent;
import com.galvivo.chat.presentation.image.di.module.ImageModule;
import com.galvivo.chat.presentation.image.view.controller.SimpleImageController;
import com.galvivo.chat.presentation.login.di.component.CountryListComponent;
import com.galvivo.chat.presentation.login.di.component.LoginComponent;
import com.galvivo.chat.presentation.login.di.module.CountryListModule;
import com.galvivo.chat.presentation.login.di.module.LoginModule;
import com.galvivo.chat.presentation.main.di.module.HomeScreenModule;
import com.galvivo.chat.presentation.main.di.module.SideMenuModule;
import com.galvivo.chat.presentation.main.di.module.ToolbarModule;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.profile.info.di.ProfileInfoComponent;
import com.galvivo.chat.presentation.profile.info.di.ProfileInfoModule;
import com.galvivo.chat.presentation.register.di.component.RegisterComponent;
import com.galvivo.chat.presentation.register.di.module.RegisterModule;
import com.galvivo.chat.presentation.room.edit.di.component.RoomEditComponent;
import com.galvivo.chat.presentation.room.edit.di.module.RoomEditModule;
import com.galvivo.chat.presentation.room.info.di.component.RoomInfoComponent;
import com.galvivo.chat.presentation.room.info.di.component.RoomInfoNotificationsComponent;
import com.galvivo.chat.presentation.room.info.di.module.RoomInfoModule;
import com.galvivo.chat.presentation.room.info.di.module.RoomInfoNotificationsModule;
import com.galvivo.chat.presentation.room.landing.di.component.RoomLandingComponent;
import com.galvivo.chat.presentation.room.landing.di.module.RoomLandingModule;
import com.galvivo.chat.presentation.room.management.di.component.RoomManagementComponent;
import com.galvivo.chat.presentation.room.management.di.module.RoomManagementModule;
import com.galvivo.chat.presentation.room.members.di.component.RoomMembersComponent;
import com.galvivo.chat.presentation.room.members.di.module.RoomMembersModule;
import com.galvivo.chat.presentation.settings.di.component.SettingsComponent;
import com.galvivo.chat.presentation.settings.di.component.SettingsMentionComponent;
import com.galvivo.chat.presentation.settings.di.component.SettingsPhoneComponent;
import com.galvivo.chat.presentation.settings.di.component.UserNotificationsComponent;
import com.galvivo.chat.presentation.settings.di.module.SettingsMainModule;
import com.galvivo.chat.presentation.settings.di.module.SettingsMentionModule;
import com.galvivo.chat.presentation.settings.di.module.UserNotificationsModule;
import com.galvivo.chat.presentation.welcome.di.component.PermissionsComponent;
import com.galvivo.chat.presentation.welcome.di.module.PermissionsModule;

import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Per-activity bindings live as long as a given instance of this component, so each new instance
 * starts with fresh ones.
 */
@PerActivity
@Component(dependencies = AppComponent.class)
public interface MainViewComponent {

    /**
     * The home screen needs all three modules at once: the presenter module, the toolbar module
     * and the side-menu module, which hands out the drawer, toggle and navigation view.
     */
    HomeComponent plusHomeComponent(
            HomeScreenModule homeScreenModule,
            ToolbarModule toolbarModule,
            SideMenuModule sideMenuModule);

    /**
     * Per-screen state reaches a child only through the module instance passed in, while shared
     * dependencies come from this component and, through it, from AppComponent.
     */
    ChannelInvitationComponent plusChannelInvitationComponent(
            ChannelInvitationModule channelInvitationModule
    );

    ChannelInfoComponent plusChannelInfoComponent(ChannelInfoModule channelInfoModule);

    ChannelCreateComponent plusChannelCreateComponent(
            ChannelCreateModule channelCreateModule
    );

    ChannelTypeComponent plusChannelTypeComponent(
            ChannelTypeModule channelTypeModule
    );

    /**
     * Login and the country list are sibling children of this component, so the country list does
     * not inherit anything bound in the login graph.
     */
    LoginComponent plusLoginComponent(LoginModule loginModule);
    CountryListComponent plusCountryList(CountryListModule module);

    RegisterComponent plusRegisterComponent(RegisterModule registerModule);

    PermissionsComponent plusPermissionComponent(@NotNull PermissionsModule permissionsModule);

    ProfileInfoComponent plusProfileInfoComponent(ProfileInfoModule profileInfoModule);

    /**
     * Fills the activity's injected members from this graph, and it has to run before the activity
     * touches any of them.
     */
    void inject(MainActivity mainActivity);

    SettingsComponent plusSettingsComponent(SettingsMainModule settingsMainModule);

    SettingsMentionComponent plusSettingsMentionComponent(SettingsMentionModule settingsMentionModule);

    /**
     * Channel and room member screens are separate children, each built from its own module.
     */
    ChannelMembersComponent plusChannelMembersComponent(ChannelMembersModule channelMembersModule);

    RoomMembersComponent plusRoomMembersComponent(RoomMembersModule membersModule);

    ChannelEditComponent plusChannelEditComponent(ChannelEditModule channelEditModule);

    RoomEditComponent plusRoomEditComponent(RoomEditModule roomEditModule);

    UserNotificationsComponent plusUserNotificationsComponent(UserNotificationsModule userNotificationsModule);

    ContactsComponent plusContactsComponent(ContactsModule contactsModule);

    ChannelNotificationsComponent plusChannelNotificationsComponent(ChannelNotificationsModule channelNotificationsModule);

    ChatComponent plusChatComponent(ChatModule module);

    /**
     * Room info and its notification settings are sibling children, not parent and child, so
     * neither sees the other's module bindings.
     */
    RoomInfoComponent plusRoomInfoComponent(RoomInfoModule roomInfoModule);

    ImageComponent plusImageComponent(ImageModule imageModule);

    /**
     * SimpleImageController is injected straight from this activity-level graph rather than
     * through the image child component, so it sees only the bindings available here.
     */
    void inject(@NotNull SimpleImageController simpleImageController);

    RoomInfoNotificationsComponent plusRoomInfoNotificationsComponent(RoomInfoNotificationsModule roomInfoNotificationsModule);

    RoomLandingComponent plusRoomLandingComponent(RoomLandingModule roomLandingModule);

    RoomManagementComponent plusRoomManagementComponent(RoomManagementModule roomManagementModule);

    /**
     * Takes no module argument, so any module SettingsPhoneComponent lists must be one that Dagger
     * can construct on its own, without caller-supplied state.
     */
    SettingsPhoneComponent plusSettingsPhoneComponent();
}
