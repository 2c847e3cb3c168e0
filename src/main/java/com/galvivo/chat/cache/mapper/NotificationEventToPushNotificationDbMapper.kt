/*
 * Turns a NotificationEvent received from the socket into a PushNotificationDb row, or into null
 * when the event has no push form. Only chat-message and new-contact events produce a row. Each
 * row is tagged with the SOCKET source and starts unread.
 */
package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.PushNotificationDb
import com.galvivo.chat.domain.model.NotificationEvent
import com.galvivo.chat.domain.model.NotificationType
import com.galvivo.chat.domain.model.PushNotificationEventType
import com.galvivo.chat.domain.model.PushNotificationSourceType
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class NotificationEventToPushNotificationDbMapper @Inject constructor() :
    BaseDataMapper<NotificationEvent, PushNotificationDb>() {

    /**
     * Because with is inline, each return null inside it returns from transform itself.
     */
    override fun transform(item: NotificationEvent): PushNotificationDb? =
        with(item) {
            // If a chat message's container is neither DIALOG nor POST, or is null, eventType
            // keeps its initial value and the row is still built.
            var eventType: String = ""
            var userName: String? = null
            var messageText: String? = null
            var messageType: String? = null
            var channelName: String? = null
            var circleId: Long? = null
            var chatId: Long? = null
            var userPictureName: String? = null
            var read = false
            var profileId: Long? = null
            // Each branch fills only the local fields it knows about, and every other field stays
            // null.
            when (type) {
                NotificationType.CHAT_MESSAGE_ADD -> {
                    userName = chatMessageEntity?.profileMin()?.visibleName()
                    messageText = chatMessageEntity?.textText()
                    messageType = chatMessageEntity?.type()?.name
                    chatId = chatMessageEntity?.chatId()
                    // Dialog messages carry the sender's avatar name and profile id. Channel posts
                    // carry the channel title and circle id instead, so a row gets one of these
                    // pairs, never both.
                    if (chatContainer?.type() == ChatType.DIALOG) {
                        eventType = PushNotificationEventType.DIALOG_MESSAGE.name
                        userPictureName = chatMessageEntity?.profileMin()?.avatarImage()?.name()
                        profileId = chatMessageEntity?.profileMin()?.id()
                    } else if (chatContainer?.type() == ChatType.POST) {
                        eventType = PushNotificationEventType.CHANNEL_MESSAGE.name
                        channelName = chatContainer?.title()
                        circleId = chatContainer?.circleId()
                    }
                }
                // Name, avatar name and profile id all come from profileEntity. Any of them is
                // null if profileEntity is null.
                NotificationType.NEW_CONTACT_ADD -> {
                    userName = profileEntity?.visibleName()
                    eventType = PushNotificationEventType.NEW_CONTACT.name
                    userPictureName = profileEntity?.avatarImage()?.name()
                    profileId = profileEntity?.id()
                }
                // The listed types and any other type all return null from transform, so no row is
                // created for them.
                NotificationType.OUTCAST_PROFILE_ADD,
                NotificationType.OUTCAST_PROFILE_REJECT,
                NotificationType.STREAMING_START,
                NotificationType.STREAMING_INVITE
                -> return null
                else -> return null
            }

            // Arguments are positional in PushNotificationDb constructor order, and the two nulls
            // are columns this mapper never fills. uid is stored as a string. delivered and
            // createdDate come straight from the event.
            PushNotificationDb(
                uid.toString(),
                uniqueId,
                PushNotificationSourceType.SOCKET.value,
                eventType,
                delivered,
                createdDate,
                userName,
                messageText,
                null,
                channelName,
                messageType,
                null,
                userPictureName,
                circleId,
                chatId,
                profileId,
                read
            )
        }
}
