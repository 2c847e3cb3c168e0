package com.galvivo.chat.domain.interactor.login

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.repository.IAuthRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CheckPhoneUseCaseSingle @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val authRepo: IAuthRepository
) : UseCaseSingle<Boolean, String>(postExecutionThread.scheduler) {

    /**
     * Worst case is 20 retries × 30 s = 600 s before giving up; the zip discards each error, so
     * the last failure is not passed on.
     */
    override fun buildSingle(params: String): Single<Boolean> {
        // Retries up to 20 times, waiting 30 seconds before each attempt
        return authRepo.checkPhone(params).retryWhen { errors ->
            errors.zipWith(1..20, BiFunction { _: Throwable, count: Int -> count })
                .flatMapSingle { Single.timer(30, TimeUnit.SECONDS) }
        }
    }
}
