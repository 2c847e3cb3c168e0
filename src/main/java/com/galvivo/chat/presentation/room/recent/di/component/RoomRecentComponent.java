/*
 * Dagger subcomponent, scoped per controller, that installs RoomRecentModule and injects its
 * bindings, including the presenter, into a RoomRecentController.
 */
package com.galvivo.chat.presentation.room.recent.di.component;

import com.galvivo.chat.presentation.core.di.scope.PerController;
import com.galvivo.chat.presentation.room.recent.di.module.RoomRecentModule;
import com.galvivo.chat.presentation.room.recent.view.controller.RoomRecentController;

import dagger.Subcomponent;

@PerController
@Subcomponent(modules = RoomRecentModule.class)
public interface RoomRecentComponent {

    void inject(RoomRecentController controller);
}
