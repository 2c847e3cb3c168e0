/*
 * Builds a BadgeDb row from a domain Badge, the reverse of BadgeDbToBadgeMapper.
 */
package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.BadgeDb
import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class BadgeToBadgeDbMapper @Inject constructor() : BaseDataMapper<Badge, BadgeDb>() {

    /**
     * Arguments are positional in BadgeDb constructor order. A null entityType is stored as null
     * through the safe call.
     */
    override fun transform(item: Badge) =
        BadgeDb(
            item.id,
            item.entityType?.value,
            item.entityId,
            item.roomId,
            item.readUiElements,
            item.read,
            item.uploaded,
            item.modifiedAt,
            item.unreadChatMessageCount,
            item.firstUnreadChatMessageId,
            item.hash
        )
}
