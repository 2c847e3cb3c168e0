/*
 * Immutable data class holding one dialogs-list row whose fields are already formatted for
 * display.
 */
package com.galvivo.chat.presentation.dialog.model

import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.model.internal.ChatMessageType
import org.threeten.bp.LocalDateTime

/**
 * lastMessageCreatedAt, mutedForever and mutedTill have no defaults, so callers must pass them. id
 * defaults to 0 rather than null.
 */
data class DialogViewModel(
        val id: Long? = 0,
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
