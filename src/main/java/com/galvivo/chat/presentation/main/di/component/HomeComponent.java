/*
 * Dagger subcomponent for the home screen, scoped per screen. It binds what its three modules
 * provide, creates the dialogs, room-recent and recent child components that inherit those
 * bindings, and fills HomeController's injected members.
 */
package com.galvivo.chat.presentation.main.di.component;

import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.dialog.di.component.DialogComponent;
import com.galvivo.chat.presentation.dialog.di.module.DialogsModule;
import com.galvivo.chat.presentation.main.di.module.HomeScreenModule;
import com.galvivo.chat.presentation.main.di.module.SideMenuModule;
import com.galvivo.chat.presentation.main.di.module.ToolbarModule;
import com.galvivo.chat.presentation.main.view.controller.HomeController;
import com.galvivo.chat.presentation.recent.di.component.RecentComponent;
import com.galvivo.chat.presentation.recent.di.module.RecentModule;
import com.galvivo.chat.presentation.room.recent.di.component.RoomRecentComponent;
import com.galvivo.chat.presentation.room.recent.di.module.RoomRecentModule;

import dagger.Subcomponent;

@PerScreen
@Subcomponent(modules = {
        HomeScreenModule.class,
        ToolbarModule.class,
        SideMenuModule.class
})
public interface HomeComponent {

    // Each plus method builds a new child component from the module passed in, so two calls give
    // two independent children.
    DialogComponent plusDialogComponent(DialogsModule dialogsModule);

    RoomRecentComponent plusRoomRecentComponent(RoomRecentModule roomRecentModule);

    RecentComponent plusRecentComponent(RecentModule recentModule);

    void inject(HomeController controller);
}
