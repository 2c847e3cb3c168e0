/*
 * Declares the local store for push notifications: saving single pushes, lists or socket events as
 * pushes; tracking which pushes were delivered; and marking chat, room or new-contact pushes as
 * read. Every operation returns an RxJava type, so its result comes through a subscription rather
 * than as a direct return value.
 */
package com.galvivo.chat.cache.datastore

import com.galvivo.chat.domain.model.NotificationEvent
import com.galvivo.chat.domain.model.PushDeliveredInfo
import com.galvivo.chat.domain.model.PushNotification
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface IPushNotificationLocalDataStore {

    fun observePushNotifications(): Observable<List<PushNotification>>

    fun readAllPushNotification(): Single<Boolean>

    fun savePushNotification(pushNotification: PushNotification): Single<PushNotification>

    fun savePushNotificationList(it: List<PushNotification>): Single<List<PushNotification>>

    fun saveNotificationEventAsPush(notificationEvent: NotificationEvent): Single<PushNotification>

    fun getDeliveredPushes(): Single<List<PushDeliveredInfo>>

    fun removeDeliveredPushes(pushUids: List<String>): Single<Boolean>

    fun markPushDelivered(push: List<PushNotification>): Single<Boolean>

    /**
     * A Maybe lets a lookup by uid complete with no value when no push has that uid.
     */
    fun getPushNotification(uid: String): Maybe<PushNotification>

    fun readChatPushNotifications(chatIds: List<Long>, notifySubscribers: Boolean): Single<Boolean>

    fun readRoomPushNotification(roomIds: List<Long>): Single<Boolean>

    fun readNewContactPushNotification(profileIds: List<Long>): Single<Boolean>

    fun updateRoomPush(roomId: Long, name: String, avatar: String?): Single<Boolean>
}
