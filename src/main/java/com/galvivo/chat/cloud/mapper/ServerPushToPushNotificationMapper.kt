/*
 * Builds a domain push notification from a server push payload. The push type drives two separate
 * choices: the message kind (geo, photo, text or contact) and the event kind (new contact, channel
 * message or dialog message). Each event branch fills only the fields its event carries from
 * pushParams and metaParams. Fields a branch does not set stay null, and the delivery time is
 * stamped when the mapper runs rather than taken from the payload.
 */
package com.galvivo.chat.cloud.mapper

import com.galvivo.chat.cloud.model.network.PushType
import com.galvivo.chat.cloud.model.network.ServerPush
import com.galvivo.chat.domain.model.PushNotification
import com.galvivo.chat.domain.model.PushNotificationEventType
import com.galvivo.chat.domain.model.PushNotificationSourceType
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class ServerPushToPushNotificationMapper @Inject constructor() :
    BaseDataMapper<ServerPush, PushNotification>() {


    override fun transform(item: ServerPush): PushNotification {

        // These locals start null and are assigned only inside the event branch below; a dialog
        // push, for example, never sets roomId, circleName or channelName.
        var message: String? = null
        var userName: String? = null
        var circleName: String? = null
        var channelName: String? = null
        var circleImage: String? = null
        var userImage: String? = null
        var roomId: Long? = null
        var chatId: Long? = null
        var profileId: Long? = null

        // Delivery time is the device clock in UTC at mapping time, while createdDate keeps the
        // server's createdAt, so the two can differ.
        val currentTime = LocalDateTime.now(ZoneOffset.UTC)

        // Post and dialog variants of the same content share a message type, so both
        // CHAT_MESSAGE_ADD_PHOTO_IN_POST and CHAT_MESSAGE_ADD_PHOTO_IN_DIALOG give PHOTO, and a
        // new contact push is typed CONTACT.
        val messageType = when (item.type) {
            PushType.CHAT_MESSAGE_ADD_GEO_IN_DIALOG, PushType.CHAT_MESSAGE_ADD_GEO_IN_POST -> ChatMessageType.GEO
            PushType.CHAT_MESSAGE_ADD_PHOTO_IN_DIALOG, PushType.CHAT_MESSAGE_ADD_PHOTO_IN_POST -> ChatMessageType.PHOTO
            PushType.CHAT_MESSAGE_ADD_TEXT_IN_DIALOG, PushType.CHAT_MESSAGE_ADD_TEXT_IN_POST -> ChatMessageType.TEXT
            PushType.NEW_CONTACT_ADD -> ChatMessageType.CONTACT
        }

        // Each branch assigns its fields as a side effect and yields the event kind as its last
        // expression; entityId becomes profileId for a contact but chatId for every message.
        val eventType = when (item.type) {
            PushType.NEW_CONTACT_ADD -> {
                userName = item.pushParams.contactVisibleName
                userImage = item.pushParams.profileAvatarImageName
                profileId = item.metaParams.entityId
                PushNotificationEventType.NEW_CONTACT
            }
            // Text posts carry a message along with the sender avatar.
            PushType.CHAT_MESSAGE_ADD_TEXT_IN_POST -> {
                message = item.pushParams.text
                userImage = item.pushParams.profileAvatarImageName
                circleImage = item.pushParams.circleImageName
                circleName = item.pushParams.circleName
                channelName = item.pushParams.postTitle
                userName = item.pushParams.profileVisibleName
                roomId = item.metaParams.circleId
                chatId = item.metaParams.entityId
                PushNotificationEventType.CHANNEL_MESSAGE
            }
            // Photo and geo posts set the same fields as text posts except message, which stays
            // null, so a photo post yields CHANNEL_MESSAGE with messageType PHOTO and no text.
            PushType.CHAT_MESSAGE_ADD_PHOTO_IN_POST, PushType.CHAT_MESSAGE_ADD_GEO_IN_POST -> {
                circleImage = item.pushParams.circleImageName
                circleName = item.pushParams.circleName
                channelName = item.pushParams.postTitle
                userName = item.pushParams.profileVisibleName
                userImage = item.pushParams.profileAvatarImageName
                roomId = item.metaParams.circleId
                chatId = item.metaParams.entityId
                PushNotificationEventType.CHANNEL_MESSAGE
            }
            // Dialog pushes carry no circle or post data, so roomId, roomName, roomImage and
            // channelName stay null.
            PushType.CHAT_MESSAGE_ADD_TEXT_IN_DIALOG -> {
                message = item.pushParams.text
                userImage = item.pushParams.profileAvatarImageName
                userName = item.pushParams.profileVisibleName
                chatId = item.metaParams.entityId
                PushNotificationEventType.DIALOG_MESSAGE
            }
            // Photo and geo dialogs differ from text dialogs only in leaving message null.
            PushType.CHAT_MESSAGE_ADD_PHOTO_IN_DIALOG, PushType.CHAT_MESSAGE_ADD_GEO_IN_DIALOG -> {
                userImage = item.pushParams.profileAvatarImageName
                userName = item.pushParams.profileVisibleName
                chatId = item.metaParams.entityId
                PushNotificationEventType.DIALOG_MESSAGE
            }
        }

        // The source is always FCM, and read always starts as false.
        return PushNotification(
            uid = item.uid.toString(),
            uniqueId = item.uniqueId,
            source = PushNotificationSourceType.FCM,
            delivered = currentTime,
            createdDate = item.createdAt,
            eventType = eventType,
            userName = userName,
            message = message,
            roomName = circleName,
            channelName = channelName,
            messageType = messageType,
            roomImage = circleImage,
            userImage = userImage,
            roomId = roomId,
            chatId = chatId,
            profileId = profileId,
            read = false
        )
    }

}
