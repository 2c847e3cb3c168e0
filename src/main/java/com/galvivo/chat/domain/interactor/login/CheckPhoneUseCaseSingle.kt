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
     * Worst case is 20 retries × 30 s = 600 s before giving up; the failure after the last retry
     * is passed on.
     */
    override fun buildSingle(params: String): Single<Boolean> {
        // Retries up to 20 times, waiting 30 seconds before each attempt
        return authRepo.checkPhone(params).retryWhen { errors ->
            errors.zipWith(1..21, BiFunction { error: Throwable, count: Int -> if (count > 20) throw error; count })
                .flatMapSingle { Single.timer(30, TimeUnit.SECONDS) }
        }
    }
}
