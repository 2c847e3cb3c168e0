/*
 * Streams a chat room by id from the rooms repository, switching delivery to the post-execution
 * scheduler so each updated Room reaches subscribers on that thread.
 */
package com.galvivo.chat.domain.interactor.rooms

import com.galvivo.chat.domain.ILogger
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.logger.DomainLogger
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.domain.repository.IRoomsRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case для получения комнаты чата по Id.
 */
class RoomByIdUseCaseStream @Inject constructor(
    private val roomsRepository: IRoomsRepository,
    private val postExecutionThread: PostExecutionThread
) : UseCaseStream<Room, Long>() {

    val logger: ILogger = DomainLogger.get(this::class.java)

    /**
     * The stream base class takes no scheduler, so observeOn is applied here; completion and
     * errors from the repository stream pass through unchanged.
     */
    override fun buildObservable(roomId: Long): Observable<Room> {
        return roomsRepository
            .getRoomStreamByRoomId(roomId)
            .observeOn(postExecutionThread.scheduler)
    }

}
