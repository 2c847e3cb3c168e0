/*
 * Holds one notification event: who and what it concerns, when it was created and delivered, and
 * how to present it. The id, the delivered time and the entity slots are mutable and can be filled
 * in after construction, while the other fields stay fixed.
 */
package com.galvivo.chat.domain.model

import org.threeten.bp.LocalDateTime

data class NotificationEvent(

    var id: Long? = null,
    val uid: Long,
    val uniqueId: String,
    val type: NotificationType,
    val entityType: EntityType? = null,
    var delivered: LocalDateTime,
    val createdDate: LocalDateTime,
    val popup: Boolean,
    val entityIds: List<Long>? = null,
    val sound: Boolean,
    val cloudHash: String,
    var badge: Badge? = null,
    var chatMessageEntity: ChatMessage? = null,
    var chatEntity: Chat? = null,
    var profileEntity: Profile? = null,
    var roomEntity: Room? = null,
    var typingProfileEntity: TypingProfile? = null,
    var settingsEntity: Settings? = null,
    val chatContainer: Chat? = null,

) {

    companion object {

        @JvmStatic
        fun stub(): NotificationEvent {
            return NotificationEvent(
                uid = 10,
                uniqueId = "",
                type = NotificationType.START_TYPING,
                entityType = EntityType.TYPING_PROFILE,
                delivered = LocalDateTime.now(),
                createdDate = LocalDateTime.now(),
                popup = true,
                entityIds = listOf(1L, 12L),
                sound = true,
                cloudHash = "hash"
            )
        }
    }
}
