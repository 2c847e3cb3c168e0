/*
 * Per-screen Dagger subcomponent that builds objects from RoomLandingModule and injects them into
 * a RoomLandingController.
 */
package com.galvivo.chat.presentation.room.landing.di.component

import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.room.landing.di.module.RoomLandingModule
import com.galvivo.chat.presentation.room.landing.view.RoomLandingController

import dagger.Subcomponent

@PerScreen
@Subcomponent(modules = [RoomLandingModule::class])
interface RoomLandingComponent {
    fun inject(controller: RoomLandingController)
}
