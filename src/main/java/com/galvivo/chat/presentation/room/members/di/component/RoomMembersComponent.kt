/*
 * Dagger subcomponent in the per-screen scope; it builds the room members graph from
 * RoomMembersModule and injects RoomMembersController.
 */
package com.galvivo.chat.presentation.room.members.di.component

import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.room.members.di.module.RoomMembersModule
import com.galvivo.chat.presentation.room.members.view.controller.RoomMembersController
import dagger.Subcomponent

@PerScreen
@Subcomponent(modules = [RoomMembersModule::class])
interface RoomMembersComponent {

    fun inject(roomMembersController: RoomMembersController)
}
