/*
 * Dagger subcomponent scoped per screen that takes RoomManagementModule's bindings and injects
 * them into a RoomManagementController; one inject call fills that controller's @Inject fields.
 */
package com.galvivo.chat.presentation.room.management.di.component

import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.room.management.di.module.RoomManagementModule
import com.galvivo.chat.presentation.room.management.view.controller.RoomManagementController
import dagger.Subcomponent

@PerScreen
@Subcomponent(modules = [(RoomManagementModule::class)])
interface RoomManagementComponent {

    fun inject(controller: RoomManagementController)
}
