/*
 * Dagger subcomponent in PerScreen scope that injects RoomInfoNotificationsController from
 * RoomInfoNotificationsModule's bindings, sharing scoped objects within each component instance.
 */
package com.galvivo.chat.presentation.room.info.di.component;

import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.room.info.di.module.RoomInfoNotificationsModule;
import com.galvivo.chat.presentation.room.info.view.controller.RoomInfoNotificationsController;

import dagger.Subcomponent;

@PerScreen
@Subcomponent(modules = {RoomInfoNotificationsModule.class})
public interface RoomInfoNotificationsComponent {
    void inject(RoomInfoNotificationsController controller);
}
