/*
 * Dagger subcomponent at per-screen scope that injects the channel info controller using bindings
 * from the channel info module.
 */
package com.galvivo.chat.presentation.channel.info.di.component

import com.galvivo.chat.presentation.channel.info.di.module.ChannelInfoModule
import com.galvivo.chat.presentation.channel.info.view.controller.ChannelInfoController
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import dagger.Subcomponent

@Subcomponent(modules = [ChannelInfoModule::class])
@PerScreen
interface ChannelInfoComponent {
    fun inject(controller: ChannelInfoController)
}
