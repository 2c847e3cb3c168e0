/*
 * Dagger module that builds the recent-room presenter for one controller: it holds the view passed
 * in at construction and combines it with injected network, repository and use-case dependencies.
 */
package com.galvivo.chat.presentation.room.recent.di.module;

import com.galvivo.chat.domain.interactor.badges.GetRoomRecentBadgesUseCaseStream;
import com.galvivo.chat.domain.interactor.profile.CheckRoomProfileUseCase;
import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream;
import com.galvivo.chat.domain.model.network.ConnectionState;
import com.galvivo.chat.domain.repository.IChatRepository;
import com.galvivo.chat.presentation.core.di.scope.PerController;
import com.galvivo.chat.presentation.core.redux.paging.EventHandler;
import com.galvivo.chat.presentation.room.recent.presenter.IRoomRecentPresenter;
import com.galvivo.chat.presentation.room.recent.presenter.RoomRecentPresenter;
import com.galvivo.chat.presentation.room.recent.view.IRoomRecentView;
import com.galvivo.chat.repository.paging.RoomRecentPagingDatasource;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class RoomRecentModule {

    /**
     * The view is handed to the module's constructor rather than injected, so the presenter is
     * bound to the view instance this module was created with.
     */
    private final IRoomRecentView view;

    public RoomRecentModule(IRoomRecentView view) {
        this.view = view;
    }

    /**
     * PerController asks Dagger for one instance per controller scope; the method itself builds a
     * new datasource and presenter on every call.
     */
    @PerController
    @Provides
    public IRoomRecentPresenter provideRoomRecentPresenter(Observable<ConnectionState> networkObservable,
                                                    IChatRepository roomRepository,
                                                    GetRoomRecentBadgesUseCaseStream getRoomRecentBadgesUseCaseStream,
                                                    RoomByIdUseCaseStream roomByIdUseCaseStream,
                                                    CheckRoomProfileUseCase checkRoomProfileUseCase) {

        // One datasource fills three roles below, as both arguments of the EventHandler and as the
        // presenter's own datasource argument, so all three share one object backed by
        // roomRepository.
        RoomRecentPagingDatasource datasource = new RoomRecentPagingDatasource(roomRepository);
        return new RoomRecentPresenter(view, networkObservable,
                new EventHandler<>(datasource, datasource), datasource,
                getRoomRecentBadgesUseCaseStream,
                roomByIdUseCaseStream,
                checkRoomProfileUseCase);
    }
}
