/*
 * Deactivates a profile, then removes the active room tied to the returned profile's circle. The
 * Completable finishes only after both steps finish.
 */
package com.galvivo.chat.domain.interactor.profile

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IProfileRepository
import com.galvivo.chat.domain.repository.IRoomsRepository
import io.reactivex.Completable
import javax.inject.Inject

class DeactivateProfileUseCase @Inject constructor(
    private val profileRepository: IProfileRepository,
    private val roomRepository: IRoomsRepository,
    postExecutionThread: PostExecutionThread
) : UseCaseSync<Long>(postExecutionThread.scheduler) {

    override fun build(profileId: Long): Completable {
        // The circle or its id may be null, and that null goes to removeActiveRoom unchanged.
        return profileRepository.deactivateProfile(profileId)
            .flatMapCompletable { roomRepository.removeActiveRoom(it.circle()?.id()) }
    }
}
