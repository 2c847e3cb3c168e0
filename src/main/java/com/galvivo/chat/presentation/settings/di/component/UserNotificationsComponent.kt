/*
 * Per-screen Dagger subcomponent whose injection into UserNotificationsController takes the
 * presenter from UserNotificationsModule, so each subcomponent instance hands out one shared
 * presenter.
 */
package com.galvivo.chat.presentation.settings.di.component

import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.settings.di.module.UserNotificationsModule
import com.galvivo.chat.presentation.settings.view.controller.UserNotificationsController

import dagger.Subcomponent

/**
 * Component for [UserNotificationsController]
 */
@PerScreen
@Subcomponent(modules = [UserNotificationsModule::class])
interface UserNotificationsComponent {
    fun inject(controller: UserNotificationsController)
}
