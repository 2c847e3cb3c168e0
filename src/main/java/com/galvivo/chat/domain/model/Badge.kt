/*
 * Holds one badge record. It has an optional entity, entity id and room, read and upload flags, an
 * unread message count, the first unread message id, a modification time and a hash.
 */
package com.galvivo.chat.domain.model

import org.threeten.bp.LocalDateTime

data class Badge(
        val id: Long,
        val entityType: BadgeEntityType? = null,
        val entityId: Long? = null,
        val roomId: Long? = null,
        val readUiElements: Int,
        val read: Boolean,
        val uploaded: Boolean,
        val modifiedAt: LocalDateTime,
        val unreadChatMessageCount: Int? = 0,
        val firstUnreadChatMessageId: Long? = null,
        val hash: String
) {
    companion object {
        /**
         * Each constant is a distinct power of two, so any combination can be held in one Int with
         * no overlapping bits.
         */
        val ROOMS_LATEST_TRACKING_POSTS: Int = 1
        val ROOMS_LATEST_LOBBY_CELL: Int = 2
        val LATEST: Int = 4
        val MESSAGES: Int = 8
        val MESSAGES_AND_LATEST: Int = 16
   }
}
