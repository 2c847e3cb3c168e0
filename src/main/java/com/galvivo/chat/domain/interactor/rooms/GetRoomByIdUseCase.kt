/*
 * Loads one room by id through the rooms repository and returns it as a Single, handing the
 * scheduler from the post-execution thread to the single base class.
 */
package com.galvivo.chat.domain.interactor.rooms

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.domain.repository.IRoomsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetRoomByIdUseCase @Inject constructor(
    outputScheduler: PostExecutionThread,
    val repository: IRoomsRepository

//Входные параметры объекта - id комнаты
) : UseCaseSingle<Room, Long>(outputScheduler.getScheduler()) {

    /**
     * The repository result is converted with toSingle, so this use case ends with exactly one
     * Room or an error.
     */
    override fun buildSingle(roomId: Long): Single<Room> {
        return repository.getRoom(roomId).toSingle()
    }
}
