/*
 * Asks the repository to upload delivered pushes and reports only completion or failure.
 */
package com.galvivo.chat.domain.interactor.notification

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IPushNotificationRepository
import io.reactivex.Completable
import javax.inject.Inject

class UploadDeliveredPushesUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val pushRepository: IPushNotificationRepository): UseCaseSync<Void>(postExecutionThread.scheduler) {


    /**
     * toCompletable discards the repository's emitted value and keeps only its success or error.
     */
    override fun build(params: Void?): Completable = pushRepository.uploadDeliveredPushes().toCompletable()
}
