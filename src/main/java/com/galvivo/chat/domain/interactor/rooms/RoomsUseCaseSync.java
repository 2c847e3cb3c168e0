/*
 * Wraps the repository's sync of active rooms as a synchronisation use case that takes no input.
 */
package com.galvivo.chat.domain.interactor.rooms;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.core.UseCaseSync;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class RoomsUseCaseSync extends UseCaseSync<Void> {

    private final IRoomsRepository roomsRepository;

    @Inject
    public RoomsUseCaseSync(PostExecutionThread postExecutionThread, IRoomsRepository roomsRepository) {
        // The scheduler is read once at construction and handed to the base class; the thread
        // object itself is not kept.
        super(postExecutionThread.getScheduler());
        this.roomsRepository = roomsRepository;
    }

    @Override
    protected Completable build(Void data) {
        return roomsRepository.syncActiveRooms();
    }
}
