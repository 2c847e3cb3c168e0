/*
 * Logs in with the registration fields and reports the outcome as a Boolean. A user without a
 * profile id gives false and nothing is stored. Otherwise both ids go into preferences, the user
 * is saved, and true is emitted once the save succeeds.
 */
package com.galvivo.chat.domain.interactor.register

import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.User
import com.galvivo.chat.domain.repository.IAuthRepository
import com.galvivo.chat.domain.repository.IUserRepository

import io.reactivex.Single

import javax.inject.Inject

class RegisterUseCaseSingle @Inject constructor(postExecutionThread: PostExecutionThread,
                                                private val authRepository: IAuthRepository,
                                                private val userRepository: IUserRepository,
                                                private val userPreferencesManager: IUserPreferencesManager)
    : UseCaseSingle<Boolean, RegisterParams?>(postExecutionThread.scheduler) {

    override fun buildSingle(params: RegisterParams?): Single<Boolean> {
        // A null params object makes every argument null, so the repository alone decides how a
        // missing phone or pin code is handled.
        return authRepository.login(params?.phone, params?.pinCode, params?.deviceId, params?.avatar, params?.name)
                .flatMap { user: User ->
                    if(user.profileId() == null){
                        return@flatMap Single.just(false)
                    }else {
                        // Preferences are written before the save starts, so if saveLoggedUser
                        // fails the ids stay set while the Single errors.
                        userPreferencesManager.setLoggedGlobalProfileId(user.profileId())
                        userPreferencesManager.setLoggedUserId(user.userId())
                        return@flatMap userRepository.saveLoggedUser(user)
                                .map { true }
                    }
                }
    }
}
