/*
 * Declares the text, bitmap and PendingIntent factories that notification code needs, so wording
 * per conversation type (dialog, channel, contacts), avatar placeholders and dismiss actions all
 * come from one implementation backed by Android resources.
 */
package com.galvivo.chat.presentation.notification.platform

import android.app.PendingIntent
import android.graphics.Bitmap

interface INotificationsResourceManager {

    // Dialog
    fun pushDialogText(userName: String?, message: String?): String

    fun pushDialogImage(userName: String?): String

    fun pushDialogGeo(userName: String?): String

    // Channel
    fun pushChannelText(
        channelName: String?,
        userName: String?,
        message: String?,
    ): String

    fun pushChannelImage(channelName: String?, userName: String?): String

    fun pushChannelGeo(channelName: String?, userName: String?): String

    // Contacts
    fun pushNewContact(userName: String?): String

    fun pushUnreadCount(): String

    // Placeholders
    fun createUserAvatarPlaceholder(profileId: Long, userName: String): Bitmap

    fun createRoomAvatarPlaceholder(roomId: Long, roomName: String): Bitmap

    // Delete intents
    fun createDeleteIntent(key:Int, param: String, values: List<Long>): PendingIntent

    /**
     * Unlike createDeleteIntent, this takes no key or ids, and the resulting intent asks the
     * receiver to mark everything as read.
     */
    fun createDeleteAllIntent(): PendingIntent
}
