/*
 * Declares the push notification contract. It covers observing stored pushes, syncing the latest
 * ones from a nullable latestPushId, and saving single pushes or lists. It also covers marking
 * pushes read by chat, room, contact profile or all at once, and reporting delivery. Most write
 * calls emit a Boolean.
 */
package com.galvivo.chat.domain.repository

import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.domain.model.PushNotification
import io.reactivex.Observable
import io.reactivex.Single

interface IPushNotificationRepository {
    fun observePushNotifications(): Observable<List<PushNotification>>

    /**
     * Takes cloud badges alongside the pushes and emits a list of PushNotification.
     */
    fun markAsReadOutdatedNotifications(
        pushes: List<PushNotification>,
        badgesFromCloud: List<Badge>
    ): Single<List<PushNotification>>

    fun markAsReadOutdatedNotification(push: PushNotification): Single<PushNotification>

    fun syncLatestPushes(latestPushId: String?): Single<List<PushNotification>>

    /**
     * Ids come as a primitive LongArray here and in the room and contact variants, and only this
     * one takes notifySubscribers.
     */
    fun readChatPushNotifications(chatIds: LongArray, notifySubscribers: Boolean): Single<Boolean>

    fun readRoomPushNotification(roomIds: LongArray): Single<Boolean>

    fun readNewContactPushNotification(profileIds: LongArray): Single<Boolean>

    fun readAllPushNotification(): Single<Boolean>

    fun savePushNotification(pushNotification: PushNotification): Single<PushNotification>

    fun savePushNotificationList(
        list: List<PushNotification>
    ): Single<List<PushNotification>>

    fun uploadDeliveredPushes(): Single<Boolean>

    fun markPushDelivered(pushList: List<PushNotification>): Single<Boolean>

    fun updateRoomPush(roomId: ID, name: String, avatar: String?): Single<Boolean>
}
