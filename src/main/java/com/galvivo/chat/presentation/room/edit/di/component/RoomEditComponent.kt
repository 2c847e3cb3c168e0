/*
 * Dagger subcomponent with per-screen scope that builds the room-edit graph from RoomEditModule
 * and performs member injection into a RoomEditController.
 */
package com.galvivo.chat.presentation.room.edit.di.component

import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.room.edit.di.module.RoomEditModule
import com.galvivo.chat.presentation.room.edit.view.controller.RoomEditController
import dagger.Subcomponent

@PerScreen
@Subcomponent(
        modules = [
            (RoomEditModule::class)
        ]
)
interface RoomEditComponent {
    fun inject(controller: RoomEditController)
}
