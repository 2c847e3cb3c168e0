/*
 * Exposes a stream of profile changes for a room id and moves each emission onto the
 * post-execution scheduler, so subscribers receive profiles on that thread.
 */
package com.galvivo.chat.domain.interactor.room.recent

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.repository.IProfileRepository

import io.reactivex.Observable

import javax.inject.Inject

class ProfileByRoomIdUseCaseStream @Inject constructor(
    private val profileRepository: IProfileRepository,
    private val postExecutionThread: PostExecutionThread
) : UseCaseStream<Profile, Long?>() {

    /**
     * The stream base class gets no scheduler in its constructor, so observeOn is applied here; a
     * null room id goes straight to the repository.
     */
    override fun buildObservable(roomId: Long?): Observable<Profile> {
        return profileRepository
            .observeProfileChangesByRoomId(roomId)
            .observeOn(postExecutionThread.scheduler)
    }
}
