/*
 * Clears the user repository cache and then toggles the recents reset flag in user preferences,
 * exposing both steps as one Completable.
 */
package com.galvivo.chat.domain.interactor.settings

import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IUserRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ClearCacheUseCase @Inject constructor(val postExecutionThread: PostExecutionThread,
                                            val userRepository: IUserRepository,
                                            val userPreferencesManager: IUserPreferencesManager) : UseCaseSync<Void>(postExecutionThread.scheduler) {


    override fun build(params: Void?): Completable {
        // andThen starts the flag step only after clearCache completes, so a failed clear leaves
        // the flag as it was and the error ends the chain.
        return userRepository.clearCache()
                .andThen(Single.fromCallable {
                    // lower the flag first, then raise it again
                    userPreferencesManager.resetRecents = false
                    userPreferencesManager.resetRecents = true
                })
                .toCompletable()
    }
}
