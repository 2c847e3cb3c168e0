/*
 * Supplies the invitation presenter for one screen, picking its paging data source by which id the
 * module was built with. channelId wins when both ids are set, and creation throws when neither
 * is. One data source object serves as both EventHandler arguments and as the presenter's paging
 * reactor, so all three share that instance.
 */
package com.galvivo.chat.presentation.channel.invite.di.module

import com.galvivo.chat.domain.repository.profile.IChannelProfileRepository
import com.galvivo.chat.domain.repository.profile.IRoomProfileRepository
import com.galvivo.chat.presentation.channel.invite.presenter.ChannelInvitationPresenter
import com.galvivo.chat.presentation.channel.invite.presenter.IChannelInvitationPresenter
import com.galvivo.chat.presentation.channel.invite.view.contract.IChannelInvitationView
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.core.redux.paging.EventHandler
import com.galvivo.chat.repository.paging.ChatInvitationsPagingDataSource
import com.galvivo.chat.repository.paging.RoomMembersPagingDataSource
import dagger.Module
import dagger.Provides

@Module
class ChannelInvitationModule(
    private val view: IChannelInvitationView,
    private val channelId: Long? = null,
    private val roomId: Long? = null
) {
    /**
     * PerScreen keeps a single presenter per subcomponent, so the data source built inside is
     * created once per screen.
     */
    @PerScreen
    @Provides
    fun providePresenter(
        channelProfileRepository: IChannelProfileRepository,
        roomProfileRepository: IRoomProfileRepository
    ): IChannelInvitationPresenter = when {
        // Channel case: candidates are paged from the channel profile repository, and channelId is
        // passed on as the presenter's param.
        channelId != null -> {
            val pagingDataSource = ChatInvitationsPagingDataSource(channelProfileRepository)
            ChannelInvitationPresenter(
                channelId,
                view,
                EventHandler(pagingDataSource, pagingDataSource),
                pagingDataSource
            )
        }
        // Room case: reached only when channelId is null; members are paged from the room profile
        // repository and roomId becomes the param.
        roomId != null -> {
            val pagingDataSource = RoomMembersPagingDataSource(roomProfileRepository)
            ChannelInvitationPresenter(
                roomId,
                view,
                EventHandler(pagingDataSource, pagingDataSource),
                pagingDataSource
            )
        }
        else -> throw IllegalArgumentException(
            "Either channelId or roomId should be provided to build ChannelMemberPresenter"
        )
    }
}
