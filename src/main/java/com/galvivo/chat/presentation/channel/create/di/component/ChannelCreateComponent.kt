/*
 * Dagger subcomponent for the channel creation screen, which injects ChannelCreateModule's
 * PerScreen-scoped bindings into a ChannelCreateController.
 */
package com.galvivo.chat.presentation.channel.create.di.component

import com.galvivo.chat.presentation.channel.create.di.module.ChannelCreateModule
import com.galvivo.chat.presentation.channel.create.view.controller.ChannelCreateController
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import dagger.Subcomponent

@PerScreen
@Subcomponent(modules = [(ChannelCreateModule::class)])
interface ChannelCreateComponent {
    fun inject(controller: ChannelCreateController)
}
