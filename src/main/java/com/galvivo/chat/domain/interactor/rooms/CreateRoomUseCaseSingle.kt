/*
 * Creates a room with a given name through the rooms repository and yields the created Room as a
 * Single, with the post-execution scheduler passed to the single base class.
 */
package com.galvivo.chat.domain.interactor.rooms

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.domain.repository.IRoomsRepository

import io.reactivex.Single

import javax.inject.Inject

/**
 * Single для создания комнаты.
 */
class CreateRoomUseCaseSingle @Inject constructor(
    postExecutionThread: PostExecutionThread,
    val repository: IRoomsRepository
) : UseCaseSingle<Room, String>(postExecutionThread.scheduler) {

    /**
     * The name reaches the repository unchanged, and any error comes from the repository's Single.
     */
    override fun buildSingle(roomName: String): Single<Room> {
        return repository.createRoom(roomName)
    }
}
