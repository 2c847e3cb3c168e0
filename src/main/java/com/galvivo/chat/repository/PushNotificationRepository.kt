/*
 * Merges incoming push notifications with stored read state and chat badges, and passes saves,
 * streams and read-marking straight to the local data store. For message pushes,
 * markAsReadOutdatedNotification first looks up the chat's badge and flags the push read when
 * isNotificationOutDated holds. It then ORs in the read flag of any stored copy with the same uid,
 * while other pushes just take the stored flag. uploadDeliveredPushes moves delivered pushes from
 * local storage to the cloud, and syncLatestPushes reads the newest pushes from the cloud.
 */
package com.galvivo.chat.repository

import com.galvivo.chat.cache.datastore.IPushNotificationLocalDataStore
import com.galvivo.chat.cloud.datastore.IPushNotificationCloudDataStore
import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.domain.model.PushNotification
import com.galvivo.chat.domain.model.PushNotificationEventType
import com.galvivo.chat.domain.model.PushNotificationSourceType
import com.galvivo.chat.domain.repository.IBadgeRepository
import com.galvivo.chat.domain.repository.IPushNotificationRepository
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class PushNotificationRepository @Inject constructor(
    private val pushNotificationLocalDataStore: IPushNotificationLocalDataStore,
    private val pushNotificationCloudDataStore: IPushNotificationCloudDataStore,
    val badgeRepository: IBadgeRepository
) : IPushNotificationRepository {

    /**
     * Each push is checked on its own and the results are gathered into one list. flatMapSingle
     * subscribes to all inner Singles together, so the list follows completion order, which can
     * differ from the order of pushes.
     */
    override fun markAsReadOutdatedNotifications(
        pushes: List<PushNotification>,
        badgesFromCloud: List<Badge>
    ): Single<List<PushNotification>> = Observable.fromIterable(pushes)
            .flatMapSingle { markAsReadOutdatedNotification(it) }
            .toList()

    override fun savePushNotificationList(list: List<PushNotification>): Single<List<PushNotification>> =
        pushNotificationLocalDataStore.savePushNotificationList(list)

    override fun markAsReadOutdatedNotification(push: PushNotification): Single<PushNotification> {
        return if (push.eventType == PushNotificationEventType.CHANNEL_MESSAGE ||
            push.eventType == PushNotificationEventType.DIALOG_MESSAGE
        ) {
            // chatId must be set for message events, because !! throws on null. With no badge for
            // the chat, switchIfEmpty passes the push on unchanged to the local check.
            badgeRepository.findChatBadgeMaybe(push.chatId!!)
                .map { badge ->
                    val mutablePush = push.copy()
                    // For example, a SOCKET push for chat 5 with a read badge whose entityId is 5
                    // becomes read, while the same push from another source keeps its flag.
                    if (isNotificationOutDated(badge, push)) {
                        mutablePush.read = true
                    }
                    mutablePush
                }
                .switchIfEmpty(Maybe.just(push))
                .flatMapSingle { checkedBadgePush ->
                    pushNotificationLocalDataStore.getPushNotification(push.uid)
                        .map { localPush ->
                            checkedBadgePush.copy(read = localPush.read || checkedBadgePush.read)
                        }
                        .switchIfEmpty(Maybe.just(checkedBadgePush))
                        .toSingle()
                }
        } else {
            // For other event types the stored copy's read flag replaces the incoming one, in
            // either direction, and a push not stored yet keeps its own flag.
            pushNotificationLocalDataStore.getPushNotification(push.uid)
                .map { push.copy(read = it.read) }
                .switchIfEmpty(Maybe.just(push))
                .toSingle()
        }
    }

    /**
     * A notification is outdated when the badge belongs to its chat,
     * the badge is already read and the notification came from the socket.
     */
    private fun isNotificationOutDated(badge: Badge, push: PushNotification): Boolean {
        return badge.entityId == push.chatId &&
                badge.read &&
                push.source == PushNotificationSourceType.SOCKET
    }

    override fun savePushNotification(pushNotification: PushNotification): Single<PushNotification> =
        pushNotificationLocalDataStore.savePushNotification(pushNotification)

    override fun observePushNotifications() = pushNotificationLocalDataStore.observePushNotifications()

    override fun readChatPushNotifications(
        chatIds: LongArray,
        notifySubscribers: Boolean
    ): Single<Boolean> = pushNotificationLocalDataStore.readChatPushNotifications(chatIds.asList(), notifySubscribers)

    override fun readRoomPushNotification(roomIds: LongArray): Single<Boolean> =
        pushNotificationLocalDataStore.readRoomPushNotification(roomIds.asList())

    override fun readNewContactPushNotification(profileIds: LongArray): Single<Boolean> =
        pushNotificationLocalDataStore.readNewContactPushNotification(profileIds.asList())

    override fun readAllPushNotification(): Single<Boolean> =
        pushNotificationLocalDataStore.readAllPushNotification()

    override fun updateRoomPush(roomId: Long, name: String, avatar: String?): Single<Boolean> =
        pushNotificationLocalDataStore.updateRoomPush(roomId, name, avatar)

    override fun markPushDelivered(pushList: List<PushNotification>): Single<Boolean> =
        pushNotificationLocalDataStore.markPushDelivered(pushList)

    /**
     * An empty delivered list is filtered out, so nothing is uploaded or removed. Pushes are
     * removed locally by uniqueId only after the upload completes, and a failed upload leaves them
     * stored.
     */
    override fun uploadDeliveredPushes(): Single<Boolean> {
        return pushNotificationLocalDataStore.getDeliveredPushes()
            .toMaybe()
            .filter { it.isNotEmpty() }
            .flatMapSingle {
                // toSingleDefault turns the upload's completion back into the same list, so
                // removal covers exactly the pushes that were sent.
                pushNotificationCloudDataStore.uploadDeliveredPushes(it)
                    .toSingleDefault(it)
                    .flatMap { pushes ->
                        pushNotificationLocalDataStore.removeDeliveredPushes(pushes.map { it.uniqueId })
                    }
            }
    }

    override fun syncLatestPushes(latestPushId: String?) =
        pushNotificationCloudDataStore.getLatestPushes(latestPushId)
}
