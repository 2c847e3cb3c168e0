/*
 * Immutable row model for the recent-rooms list. Every property has a default and isPlaceholder
 * starts true, so a no-argument instance is a placeholder row. Generated equality compares all
 * nine properties.
 */
package com.galvivo.chat.presentation.room.recent.model

import com.galvivo.chat.domain.model.internal.NotificationType

data class RoomRecentViewModel(
        val id: Long? = null,
        val badgeCount: Int = 0,
        val title: String? = null,
        val isTracking: Boolean = false,
        val isPublic: Boolean = false,
        val isBroadcast: Boolean = false,
        val notificationType: NotificationType? = null,
        val isPlaceholder: Boolean = true,
        val hash: String? = null
) {
}
