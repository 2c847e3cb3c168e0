/*
 * Supplies the channel-type presenter to the subcomponent, wired to the view given when the module
 * is built.
 */
package com.galvivo.chat.presentation.channel.type.di

import com.galvivo.chat.presentation.channel.type.presenter.ChannelTypePresenter
import com.galvivo.chat.presentation.channel.type.presenter.IChannelTypePresenter
import com.galvivo.chat.presentation.channel.type.view.IChannelTypeView
import com.galvivo.chat.presentation.core.di.scope.PerScreen

import dagger.Module
import dagger.Provides

@Module
class ChannelTypeModule(private val view: IChannelTypeView) {

    @PerScreen
    @Provides
    fun provideChannelTypePresenter(
    ): IChannelTypePresenter = ChannelTypePresenter(view)

}
