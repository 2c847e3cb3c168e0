/*
 * Pushes one RoomRecentViewModel into an IRoomRecentListItemView: title text and colour, which
 * room-type icon shows, the mute icon and background, the unread badge and title weight.
 * showChannel is the only entry point, and both it and the class are open for subclasses.
 */
package com.galvivo.chat.presentation.room.recent.presenter

import android.view.View
import com.galvivo.chat.R
import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.presentation.room.recent.contract.IRoomRecentListItemView
import com.galvivo.chat.presentation.room.recent.model.RoomRecentViewModel

/**
 * Binds a recent room model to its list item view
 */
open class ChannelListItemPresenter<V: IRoomRecentListItemView> {
    open fun showChannel(v: V?, recentViewModel: RoomRecentViewModel?) {
        // A null view or model leaves the row as it was, with nothing reset.
        if (recentViewModel == null || v == null) {
            return
        }
        with(recentViewModel) {
            v.setTitle(title ?: "")
            // Passes a colour resource id rather than a resolved colour.
            v.setTitleColor(if (isTracking) R.color.dark else R.color.pale_dark)
            // A public broadcast room shows only the rss icon, and a public room shows only the
            // public icon. Any non-public room shows the private icon, even if it is a broadcast
            // room. The public icon is hidden with INVISIBLE so it keeps its layout space.
            when {
                isPublic && isBroadcast -> {
                    v.setPublicIconVisibility(View.INVISIBLE)
                    v.setPrivateIconVisibility(View.GONE)
                    v.setRssIconVisibility(View.VISIBLE)
                }
                isPublic -> {
                    v.setPublicIconVisibility(View.VISIBLE)
                    v.setPrivateIconVisibility(View.GONE)
                    v.setRssIconVisibility(View.GONE)
                }
                else -> {
                    v.setPublicIconVisibility(View.INVISIBLE)
                    v.setPrivateIconVisibility(View.VISIBLE)
                    v.setRssIconVisibility(View.GONE)
                }
            }
            // Only NEVER shows the notification icon and picks the pinned background. A null type
            // or any other type gets the active background.
            v.setNotificationIconVisible(notificationType == NotificationType.NEVER)
            if (notificationType == NotificationType.NEVER) {
                v.setUnreadPinnedBackground()
            } else {
                v.setUnreadActiveBackground()
            }
            v.showUnreadBadge(badgeCount)
            // Bold only for unread rooms that are not NEVER. For example, badgeCount 3 with NEVER
            // stays normal, and badgeCount 0 is always normal.
            if(badgeCount > 0 && notificationType != NotificationType.NEVER) {
                v.setTitleTextBold()
            } else {
                v.setTitleTextNormal()
            }
        }
    }
}
