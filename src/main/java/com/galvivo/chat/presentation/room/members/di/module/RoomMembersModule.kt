/*
 * Supplies the room members presenter from the view and room id given to the module's constructor
 * plus an injected profile repository. One presenter exists per screen scope.
 */
package com.galvivo.chat.presentation.room.members.di.module

import com.galvivo.chat.domain.repository.profile.IRoomProfileRepository
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.core.redux.paging.EventHandler
import com.galvivo.chat.presentation.room.members.presenter.IRoomMembersPresenter
import com.galvivo.chat.presentation.room.members.presenter.RoomMembersPresenter
import com.galvivo.chat.presentation.room.members.view.IRoomMembersView
import com.galvivo.chat.repository.paging.RoomMembersPagingDataSource
import dagger.Module
import dagger.Provides

@Module
class RoomMembersModule(private val view: IRoomMembersView,
                            private val roomId: Long) {

    @PerScreen
    @Provides
    fun provideRoomMembersPresenter(repository: IRoomProfileRepository): IRoomMembersPresenter {
        // This single data source is passed to EventHandler twice and also serves as the
        // presenter's paging reactor, so all three share one instance.
        val dataSource = RoomMembersPagingDataSource(repository)
        return RoomMembersPresenter(view, roomId, EventHandler(dataSource, dataSource), dataSource)
    }
}
