/*
 * Turns a flat list of push notifications into one view model per notification group. convert
 * buckets them by group key and drops key -1. It takes the newest notification in each bucket for
 * the event type, date and sender or room fields, and flags the bucket as heads-up when its key
 * matches the caller's key. mapLines then renders every notification in the bucket, newest first,
 * into a localized text line.
 */
package com.galvivo.chat.presentation.notification.model

import com.galvivo.chat.domain.model.PushNotification
import com.galvivo.chat.domain.model.PushNotificationEventType
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.presentation.notification.platform.INotificationsResourceManager

class PushNotificationViewModelConverter(
    private val notificationsResourceManager: INotificationsResourceManager
) {
    fun convert(
        notifications: List<PushNotification>,
        headsUpGroupKey: Int
    ): List<PushNotificationViewModel> {
        val groupedNotifications = notifications.groupBy { it.getGroupKey() }
            .filterValues { it.isNotEmpty() }
            .filterKeys { it != (-1) }

        return groupedNotifications.map { (id, notificationsList) ->
            val actualNotification = notificationsList.sortedByDescending { it.createdDate }[0]

            // For chatId, ids 5, 5, 7 reduce to two distinct values, which gives null. If every id
            // is null, the single distinct value is also null.
            PushNotificationViewModel(
                notificationGroupId = id,
                eventType = actualNotification.eventType,
                headsUp = headsUpGroupKey == id,
                createdDate = actualNotification.createdDate,
                lines = mapLines(notificationsList.sortedByDescending { it.createdDate }),
                // Set only when every notification in the group belongs to the same chat
                chatId = {
                    val distinctChatIds: List<Long?> = notificationsList
                        .distinctBy { it.chatId }
                        .map { it.chatId }

                    if (distinctChatIds.size == 1) distinctChatIds.first()
                    else null
                }(),
                profileId = actualNotification.profileId,
                userName = actualNotification.userName,
                userImage = actualNotification.userImage,
                roomId = actualNotification.roomId,
                roomName = actualNotification.roomName,
                roomImage = actualNotification.roomImage
            )
        }
    }

    /**
     * Callers pass the list already sorted newest first, so the lines keep that order. Each
     * notification yields exactly one Message carrying its own createdDate.
     */
    private fun mapLines(notifications: List<PushNotification>): List<Message> {
        // This when is used as an expression with no else, so every event type must have its own
        // branch here.
        return notifications.map { item ->
            val message = when (item.eventType) {
                // Message types other than text, photo and geo become an empty line rather than
                // failing.
                PushNotificationEventType.DIALOG_MESSAGE -> when (item.messageType) {
                    ChatMessageType.TEXT -> notificationsResourceManager.pushDialogText(
                        item.userName,
                        item.message
                    )

                    ChatMessageType.PHOTO -> notificationsResourceManager.pushDialogImage(item.userName)
                    ChatMessageType.GEO -> notificationsResourceManager.pushDialogGeo(item.userName)
                    else -> ""
                }

                PushNotificationEventType.CHANNEL_MESSAGE -> when (item.messageType) {
                    // Channel text takes the channel name first, then the sender name, then the
                    // message body.
                    ChatMessageType.TEXT -> notificationsResourceManager.pushChannelText(
                        item.channelName,
                        item.userName,
                        item.message
                    )

                    ChatMessageType.PHOTO -> notificationsResourceManager.pushChannelImage(
                        item.channelName,
                        item.userName
                    )
                    ChatMessageType.GEO -> notificationsResourceManager.pushChannelGeo(
                        item.channelName,
                        item.userName
                    )
                    else -> ""
                }

                // A new-contact line depends only on the user name, and the message type is
                // ignored.
                PushNotificationEventType.NEW_CONTACT -> {
                    notificationsResourceManager.pushNewContact(item.userName)
                }
            }

            Message(
                message,
                item.createdDate
            )
        }
    }
}
