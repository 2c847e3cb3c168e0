/*
 * Contract for the room info screen: render calls show the room name, avatar, public link, admin
 * section, notification badge and member count, and route calls open other screens for a given id.
 */
package com.galvivo.chat.presentation.room.info.view

import android.net.Uri

import com.galvivo.chat.presentation.core.view.IBaseView

interface IRoomInfoView : IBaseView {

    fun renderPublicLink(publicLink: String?)

    fun renderAdminSection(visible: Boolean)

    fun renderRoomName(name: String)

    fun renderRoomAvatar(imageUri: Uri?, roomId: Long, roomName: String)

    fun renderNotificationsBadge(badgeText: String?, isMuted: Boolean)

    fun renderActiveProfilesCount(count: Int)

    fun routeToRoomManagement(roomId: Long)

    fun routeToRoomMembers(roomId: Long, activeProfilesCount: Int)

    fun routeToNotifications(profileId: Long, isMuted: Boolean)

    fun inviteToGroup()

    /**
     * The show flag lets this one call both open and close the leave dialog.
     */
    fun showRoomLeaveDialog(roomName: String, show: Boolean)

    fun onRoomLeaveFailed()
}
