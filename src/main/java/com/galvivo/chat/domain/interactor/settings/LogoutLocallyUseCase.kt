/*
 * Exposes the repository's local logout as a parameterless Completable use case, handing the
 * post-execution thread's scheduler to the UseCaseSync base class and adding no work of its own.
 */
package com.galvivo.chat.domain.interactor.settings

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IUserRepository

import io.reactivex.Completable

import javax.inject.Inject

class LogoutLocallyUseCase @Inject constructor(val postExecutionThread: PostExecutionThread,
                                               val userRepository: IUserRepository) : UseCaseSync<Void>(postExecutionThread.scheduler) {


    override fun build(params: Void?): Completable = userRepository.logoutLocally()
}
