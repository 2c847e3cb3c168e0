/*
 * Wraps the repository's clearing of typing profiles as a Completable use case that takes no
 * parameters. It passes the post execution scheduler to UseCaseSync.
 */
package com.galvivo.chat.domain.interactor.profile

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IProfileRepository
import io.reactivex.Completable
import javax.inject.Inject

class ClearTypingUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val repository: IProfileRepository
) : UseCaseSync<Unit>(postExecutionThread.scheduler) {

    /**
     * params is ignored, so it may be null.
     */
    override fun build(params: Unit?): Completable {
        return repository.clearTypingProfiles()
    }
}
