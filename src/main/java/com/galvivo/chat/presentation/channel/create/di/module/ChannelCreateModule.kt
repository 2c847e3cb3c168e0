/*
 * Supplies the channel creation presenter to Dagger, combining the view and room id given to the
 * module's constructor with an injected CreateChatUseCase.
 */
package com.galvivo.chat.presentation.channel.create.di.module

import com.galvivo.chat.domain.interactor.chat.CreateChatUseCase
import com.galvivo.chat.presentation.channel.create.presenter.ChannelCreatePresenter
import com.galvivo.chat.presentation.channel.create.presenter.IChannelCreatePresenter
import com.galvivo.chat.presentation.channel.create.view.IChannelCreateView
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import dagger.Module
import dagger.Provides

@Module
class ChannelCreateModule(private val view: IChannelCreateView,
                          private val roomId: Long) {

    /**
     * PerScreen scoping returns the same presenter for every injection within one component
     * instance.
     */
    @PerScreen
    @Provides
    fun provideChannelEditPresenter(useCase: CreateChatUseCase): IChannelCreatePresenter =
            ChannelCreatePresenter(roomId, view, useCase)
}
