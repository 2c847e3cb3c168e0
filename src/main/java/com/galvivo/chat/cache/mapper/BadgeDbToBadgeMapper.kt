/*
 * Converts a stored BadgeDb row into the domain Badge, copying each field as it is except the
 * entity type.
 */
package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.BadgeDb
import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.domain.model.BadgeEntityType
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class BadgeDbToBadgeMapper @Inject constructor() : BaseDataMapper<BadgeDb, Badge>() {

    /**
     * The entity type is stored as its raw value and turned back into the enum by
     * BadgeEntityType.fromValue. BadgeToBadgeDbMapper writes it with .value, so both sides must
     * keep the same values.
     */
    override fun transform(item: BadgeDb): Badge =
        Badge(
            id = item.id,
            entityType = BadgeEntityType.fromValue(item.entityType),
            entityId = item.entityId,
            roomId = item.roomId,
            readUiElements = item.readUiElements,
            read = item.read,
            uploaded = item.uploaded,
            modifiedAt = item.modifiedAt,
            unreadChatMessageCount = item.unreadChatMessageCount,
            firstUnreadChatMessageId = item.firstUnreadChatMessageId,
            hash = item.hash
        )
}
