/*
 * Supplies the room landing screen's presenter from a view and an optional room id given at
 * construction. Dagger resolves the four use cases from the graph, and the module adds its own
 * view and roomId when building RoomLandingPresenter. With @PerScreen, one component returns the
 * same presenter instance for its whole lifetime.
 */
package com.galvivo.chat.presentation.room.landing.di.module

import com.galvivo.chat.domain.interactor.profile.GetProfileStreamUseCase
import com.galvivo.chat.domain.interactor.profile.SyncProfileUseCase
import com.galvivo.chat.domain.interactor.room.landing.JoinRoomUseCase
import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.room.landing.presenter.IRoomLandingPresenter
import com.galvivo.chat.presentation.room.landing.presenter.RoomLandingPresenter
import com.galvivo.chat.presentation.room.landing.view.IRoomLandingView

import dagger.Provides

@dagger.Module
class RoomLandingModule(private val view: IRoomLandingView, private val roomId: Long?) {

    @PerScreen
    @Provides
    fun provideRoomLandingPresenter(
        joinRoomUseCase: JoinRoomUseCase,
        roomIdUseCaseStream: RoomByIdUseCaseStream,
        getProfileStreamUseCase: GetProfileStreamUseCase,
        syncProfileUseCase: SyncProfileUseCase
    ): IRoomLandingPresenter {
        // roomId may be null and is passed to the presenter unchanged.
        return RoomLandingPresenter(
            joinRoomUseCase,
            roomIdUseCaseStream,
            roomId,
            getProfileStreamUseCase,
            syncProfileUseCase,
            view
        )
    }
}
