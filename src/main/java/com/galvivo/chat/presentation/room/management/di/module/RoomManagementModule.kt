/*
 * Supplies the room management presenter to the subcomponent, passing it the room id and view
 * given to this module's constructor. Because the binding is @PerScreen, one component creates the
 * presenter once and returns that instance on every later request.
 */
package com.galvivo.chat.presentation.room.management.di.module

import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.room.management.presenter.IRoomManagementPresenter
import com.galvivo.chat.presentation.room.management.presenter.RoomManagementPresenter
import com.galvivo.chat.presentation.room.management.view.IRoomManagementView
import dagger.Module
import dagger.Provides

@Module
class RoomManagementModule(private val roomId: Long,
                           private val view: IRoomManagementView) {

    @PerScreen
    @Provides
    fun providePresenter(useCaseStream: RoomByIdUseCaseStream): IRoomManagementPresenter {
        // The use case stream comes from the parent graph.
        return RoomManagementPresenter(roomId, view, useCaseStream)
    }
}
