/*
 * Stores each incoming push message. The data map is mapped on a computation thread into a
 * notification stamped with the current UTC time. On an io thread the notification's unique id is
 * saved to user preferences, it is marked delivered, outdated notifications are marked read, and
 * it is saved. Each step is chained with flatMap, so a failure at any step skips the rest and only
 * reaches the error log.
 */
package com.galvivo.chat.presentation.core.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.repository.IPushNotificationRepository
import com.galvivo.chat.presentation.HiveApp
import com.galvivo.chat.presentation.notification.model.PushNotificationMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import timber.log.Timber

class PushNotificationListenerService : FirebaseMessagingService() {

    @Inject lateinit var pushRepository: IPushNotificationRepository
    @Inject lateinit var userPreferenceManager: IUserPreferencesManager
    val mapper = PushNotificationMapper()

    override fun onCreate() {
        super.onCreate()
        (application as HiveApp).component().inject(this)
    }

    override fun onMessageReceived(remoteMessage : RemoteMessage) {
        val data = remoteMessage.data
        Timber.d(data.toString())
        // After markPushDelivered, its result is mapped back to the push itself so the later
        // repository calls receive the notification.
        Single.fromCallable {
            // The time is read when the callable runs after subscription, not taken from the
            // message.
            val time = LocalDateTime.now(ZoneOffset.UTC)
            mapper.mapPushNotification(data, time)
        }.subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .doOnSuccess { userPreferenceManager.setLatestUniqueId(it.uniqueId) }
                .flatMap { push ->
                    pushRepository.markPushDelivered(listOf(push)).map { push }
                }
                .flatMap { pushRepository.markAsReadOutdatedNotification(it) }
                .flatMap { pushRepository.savePushNotification(it) }
                .subscribe({
                    Timber.i("Push successfully saved")
                }, {
                    Timber.e(it, "Error saving push")
                })
    }

}
