/*
 * Loads one profile by id as a Single and hands the post execution scheduler to UseCaseSingle.
 */
package com.galvivo.chat.domain.interactor.profile

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.repository.IProfileRepository
import io.reactivex.Single
import javax.inject.Inject

class GetProfileUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val repository: IProfileRepository
) : UseCaseSingle<Profile, Long>(postExecutionThread.scheduler) {

    override fun buildSingle(params: Long): Single<Profile> {
        // toSingle turns an empty getProfile result into a NoSuchElementException error.
        return repository.getProfile(params).toSingle()
    }
}
