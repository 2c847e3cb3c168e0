/*
 * Holds what one grouped chat notification shows: its group id, event type, heads-up flag, newest
 * timestamp, text lines, and the sender or room details.
 */
package com.galvivo.chat.presentation.notification.model

import com.galvivo.chat.domain.model.PushNotificationEventType
import org.threeten.bp.LocalDateTime

data class PushNotificationViewModel(
    val notificationGroupId: Int,
    val eventType: PushNotificationEventType,
    val headsUp: Boolean,

    val createdDate: LocalDateTime,
    val lines: List<Message>,

    val chatId: Long?,
    val profileId: Long?,
    val userName: String?,
    val userImage: String?,
    val roomId: Long?,
    val roomName: String?,
    val roomImage: String?
)
