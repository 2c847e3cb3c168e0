/*
 * Copies the push token into the stored registration id and uploads that id through the auth
 * repository when a user token exists and the id is not yet marked sent; a new token clears the
 * sent flag and a successful upload sets it.
 */
package com.galvivo.chat.domain.interactor.settings

import com.galvivo.chat.domain.IAppPreferencesManager
import com.galvivo.chat.domain.IPushManager
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.repository.IAuthRepository

import io.reactivex.Single

import javax.inject.Inject

class UpdateRegistrationIdUseCase @Inject constructor(postExecutionThread: PostExecutionThread,
                                                      private val userPreferences: IUserPreferencesManager,
                                                      private val appPreferences: IAppPreferencesManager,
                                                      private val pushManager: IPushManager,
                                                      private val authRepository: IAuthRepository) : UseCaseSingle<Boolean, Unit>(postExecutionThread.scheduler) {

    override fun buildSingle(unused: Unit?): Single<Boolean> {
        val token = pushManager.token
        // Example: with "a" stored and a push token of "b", the code stores "b" and clears the
        // flag; a null token changes nothing.
        if (token != null && appPreferences.localRegistrationId != token) {
            appPreferences.localRegistrationId = token
            userPreferences.isRegistrationIdSent = false
        }
        return appPreferences.localRegistrationId?.let { registrationId ->
            (userPreferences.token != null && !userPreferences.isRegistrationIdSent)
                    .let {
                        // With no user token, an id already marked sent, or no stored id, the
                        // result is Single.just(false) and nothing is uploaded; the unsent flag
                        // lets a later call retry.
                        if (it)
                            authRepository.updateDeviceToken(registrationId)
                                    .doOnSuccess {
                                        userPreferences.isRegistrationIdSent = true
                                    }

                        else null
                    }
        }
                ?: Single.just(false)
    }

}
