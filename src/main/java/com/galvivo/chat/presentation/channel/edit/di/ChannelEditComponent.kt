/*
 * Dagger subcomponent with per-screen scope that injects the channel edit controller using
 * bindings from ChannelEditModule.
 */
package com.galvivo.chat.presentation.channel.edit.di

import com.galvivo.chat.presentation.channel.edit.view.controller.ChannelEditController
import com.galvivo.chat.presentation.core.di.scope.PerScreen

import dagger.Subcomponent

@PerScreen
@Subcomponent(modules = [ChannelEditModule::class])
interface ChannelEditComponent {
    fun inject(controller: ChannelEditController)
}
