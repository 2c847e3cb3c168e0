/*
 * Exposes live changes to one profile and delivers each update on the post execution thread's
 * scheduler.
 */
package com.galvivo.chat.domain.interactor.profile

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.repository.IProfileRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetProfileStreamUseCase @Inject constructor(
    val postExecutionThread: PostExecutionThread,
    val profileRepository: IProfileRepository
) : UseCaseStream<Profile, Long>() {

    override fun buildObservable(profileId: Long): Observable<Profile> {
        // No scheduler is passed to UseCaseStream here, so this observeOn is the only thread
        // switch shown for this stream.
        return profileRepository
            .observeProfileChanges(profileId)
            .observeOn(postExecutionThread.scheduler)
    }
}
