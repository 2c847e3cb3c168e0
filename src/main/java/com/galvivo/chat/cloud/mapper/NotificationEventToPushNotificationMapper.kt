/*
 * Converts a socket NotificationEvent into a PushNotification, or returns null when the event
 * should not surface. transform first copies the identity and delivery fields, then fills the
 * display fields according to the notification type. Only chat messages in DIALOG or POST
 * containers and new-contact events produce a result. Any field that a branch does not set stays
 * null in the output.
 */
package com.galvivo.chat.cloud.mapper

import com.galvivo.chat.domain.model.NotificationEvent
import com.galvivo.chat.domain.model.NotificationType
import com.galvivo.chat.domain.model.PushNotification
import com.galvivo.chat.domain.model.PushNotificationEventType
import com.galvivo.chat.domain.model.PushNotificationSourceType
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class NotificationEventToPushNotificationMapper @Inject constructor() :
    BaseDataMapper<NotificationEvent, PushNotification>() {
    override fun transform(item: NotificationEvent): PushNotification? {
        val uid = item.uid
        val uniqueId = item.uniqueId
        // A freshly mapped event is always marked unread, whatever the incoming event holds.
        val isRead = false
        val delivered = item.delivered
        val createdDate = item.createdDate

        var eventType: PushNotificationEventType? = null
        var userName: String? = null
        var text: String? = null
        var userImage: String? = null
        var roomId: Long? = null
        var roomName: String? = null
        var chatId: Long? = null
        var profileId: Long? = null
        var messageType: ChatMessageType? = null

        // Each branch assigns only the display variables that apply to its type. Every other
        // notification type returns null before any PushNotification is built.
        when (item.type) {
            NotificationType.CHAT_MESSAGE_ADD -> {
                // event type and extra fields depend on the chat type
                userName = item.chatMessageEntity?.profileMin()?.visibleName()
                text = item.chatMessageEntity?.textText()
                messageType = item.chatMessageEntity?.type()
                chatId = item.chatMessageEntity?.chatId()

                // eventType is set only for DIALOG or POST containers. A message with no
                // container, or with any other chat type, leaves it null and yields no notification.
                if (item.chatContainer?.type() == ChatType.DIALOG) {
                    // A dialog message carries the sender's avatar name and profile id, and leaves
                    // both room fields null.
                    eventType = PushNotificationEventType.DIALOG_MESSAGE
                    userImage = item.chatMessageEntity?.profileMin()?.avatarImage()?.name()
                    profileId = item.chatMessageEntity?.profileMin()?.id()
                } else if (item.chatContainer?.type() == ChatType.POST) {
                    // A channel message carries the room title and circle id instead of the
                    // sender's avatar and profile id.
                    eventType = PushNotificationEventType.CHANNEL_MESSAGE
                    roomName = item.chatContainer?.title()
                    roomId = item.chatContainer?.circleId()
                }
            }
            // Name, avatar and id all come from profileEntity, so text, chatId, roomId and
            // messageType stay null for this type.
            NotificationType.NEW_CONTACT_ADD -> {
                eventType = PushNotificationEventType.NEW_CONTACT
                userName = item.profileEntity?.visibleName()
                userImage = item.profileEntity?.avatarImage()?.name()
                profileId = item.profileEntity?.id()
            }
            // These listed types are dropped in the same way as any unlisted type, which the else
            // branch also maps to null.
            NotificationType.OUTCAST_PROFILE_ADD, NotificationType.OUTCAST_PROFILE_REJECT, NotificationType.STREAMING_INVITE, NotificationType.STREAMING_START -> return null
            else -> return null
        }

        // uid is passed on as a String and the source is always SOCKET. The elvis on eventType
        // ends transform with null, so no notification is built when no branch assigned an event
        // type.
        return PushNotification(
            uid.toString(),
            uniqueId,
            PushNotificationSourceType.SOCKET,
            delivered,
            createdDate,
            eventType ?: return null,
            userName,
            text,
            null,
            roomName,
            messageType,
            null,
            userImage,
            roomId,
            chatId,
            profileId,
            isRead
        )

    }
}
