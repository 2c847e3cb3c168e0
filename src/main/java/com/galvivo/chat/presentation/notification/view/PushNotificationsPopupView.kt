/*
 * Turns chat push events into Android system notifications and posts them through
 * NotificationManager. The pre-Nougat and MIUI paths fold every message into one notification
 * under a fixed id. The other path posts one notification per chat group, keyed by its group id,
 * plus a separate group summary. For each per-group notification, showNotification configures a
 * builder with a placeholder avatar and leaves posting to loadAvatar. loadAvatar posts at once, or
 * posts again after an asynchronous avatar load succeeds or fails.
 */
package com.galvivo.chat.presentation.notification.view

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat

import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.RoomAvatar
import com.galvivo.chat.domain.model.PushNotificationEventType
import com.galvivo.chat.domain.model.PushNotificationEventType.CHANNEL_MESSAGE
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.core.view.toCircle
import com.galvivo.chat.presentation.core.view.toRoundRect
import com.galvivo.chat.presentation.notification.model.Message
import com.galvivo.chat.presentation.notification.model.PushNotificationViewModel
import com.galvivo.chat.presentation.notification.platform.INotificationsResourceManager
import com.galvivo.chat.presentation.notification.presenter.DeleteNotificationsReceiver

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * The notification manager is where every notification is posted or cancelled. Monet resolves
 * avatar image paths and loads them as bitmaps for the per-group path.
 */
class PushNotificationsPopupView(private val context: Context,
                                 private val notificationManager: NotificationManager,
                                 private val notificationsResourceManager: INotificationsResourceManager,
                                 private val monet: Monet<FrescoImageParams, CacheParams>) : IPushNotificationsView {
    /**
     * Each call posts under NOTIFICATION_ID, so it replaces the previous combined notification.
     * messages must be non-empty, because first() throws on an empty list. The collapsed text is
     * the list's first element, which need not be the newest.
     */
    override fun showPreNougatNotifications(messages: List<Message>, headsUp: Boolean, notificationAction: NotificationAction) = with(NotificationCompat.Builder(context)
            .setSmallIcon(R.drawable.ic_app_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(messages.first().text)
            .setNumber(messages.size)
            .setColor(ContextCompat.getColor(context, R.color.topaz))
            .setAutoCancel(true)
            .setDeleteIntent(notificationsResourceManager.createDeleteAllIntent())
            .setContentIntent(createNotificationIntent(context, notificationAction))) {
        val style = NotificationCompat.InboxStyle()
                .setBigContentTitle(context.getString(R.string.app_name))
                .setSummaryText(notificationsResourceManager.pushUnreadCount())
        // The inbox lines are sorted newest first and capped. For example, 8 messages give the 5
        // most recent lines, while setNumber still reports 8.
        messages.sortedByDescending { it.time }
                .take(MAX_MESSAGES_IN_GROUP)
                .forEach {
                    style.addLine(it.text)
                }
        setStyle(style)
        // The three heads-up calls chain on the same builder. Without headsUp, none of them is
        // applied and the builder keeps its default priority.
        if (headsUp) setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_HIGH)
                .setVibrate(longArrayOf())
        val notification = build()
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * This is the same combined notification as the pre-Nougat one, without a count or inbox
     * style, so only the first message's text is shown. It also uses NOTIFICATION_ID and replaces
     * any earlier one.
     */
    override fun showMIUINotifications(messages: List<Message>, headsUp: Boolean, notificationAction: NotificationAction) = with(NotificationCompat.Builder(context)
            .setSmallIcon(R.drawable.ic_app_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(messages.first().text)
            .setColor(ContextCompat.getColor(context, R.color.topaz))
            .setAutoCancel(true)
            .setDeleteIntent(notificationsResourceManager.createDeleteAllIntent())
            .setContentIntent(createNotificationIntent(context, notificationAction))) {
        if (headsUp) setDefaults(Notification.DEFAULT_ALL).setPriority(Notification.PRIORITY_HIGH).setVibrate(longArrayOf())
        val notification = build()
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * The summary uses its own id, so it is never replaced by a per-group notification that shares
     * its group key.
     */
    override fun showGroupSummaryNotification(nonEmptyNotifications: List<PushNotificationViewModel>) {
        notificationManager.notify(GROUP_NOTIFICATION_ID, getGroupSummaryNotification(nonEmptyNotifications))
    }

    /**
     * styledLines needs at least one entry, because index 0 becomes the collapsed text before the
     * isNotEmpty check runs.
     */
    override fun showNotification(notification: PushNotificationViewModel, styledLines: List<String>, headsUp: Boolean, contentTitle: String, lastTime: Long) {
        Timber.d("checkpush Handle notification ${notification.notificationGroupId} ${notification.chatId} ${notification.roomName}")
        // The placeholder is computed once. It serves both as the initial large icon and as the
        // image-loader placeholder, so the avatar shown matches until the real image arrives.
        val placeHolder = notification.getPlaceholder()
        // Because the block returns this, notificationModel is the configured builder, not a built
        // Notification. Building and posting happen later in loadAvatar.
        val notificationModel = with(NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_app_notification)
                .setContentTitle(contentTitle)
                .setContentText(styledLines[0])
                .setColor(ContextCompat.getColor(context, R.color.topaz))
                .setAutoCancel(true)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setWhen(lastTime)
                .setLargeIcon(placeHolder)
                .setDeleteIntent(notification.createDeleteIntent(notification.notificationGroupId))
                .setContentIntent(createNotificationIntent(context, getNotificationClickAction(notification)))
                .setGroup(KEY_NOTIFICATION_GROUP)) {
            if (styledLines.isNotEmpty()) {
                val style = NotificationCompat.InboxStyle()
                        .setBigContentTitle(contentTitle)
                styledLines.forEach {
                    style.addLine(it)
                }
                setStyle(style)
            }
            if (headsUp) {
                Timber.d("checkpush is heads up")
                setDefaults(Notification.DEFAULT_ALL).setPriority(Notification.PRIORITY_HIGH).setVibrate(longArrayOf())
            }
            this
        }
        Timber.d("checkpush Render notification ${notification.notificationGroupId}. Action = ${getNotificationClickAction(notification)}")
        // Posting happens only inside loadAvatar, under notificationGroupId. A later call for the
        // same group replaces the earlier notification.
        notificationModel.loadAvatar(notification, placeHolder)
    }

    override fun cancelAllNotifications() {
        notificationManager.cancelAll()
    }

    /**
     * This cancels the per-group notification posted by loadAvatar when groupId equals its
     * notificationGroupId.
     */
    override fun cancelNotificationGroup(groupId: Int) {
        notificationManager.cancel(groupId)
    }

    /**
     * The summary carries no title or text. It is tied to the per-group notifications only through
     * KEY_NOTIFICATION_GROUP.
     */
    private fun getGroupSummaryNotification(notifications: List<PushNotificationViewModel>) = NotificationCompat.Builder(context)
            .setSmallIcon(R.drawable.ic_app_notification)
            .setColor(ContextCompat.getColor(context, R.color.topaz))
            .setAutoCancel(true)
            .setGroupSummary(true)
            .setGroup(KEY_NOTIFICATION_GROUP)
            .setContentIntent(createNotificationIntent(context, getGroupNotificationClickAction(notifications)))
            .build()

    /**
     * This is declared on the builder so it can rebuild with a new large icon. It posts in three
     * ways: at once with the placeholder when there is no image name, with the transformed bitmap
     * on success, and with the placeholder on failure.
     */
    private fun NotificationCompat.Builder.loadAvatar(notification: PushNotificationViewModel, placeHolder: Bitmap) {
        Timber.d("checkpush load avatar1")
        // Channel events use the room image and dialog or contact events use the user image. The
        // when must stay exhaustive over the event types.
        val imageName = when (notification.eventType) {
            PushNotificationEventType.CHANNEL_MESSAGE -> notification.roomImage
            PushNotificationEventType.DIALOG_MESSAGE,
            PushNotificationEventType.NEW_CONTACT -> notification.userImage
        }
        Timber.d("checkpush load avatar2 imagename:$imageName")
        if (imageName == null) {
            Timber.d("checkpush load avatar3 ")
            return notificationManager.notify(notification.notificationGroupId, build())
        }
        val imageParams = FrescoImageParams.frescoBuilder()
                .placeHolderDrawable(BitmapDrawable(context.resources, placeHolder))
                .uri(Uri.parse(monet.getPathForImage(imageName, RoomAvatar)))
                .build()
        // The loader result is cast unchecked to Single<Bitmap>.
        val single = monet.loadImage(imageParams) as Single<Bitmap>
        // The shape transform runs on the computation scheduler. The returned disposable is not
        // kept, so the subscription cannot be cancelled from here.
        single.observeOn(Schedulers.computation())
                // channel avatars get rounded corners, user avatars are circular
                .map { if (notification.eventType == CHANNEL_MESSAGE) it.toRoundRect(8F) else it.toCircle() }
                .subscribe({
                    Timber.d("checkpush Avatar loaded ${it.width} ${it.height} for ${notification.notificationGroupId}")
                    // setLargeIcon changes the shared builder, then the rebuilt notification
                    // replaces the placeholder version under the same id.
                    notificationManager.notify(notification.notificationGroupId, setLargeIcon(it).build())
                },
                        {
                            Timber.d("checkpush Avatar load failed ")
                            notificationManager.notify(notification.notificationGroupId, build())
                        })
    }

    /**
     * Missing ids and names fall back to 0 and "". For users, profileId is tried first, then
     * chatId. For example, a DIALOG_MESSAGE with a null profileId and a chatId of 42 gets a
     * placeholder keyed on 42.
     */
    private fun PushNotificationViewModel.getPlaceholder() = when (eventType) {
        CHANNEL_MESSAGE -> notificationsResourceManager.createRoomAvatarPlaceholder(roomId ?: 0, roomName ?: "")
        PushNotificationEventType.DIALOG_MESSAGE,
        PushNotificationEventType.NEW_CONTACT -> notificationsResourceManager.createUserAvatarPlaceholder(profileId ?: chatId ?: 0, userName ?: "")
    }

    /**
     * The receiver key depends on the event type: chat id for dialogs, room id for channels,
     * profile id for contacts, each wrapped in a one-element list. When that id is null, the
     * result is null and is passed to setDeleteIntent as such.
     */
    private fun PushNotificationViewModel.createDeleteIntent(groupId: Int) = when (eventType) {
        PushNotificationEventType.DIALOG_MESSAGE -> chatId?.let { notificationsResourceManager.createDeleteIntent(groupId, DeleteNotificationsReceiver.KEY_CHAT_ID, listOf(it)) }
        CHANNEL_MESSAGE -> roomId?.let { notificationsResourceManager.createDeleteIntent(groupId, DeleteNotificationsReceiver.KEY_ROOM_ID, listOf(it)) }
        PushNotificationEventType.NEW_CONTACT -> profileId?.let { notificationsResourceManager.createDeleteIntent(groupId, DeleteNotificationsReceiver.KEY_PROFILE_ID, listOf(it)) }
    }

    companion object {
        /**
         * This is shared by both combined notification paths, so they overwrite each other.
         */
        const val NOTIFICATION_ID = 1000
        const val GROUP_NOTIFICATION_ID = 29284
        /**
         * This caps the inbox lines in the pre-Nougat combined notification only.
         */
        const val MAX_MESSAGES_IN_GROUP = 5
        /**
         * Every per-group notification and the summary use this key, which is what groups them
         * together.
         */
        const val KEY_NOTIFICATION_GROUP = "KEY_NOTIFICATION_GROUP"
    }
}
