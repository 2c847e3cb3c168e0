package com.galvivo.chat.presentation.recent.presenter

import android.net.Uri
import android.view.View
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.ProfileAvatar
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.recent.model.RecentViewModel
import com.galvivo.chat.presentation.recent.view.adapter.IRecentListItemView
import org.threeten.bp.LocalDateTime

/**
 * Binds one recent chat to its row. userId is the logged-in profile, whose own last message shows
 * "You" and its sent status; now (UTC) decides whether a timed mute is still running.
 */
class RecentItemPresenter(
        private val userId: Long,
        private val monet: Monet<FrescoImageParams, CacheParams>,
        private val now: LocalDateTime
) {

    fun showDialog(item: RecentViewModel, view: IRecentListItemView) {
        // Channels have a title; dialogs show the opponent's name.
        val title = item.title ?: item.opponentProfileName ?: ""
        view.setTitle(title)
        view.setCreated(item.lastMessageCreatedAt)

        val avatarPath = item.opponentProfileAvatar?.let { monet.getPathForImage(it, ProfileAvatar) }
        if (avatarPath != null) {
            view.showAvatar(Uri.parse(avatarPath))
        } else {
            view.showTextAvatar(title, item.opponentProfileId ?: item.id ?: 0L)
        }

        val isMine = item.lastMessageProfileId != null && item.lastMessageProfileId == userId
        view.triggerYouText(if (isMine) View.VISIBLE else View.GONE)
        view.triggerSentStatusIcon(if (isMine) View.VISIBLE else View.GONE)
        if (isMine) {
            view.setSentStatusIcon(item.lastMessageStatus)
        }

        // A photo has no text: its icon and a label stand in.
        if (item.lastMessageType == ChatMessageType.PHOTO) {
            view.triggerMessageTypeIcon(View.VISIBLE)
            view.setMessageTypeIcon(R.drawable.ic_message_type_photo)
            view.setLastMessageText(view.getString(R.string.recent_message_photo))
        } else {
            view.triggerMessageTypeIcon(View.GONE)
            view.setLastMessageText(item.lastMessageText ?: "")
        }

        val muted = item.mutedForever == true || item.mutedTill?.isAfter(now) == true
        view.triggerMuteIcon(if (muted) View.VISIBLE else View.GONE)
        if (muted) view.muteUnreadBadge() else view.unmuteUnreadBadge()

        if (item.badgeCount > 0) {
            view.showUnreadBadge(item.badgeCount)
        } else {
            view.hideUnreadBadge()
        }
    }
}
