/*
 * Supplies the channel members presenter for one screen. The view and channel id given when the
 * module is constructed are wired to a paging data source built over the channel profile
 * repository.
 */
package com.galvivo.chat.presentation.channel.members.di.module

import com.galvivo.chat.domain.repository.profile.IChannelProfileRepository
import com.galvivo.chat.presentation.channel.members.presenter.ChannelMembersPresenter
import com.galvivo.chat.presentation.channel.members.presenter.IChannelMembersPresenter
import com.galvivo.chat.presentation.channel.members.view.IChannelMembersView
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.core.redux.paging.EventHandler
import com.galvivo.chat.repository.paging.ChannelMembersPagingDataSource

import dagger.Module
import dagger.Provides

@Module
class ChannelMembersModule(private val view: IChannelMembersView, private val channelId: Long) {
    @PerScreen
    @Provides
    fun providePresenter(repository: IChannelProfileRepository): IChannelMembersPresenter {
        val pagingDataSource = ChannelMembersPagingDataSource(repository)
        // One data source instance fills both EventHandler arguments and is also passed as the
        // paging reactor, so all three work on the same object.
        return ChannelMembersPresenter(
            view,
            channelId,
            EventHandler(pagingDataSource, pagingDataSource),
            pagingDataSource
        )
    }
}
