/*
 * Declares the screen-scoped Dagger subcomponent that injects the presenter built by
 * ChannelTypeModule into a ChannelTypeController.
 */
package com.galvivo.chat.presentation.channel.type.di

import com.galvivo.chat.presentation.channel.type.view.controller.ChannelTypeController
import com.galvivo.chat.presentation.core.di.scope.PerScreen

import dagger.Subcomponent

@PerScreen
@Subcomponent(modules = arrayOf(ChannelTypeModule:: class))
interface ChannelTypeComponent {
    fun inject(controller: ChannelTypeController)
}
