/*
 * Joins a room by id in three steps: load the room, add a profile through the profile repository,
 * then record the room as active.
 */
package com.galvivo.chat.domain.interactor.room.landing

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IChatRepository
import com.galvivo.chat.domain.repository.IProfileRepository
import com.galvivo.chat.domain.repository.IRoomsRepository

import io.reactivex.Completable

import javax.inject.Inject

class JoinRoomUseCase @Inject constructor(postExecutionThread: PostExecutionThread,
                                          val profileRepository: IProfileRepository,
                                          val roomRepository: IRoomsRepository,
                                          val chatRepository: IChatRepository) : UseCaseSync<Long>(postExecutionThread.scheduler) {

    /**
     * Each step runs only after the previous one succeeds, so an error at any stage skips the
     * remaining steps and completes with that error.
     */
    override fun build(roomId: Long): Completable {
        return roomRepository.getRoom(roomId)
                .flatMapCompletable { room ->
                    profileRepository.addProfile(room.id())
                            .flatMapCompletable { roomRepository.addActiveRoom(room) }
                }

    }

}
