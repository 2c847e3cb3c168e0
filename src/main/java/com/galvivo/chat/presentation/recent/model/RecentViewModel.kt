package com.galvivo.chat.presentation.recent.model

import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.model.internal.ChatType
import org.threeten.bp.LocalDateTime

/**
 * Equality covers every field, so any change makes a different item. mutedForever and mutedTill
 * have no default and must be passed, even as null. Status defaults to SENDING.
 */
data class RecentViewModel(
    val id: Long? = 0L,
    val type: ChatType,
    val isGeneral: Boolean? = null,
    val title: String? = null,
    val lastMessageCreatedAt: String,
    val lastMessageProfileId: Long? = null,
    val lastMessageStatus: ChatMessageStatus = ChatMessageStatus.SENDING,
    val lastMessageType: ChatMessageType? = null,
    val lastMessageText: String? = null,
    val badgeCount: Int = 0,
    val opponentProfileId: Long? = null,
    val opponentProfileName: String? = null,
    val opponentProfileAvatar: String? = null,
    val mutedForever: Boolean?,
    val mutedTill: LocalDateTime?,
    val isEmpty: Boolean = false
)
