/*
 * Dagger subcomponent, scoped per screen, that builds the presenter from
 * ChannelNotificationsModule and injects it into the notification-settings controller.
 */
package com.galvivo.chat.presentation.channel.notification.di

import com.galvivo.chat.presentation.channel.notification.view.controller.ChannelNotificationsController
import com.galvivo.chat.presentation.core.di.scope.PerScreen

import dagger.Subcomponent

@PerScreen
@Subcomponent(modules = [ChannelNotificationsModule::class])
interface ChannelNotificationsComponent {

    fun inject(controller: ChannelNotificationsController)
}
