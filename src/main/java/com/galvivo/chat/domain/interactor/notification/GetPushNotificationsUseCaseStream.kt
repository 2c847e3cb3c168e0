/*
 * Exposes the push notification repository's live stream of notification lists as a stream use
 * case. The Unit parameter is ignored, and each emitted list is delivered on the post-execution
 * thread's scheduler.
 */
package com.galvivo.chat.domain.interactor.notification

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.model.PushNotification
import com.galvivo.chat.domain.repository.IPushNotificationRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetPushNotificationsUseCaseStream @Inject constructor(
        val postExecutionThread: PostExecutionThread,
        val pushNotificationRepository: IPushNotificationRepository
) : UseCaseStream<List<PushNotification>, Unit>() {

    override fun buildObservable(param: Unit?): Observable<List<PushNotification>> {
        // observeOn changes only the thread that receives emissions, not where the repository
        // produces them.
        return pushNotificationRepository.observePushNotifications()
                .observeOn(postExecutionThread.scheduler)
    }
}
