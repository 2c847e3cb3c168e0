/*
 * Forwards to the sync repository's sync Completable as a parameterless use case, giving the
 * post-execution thread's scheduler to the UseCaseSync base class.
 */
package com.galvivo.chat.domain.interactor.settings

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.ISyncRepository

import io.reactivex.Completable

import javax.inject.Inject

class SyncUseCase @Inject constructor(val postExecutionThread: PostExecutionThread,
                                      val syncRepository: ISyncRepository) : UseCaseSync<Void>(postExecutionThread.scheduler) {


    override fun build(params: Void?): Completable = syncRepository.sync()
}
