/*
 * Changes the account phone remotely and, when that reports success, writes the new number into
 * the locally stored logged-in user; a false result is passed through untouched.
 */
package com.galvivo.chat.domain.interactor.settings

import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.User
import com.galvivo.chat.domain.repository.IAuthRepository
import com.galvivo.chat.domain.repository.IUserRepository

import io.reactivex.Single

import javax.inject.Inject

class ChangePhoneUseCaseSingle @Inject constructor(
        private val authRepository: IAuthRepository,
        private val userRepository: IUserRepository,
        postExecutionThread: PostExecutionThread,
        private val userPreferencesManager: IUserPreferencesManager)
    : UseCaseSingle<Boolean, ChangePhoneParams>(postExecutionThread.scheduler) {

    override fun buildSingle(param: ChangePhoneParams): Single<Boolean> {
        return authRepository.changePhone(param.phone, param.pin)
                .flatMap { success ->
                    if (success) {
                        // If no local user is stored for the logged profile id, syncUser is used
                        // instead; that call is made whenever this branch runs but is only
                        // subscribed when the lookup is empty.
                        userRepository.getLocalUserByProfileId(userPreferencesManager.loggedGlobalProfileId)
                                .switchIfEmpty(userRepository.syncUser().toMaybe())
                                .flatMap {
                                    userRepository.saveLoggedUser(User.builder(it).phone(param.phone).build())
                                            .toMaybe()
                                }.map {
                                    // The save may complete without a value; toSingle(true) then
                                    // still yields true, so a successful remote change always
                                    // reports true unless a step errors.
                                    true
                                }
                                .toSingle(true)
                    } else
                        Single.just(success)
                }

    }
}
