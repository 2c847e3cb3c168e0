/*
 * Checks a PIN for a phone by passing both fields of CheckPinParams to the auth repository's
 * checkPin.
 */
package com.galvivo.chat.domain.interactor.login

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.repository.IAuthRepository
import io.reactivex.Single
import javax.inject.Inject

class CheckPinUseCaseSingle @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val authRepository: IAuthRepository
) : UseCaseSingle<Boolean, CheckPinParams>(postExecutionThread.scheduler) {
    override fun buildSingle(params: CheckPinParams): Single<Boolean> {
        // The repository's Boolean result and any error pass through unchanged, with no retry or
        // timeout, unlike the phone check.
        return authRepository.checkPin(params.phone, params.pinCode)
    }
}
