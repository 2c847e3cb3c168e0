/*
 * Implements the notification resource interface on top of a Context. The string methods fill
 * localized format resources with the given names and message. The placeholder methods draw a
 * lettered avatar into a bitmap sized by a shared notification dimension. The intent methods build
 * broadcasts to DeleteNotificationsReceiver, and the extra names used by createDeleteIntent must
 * match the keys that receiver reads, or it sees null arrays.
 */
package com.galvivo.chat.presentation.notification.platform

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color

import com.galvivo.chat.R
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.toBitmap
import com.galvivo.chat.presentation.notification.presenter.DeleteNotificationsReceiver

import timber.log.Timber

class NotificationsResourceManager constructor(val context: Context) :
    INotificationsResourceManager {

    /**
     * Cached once from the constructor's context, and every string and dimension lookup below goes
     * through it, so text follows that context's configuration.
     */
    val resources: Resources = context.resources

    override fun pushDialogText(userName: String?, message: String?) =
        resources.getString(
            R.string.push_dialog_text, userName, message
        )

    override fun pushDialogImage(userName: String?) =
        resources.getString(R.string.push_dialog_image, userName)

    override fun pushDialogGeo(userName: String?) =
        resources.getString(R.string.push_dialog_geo, userName)

    override fun pushChannelText(
        channelName: String?, userName: String?, message: String?
    ) = resources.getString(R.string.push_channel_text, channelName, userName, message)

    override fun pushChannelImage(channelName: String?, userName: String?) =
        resources.getString(R.string.push_channel_image, channelName, userName)

    override fun pushChannelGeo(channelName: String?, userName: String?) =
        resources.getString(R.string.push_channel_geo, channelName, userName)

    override fun pushNewContact(userName: String?) =
        resources.getString(R.string.push_new_contact, userName)

    override fun pushUnreadCount() =
        resources.getString(R.string.notification_tray_unread_count)

    /**
     * Users get an oval placeholder, while the room variant below uses a rounded rectangle; both
     * take their color from the id, use white text and share the same square pixel size.
     */
    override fun createUserAvatarPlaceholder(
        profileId: Long,
        userName: String
    ): Bitmap =
        AvatarPlaceholderDrawable.builder().textColor(Color.WHITE)
            .color(UiUtils.getPlaceholderColorById(profileId))
            .text(UiUtils.formatPlaceholderText(userName))
            .isOval(true)
            .width(resources.getDimensionPixelSize(R.dimen.notification_avatar_size))
            .height(resources.getDimensionPixelSize(R.dimen.notification_avatar_size))
            .build().toBitmap()

    override fun createDeleteIntent(key:Int, param: String, values: List<Long>): PendingIntent {
        Timber.d("checkpush  createDeleteIntent")
        val intent = Intent(context, DeleteNotificationsReceiver::class.java).apply {
            // The ids travel as a primitive long array under the caller-chosen param name, which
            // the receiver reads with getLongArray, so param should be one of its KEY_ constants.
            putExtra(param, values.toLongArray())
        }
        // Extras are not part of PendingIntent matching, so only key tells delete intents apart.
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent with the same key gets the new
        // extras.
        return PendingIntent.getBroadcast(context, key, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun createDeleteAllIntent(): PendingIntent {
        Timber.d("checkpush  createDeleteAllIntent")
        val intent = Intent(context, DeleteNotificationsReceiver::class.java).apply {
            putExtra(DeleteNotificationsReceiver.KEY_READ_ALL, true)
        }

        // With flags 0, an earlier matching PendingIntent is returned unchanged, which makes no
        // difference here because the only extra is always the same true flag.
        return  PendingIntent.getBroadcast(context, -1, intent, 0)
    }

    /**
     * The radius comes from getDimension as a float in pixels, while width and height use
     * getDimensionPixelSize, which rounds to whole pixels.
     */
    override fun createRoomAvatarPlaceholder(roomId: Long, roomName: String): Bitmap =
        AvatarPlaceholderDrawable.builder().textColor(Color.WHITE)
            .color(UiUtils.getPlaceholderColorById(roomId))
            .text(UiUtils.formatPlaceholderText(roomName))
            .radius(resources.getDimension(R.dimen.room_avatar_radius))
            .width(resources.getDimensionPixelSize(R.dimen.notification_avatar_size))
            .height(resources.getDimensionPixelSize(R.dimen.notification_avatar_size))
            .build().toBitmap()
}
