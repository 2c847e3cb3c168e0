/*
 * Maps a nullable ServerBadge to a Badge and passes null straight through. The server's list of
 * read UI element names is folded into a single Int by mapReadUiElements, and the literal true is
 * always passed as the seventh Badge argument.
 */
package com.galvivo.chat.cloud.mapper

import com.galvivo.chat.cloud.model.network.ServerBadge
import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.domain.model.BadgeEntityType
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class ServerBadgeToBadgeMapper @Inject constructor() : BaseDataMapper<ServerBadge?, Badge?>() {

    override fun transform(item: ServerBadge?): Badge? {
        // When badgeParams is absent, the unread message count and the first unread message id are
        // both passed as null.
        return item?.let { serverBadge ->
            Badge(
                serverBadge.id,
                BadgeEntityType.fromValue(serverBadge.entityType),
                serverBadge.entityId,
                serverBadge.circleId,
                mapReadUiElements(serverBadge.readUiElements),
                serverBadge.read,
                true,
                serverBadge.modifiedAt,
                serverBadge.badgeParams?.unreadChatMessageCount,
                serverBadge.badgeParams?.firstUnreadChatMessageId,
                serverBadge.hash)
        }
    }

    /**
     * Creates an int value from the list of read ui elements.
     */
    fun mapReadUiElements(elements: List<String?>): Int {

        // Nulls are dropped, and an empty list short-circuits to 0, since reduce would throw on an
        // empty list. Known names map to their Badge constants, unknown names map to 0, and the
        // results are ORed. For example, ["latest", null, "messages"] yields Badge.LATEST or
        // Badge.MESSAGES.
        return elements.filterNotNull().takeIf { it.isNotEmpty() }?.map { element ->
            when (element) {
                "latest" ->
                    Badge.LATEST

                "messages_and_latest" ->
                    Badge.MESSAGES_AND_LATEST

                "messages" ->
                    Badge.MESSAGES

                "rooms__latest_lobby_cell" ->
                    Badge.ROOMS_LATEST_LOBBY_CELL

                "rooms__latest_tracking_posts" ->
                    Badge.ROOMS_LATEST_TRACKING_POSTS

                else ->
                    0
            }
        }?.reduce { acc, value ->
            acc or value
        } ?: 0
    }
}
