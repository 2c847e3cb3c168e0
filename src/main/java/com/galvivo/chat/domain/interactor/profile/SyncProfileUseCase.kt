package com.galvivo.chat.domain.interactor.profile

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.repository.IProfileRepository

import io.reactivex.Single

import javax.inject.Inject

class SyncProfileUseCase @Inject constructor(val postExecutionThread: PostExecutionThread,
                                              val profileRepository: IProfileRepository)
    : UseCaseSingle<Profile, Long>(postExecutionThread.scheduler) {

    override fun buildSingle(profileId: Long): Single<Profile> {
        // retry() with no limit resubscribes after every error, so this Single never emits an
        // error and keeps retrying while sync fails.
        return profileRepository.getSyncedProfile(profileId)
                .retry()
    }
}
