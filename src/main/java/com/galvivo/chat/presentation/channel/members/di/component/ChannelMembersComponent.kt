/*
 * Dagger subcomponent in the per-screen scope. It builds its graph from ChannelMembersModule and
 * injects dependencies into the channel members controller through inject.
 */
package com.galvivo.chat.presentation.channel.members.di.component

import com.galvivo.chat.presentation.channel.members.di.module.ChannelMembersModule
import com.galvivo.chat.presentation.channel.members.view.controller.ChannelMembersController
import com.galvivo.chat.presentation.core.di.scope.PerScreen

import dagger.Subcomponent

@PerScreen
@Subcomponent(
    modules = [ChannelMembersModule::class]
)
interface ChannelMembersComponent {

    fun inject(channelMembersController: ChannelMembersController)

}
