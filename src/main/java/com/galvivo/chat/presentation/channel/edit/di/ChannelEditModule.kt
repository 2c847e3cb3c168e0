/*
 * Supplies the channel edit presenter to the per-screen subcomponent from the view and channel id
 * passed in at construction, plus an injected edit use case.
 */
package com.galvivo.chat.presentation.channel.edit.di

import com.galvivo.chat.domain.interactor.chat.EditChatUseCase
import com.galvivo.chat.presentation.channel.edit.presenter.ChannelEditPresenter
import com.galvivo.chat.presentation.channel.edit.presenter.IChannelEditPresenter
import com.galvivo.chat.presentation.channel.edit.view.IChannelEditView
import com.galvivo.chat.presentation.core.di.scope.PerScreen

import dagger.Module
import dagger.Provides

@Module
class ChannelEditModule(private val view: IChannelEditView, private val channelId: Long) {
    /**
     * The PerScreen scope keeps one presenter instance for the component's lifetime.
     */
    @PerScreen
    @Provides
    fun providePresenter(useCase: EditChatUseCase): IChannelEditPresenter {
        return ChannelEditPresenter(view, channelId, useCase)
    }
}
