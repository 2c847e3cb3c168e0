/*
 * Syncs the profile for a given room id through the profile repository, returning the repository's
 * Completable to the sync base class, which is given the post-execution scheduler.
 */
package com.galvivo.chat.domain.interactor.room.recent

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IProfileRepository

import io.reactivex.Completable

import javax.inject.Inject

class ProfileByCircleIdUseCaseSync @Inject constructor(
    private val repository: IProfileRepository,
    postExecutionThread: PostExecutionThread
) : UseCaseSync<Long?>(postExecutionThread.scheduler) {

    /**
     * The room id may be null and is passed on as is, with no check here.
     */
    override fun build(roomId: Long?): Completable {
        return repository.syncProfileByRoomId(roomId)
    }
}
