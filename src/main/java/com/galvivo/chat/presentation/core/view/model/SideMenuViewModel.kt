package com.galvivo.chat.presentation.core.view.model

import com.galvivo.chat.domain.model.Room

/**
 * All fields are mutable vars, so equals and hashCode reflect later changes. badgeCount defaults
 * to 0 when not given.
 */
data class SideMenuViewModel(
        var type: RoomSideMenuViewType,
    var isActive: Boolean,
    var room: Room?,
    var badgeCount: Int = 0
    )
    {
        enum class RoomSideMenuViewType {
            ALL_RECENT,
            MESSAGES,
            CREATE,
            CONTACTS,
            INVITE,
            ROOM
        }
    }
