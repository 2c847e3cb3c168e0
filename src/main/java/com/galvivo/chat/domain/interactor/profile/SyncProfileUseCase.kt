/*
 * Wraps the repository's synced-profile request for one profile id as a Single use case, handing
 * the post-execution thread's scheduler to the base class.
 */
package com.galvivo.chat.domain.interactor.profile

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.repository.IProfileRepository
import com.galvivo.chat.domain.utils.exponentialBackoff

import io.reactivex.Single

import javax.inject.Inject

class SyncProfileUseCase @Inject constructor(val postExecutionThread: PostExecutionThread,
                                              val profileRepository: IProfileRepository)
    : UseCaseSingle<Profile, Long>(postExecutionThread.scheduler) {

    /**
     * The Long id goes to the repository unchanged, with no local check, so an unknown id ends in
     * whatever the repository emits.
     */
    override fun buildSingle(profileId: Long): Single<Profile> {
        // Retried with the repositories' backoff; once its tries are spent, the last error is
        // passed on.
        return profileRepository.getSyncedProfile(profileId)
                .exponentialBackoff()
    }
}
