/*
 * Exposes the repository's stream of active rooms as a use case whose results are delivered on the
 * post-execution scheduler.
 */
package com.galvivo.chat.domain.interactor.rooms;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.core.UseCaseStream;
import com.galvivo.chat.domain.model.Room;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RoomsUseCaseStream extends UseCaseStream<List<Room>, Void> {

    private final IRoomsRepository roomsRepository;
    private final PostExecutionThread postExecutionThread;

    @Inject
    public RoomsUseCaseStream(IRoomsRepository roomsRepository,
                              PostExecutionThread postExecutionThread) {
        this.roomsRepository = roomsRepository;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    protected Observable<List<Room>> buildObservable(Void p) {
        return roomsRepository.getActiveRoomsStream().observeOn(postExecutionThread.getScheduler());
    }


}
