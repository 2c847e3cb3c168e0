/*
 * Edits a room by forwarding the id and field map from RoomEditParams to the rooms repository,
 * returning its Completable to the sync base class with the post-execution scheduler.
 */
package com.galvivo.chat.domain.interactor.rooms

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IRoomsRepository

import io.reactivex.Completable

import javax.inject.Inject

class RoomEditUseCaseSync @Inject constructor(
    private val roomsRepository: IRoomsRepository,
    postExecutionThread: PostExecutionThread
) : UseCaseSync<RoomEditParams>(postExecutionThread.scheduler) {

    /**
     * The field map is passed as is, so an empty map still reaches the repository.
     */
    override fun build(params: RoomEditParams): Completable {
        return roomsRepository.editRoom(params.roomId, params.fields)
    }
}
