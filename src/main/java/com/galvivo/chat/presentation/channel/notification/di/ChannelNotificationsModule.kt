/*
 * Supplies the presenter for the notification-settings screen. It pairs the view and channel id
 * given to the module's constructor with the use case that the parent Dagger graph provides.
 */
package com.galvivo.chat.presentation.channel.notification.di

import com.galvivo.chat.domain.interactor.chat.EditChatNotificationsUseCaseSync
import com.galvivo.chat.presentation.channel.notification.presenter.ChannelNotificationsPresenter
import com.galvivo.chat.presentation.channel.notification.presenter.IChannelNotificationsPresenter
import com.galvivo.chat.presentation.channel.notification.view.IChannelNotificationsView
import com.galvivo.chat.presentation.core.di.scope.PerScreen

import dagger.Module
import dagger.Provides

@Module
class ChannelNotificationsModule(private val view: IChannelNotificationsView, private val channelId: Long) {

    /**
     * With the PerScreen scope, each component instance returns the same presenter on every
     * request.
     */
    @PerScreen
    @Provides fun provideChannelNotificationsPresenter(useCase: EditChatNotificationsUseCaseSync): IChannelNotificationsPresenter {
        return ChannelNotificationsPresenter(view, channelId, useCase)
    }
}
