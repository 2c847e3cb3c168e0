/*
 * Dagger subcomponent scoped per screen that injects ChannelInvitationModule's bindings into
 * ChannelInvitationController; the module takes a view, so an instance must be passed when the
 * subcomponent is built.
 */
package com.galvivo.chat.presentation.channel.invite.di.component

import com.galvivo.chat.presentation.channel.invite.di.module.ChannelInvitationModule
import com.galvivo.chat.presentation.channel.invite.view.controller.ChannelInvitationController
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import dagger.Subcomponent

@PerScreen
@Subcomponent(
    modules = [ChannelInvitationModule::class]
)
interface ChannelInvitationComponent {
    fun inject(controller: ChannelInvitationController)
}
