/*
 * Dagger subcomponent in PerScreen scope that injects RoomInfoController using RoomInfoModule's
 * bindings, sharing scoped objects within one component instance.
 */
package com.galvivo.chat.presentation.room.info.di.component;

import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.room.info.di.module.RoomInfoModule;
import com.galvivo.chat.presentation.room.info.view.controller.RoomInfoController;

import dagger.Subcomponent;

@PerScreen
@Subcomponent(modules = {RoomInfoModule.class})
public interface RoomInfoComponent {
    void inject(RoomInfoController controller);
}
