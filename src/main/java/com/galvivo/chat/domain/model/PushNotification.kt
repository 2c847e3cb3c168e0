/*
 * Holds one chat push notification: its ids, source, delivery and creation times, event kind,
 * optional sender, room and message details, and a mutable read flag.
 */
package com.galvivo.chat.domain.model

import com.galvivo.chat.domain.model.internal.ChatMessageType
import org.threeten.bp.LocalDateTime

data class PushNotification(
    val uid: String,
    val uniqueId: String,
    val source: PushNotificationSourceType,
    val delivered: LocalDateTime,
    val createdDate: LocalDateTime,
    val eventType: PushNotificationEventType,
    val userName: String? = null,
    val message: String? = null,
    val roomName: String? = null,
    val channelName: String? = null,
    val messageType: ChatMessageType? = null,
    val roomImage: String? = null,
    val userImage: String? = null,
    val roomId: Long? = null,
    val chatId: Long? = null,
    val profileId: Long? = null,
    var read: Boolean
) {
    fun getGroupKey(): Int {
        // Builds a key from the event type and its one relevant id: DIALOG_MESSAGE with chatId 42
        // gives "dialog:42", and a null id gives "dialog:null". The when has no else, so a new
        // event type needs a branch here.
        val groupKey = when (eventType) {
            PushNotificationEventType.DIALOG_MESSAGE -> "dialog:$chatId"
            PushNotificationEventType.CHANNEL_MESSAGE -> "channel:$roomId"
            PushNotificationEventType.NEW_CONTACT -> "contact:$profileId"
        }
        return groupKey.hashCode()
    }
}
