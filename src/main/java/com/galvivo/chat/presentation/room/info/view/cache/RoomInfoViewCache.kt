/*
 * Wraps an IRoomInfoView and forwards each call straight through, except showRoomLeaveDialog,
 * which is filtered so repeated requests for the same dialog state reach the actual view only
 * once. The last forwarded state is kept in showRoomLeaveDialogShow and starts as null. clear()
 * resets it, so the next dialog request always passes through.
 */
package com.galvivo.chat.presentation.room.info.view.cache

import android.net.Uri

import com.galvivo.chat.presentation.room.info.view.IRoomInfoView

class RoomInfoViewCache(private val actualView: IRoomInfoView) : IRoomInfoView {
    /**
     * Last dialog state sent to the actual view; null means nothing has been sent since
     * construction or the last clear().
     */
    var showRoomLeaveDialogShow: Boolean? = null

    override fun inviteToGroup() {
        actualView.inviteToGroup()
    }

    // Forwards to the actual view only when the requested dialog state changes
    override fun showRoomLeaveDialog(roomName: String, show: Boolean) {
        // Example: calls with show = true, true, false reach the actual view on the first and
        // third only.
        if (showRoomLeaveDialogShow == null || showRoomLeaveDialogShow != show) {
            actualView.showRoomLeaveDialog(roomName, show)
            // Recorded only after forwarding, so the cache always mirrors what the actual view was
            // last told.
            showRoomLeaveDialogShow = show
        }
    }

    override fun onRoomLeaveFailed() {
        actualView.onRoomLeaveFailed()
    }

    override fun renderPublicLink(publicLink: String?) {
        actualView.renderPublicLink(publicLink)
    }

    override fun renderAdminSection(visible: Boolean) {
        actualView.renderAdminSection(visible)
    }

    override fun renderActiveProfilesCount(count: Int) {
        actualView.renderActiveProfilesCount(count)
    }

    override fun renderRoomName(name: String) {
        actualView.renderRoomName(name)
    }

    override fun renderRoomAvatar(imageUri: Uri?, roomId: Long, roomName: String) {
        actualView.renderRoomAvatar(imageUri, roomId, roomName)
    }

    override fun renderNotificationsBadge(badgeText: String?, isMuted: Boolean) {
        actualView.renderNotificationsBadge(badgeText, isMuted)
    }

    override fun routeToNotifications(profileId: Long, isMuted: Boolean) {
        actualView.routeToNotifications(profileId, isMuted)
    }

    override fun routeToRoomManagement(roomId: Long) {
        actualView.routeToRoomManagement(roomId)
    }

    override fun routeToRoomMembers(roomId: Long, activeProfilesCount: Int) {
        actualView.routeToRoomMembers(roomId, activeProfilesCount)
    }

    /**
     * After this, the next showRoomLeaveDialog call is forwarded whatever its show value.
     */
    fun clear() {
        showRoomLeaveDialogShow = null
    }
}
