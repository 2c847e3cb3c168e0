/*
 * Turns push notifications into click destinations and then into launch intents.
 * getNotificationClickAction maps one notification to a NotificationAction, and
 * getGroupNotificationClickAction maps a whole batch. createNotificationIntent then writes that
 * action as extras on an Intent for MainActivity and wraps it in a PendingIntent. The extra keys
 * and values written here are what the launched activity receives, so renaming any of them changes
 * what it gets.
 */
@file:JvmName("NotificationActionKt")

package com.galvivo.chat.presentation.notification.view

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.galvivo.chat.domain.model.PushNotificationEventType
import com.galvivo.chat.presentation.main.view.activity.MainActivity
import com.galvivo.chat.presentation.notification.model.PushNotificationViewModel

/**
 * Extra key that carries the NotificationActionType itself, set alongside the per-type boolean
 * flags.
 */
const val NOTIFICATION_CLICK_ACTION_TYPE = "NOTIFICATION_CLICK_ACTION_TYPE"

fun getNotificationClickAction(notification: PushNotificationViewModel): NotificationAction {
    // This when is a returned expression with no else, so it must cover every
    // PushNotificationEventType; a new event type will not compile until it is mapped here.
    return when (notification.eventType) {
        PushNotificationEventType.DIALOG_MESSAGE ->
            NotificationAction(
                type = NotificationActionType.OPEN_CHAT,
                chatId = notification.chatId,
                profileId = notification.profileId
            )

        // A channel message with a chatId opens that chat together with its room; without a chatId
        // it falls back to the room's recent view.
        PushNotificationEventType.CHANNEL_MESSAGE ->
            if (notification.chatId != null) {
                NotificationAction(
                    type = NotificationActionType.OPEN_CHAT,
                    chatId = notification.chatId,
                    roomId = notification.roomId
                )
            } else {
                NotificationAction(
                    type = NotificationActionType.OPEN_ROOM_RECENT,
                    roomId = notification.roomId
                )
            }

        PushNotificationEventType.NEW_CONTACT ->
            NotificationAction(
                type = NotificationActionType.OPEN_CONTACT,
                profileId = notification.profileId
            )
    }
}

fun getGroupNotificationClickAction(notifications: List<PushNotificationViewModel>): NotificationAction {
    // Counts notifications per event type, and every branch below matches only when one type makes
    // up the whole list. For example, two dialog messages and one new contact give
    // {DIALOG_MESSAGE=2, NEW_CONTACT=1} against a size of 3, so nothing matches and the click
    // opens the app.
    val map = notifications.groupingBy { it.eventType }.eachCount()
    return when {
        // first() is reached only after the count has been found equal to the size, so an empty
        // list never gets here; an empty map makes every lookup null.
        map[PushNotificationEventType.DIALOG_MESSAGE]?.let { it == notifications.size && it == 1 } == true -> {
            return NotificationAction(
                type = NotificationActionType.OPEN_CHAT,
                chatId = notifications.first().chatId,
                profileId = notifications.first().profileId
            )
        }

        map[PushNotificationEventType.DIALOG_MESSAGE]?.let { it == notifications.size && it > 1 } == true -> {
            NotificationAction(
                type = NotificationActionType.OPEN_DIALOG_LIST
            )
        }

        map[PushNotificationEventType.NEW_CONTACT]?.let { it == notifications.size && it == 1 } == true -> {
            return NotificationAction(
                type = NotificationActionType.OPEN_CONTACT,
                profileId = notifications.first().profileId
            )
        }

        map[PushNotificationEventType.NEW_CONTACT]?.let { it == notifications.size && it > 1 } == true -> {
            NotificationAction(
                type = NotificationActionType.OPEN_CONTACTS_LIST
            )
        }

        // A single channel message splits on chatId as in getNotificationClickAction. Two or more
        // channel messages, mixed types and an empty list all reach the OPEN_APP fallback.
        map[PushNotificationEventType.CHANNEL_MESSAGE]?.let { it == notifications.size && it == 1 && notifications.first().chatId != null } == true -> {
            return NotificationAction(
                type = NotificationActionType.OPEN_CHAT,
                chatId = notifications.first().chatId,
                roomId = notifications.first().roomId
            )
        }

        map[PushNotificationEventType.CHANNEL_MESSAGE]?.let { it == notifications.size && it == 1 && notifications.first().chatId == null } == true -> {
            return NotificationAction(
                type = NotificationActionType.OPEN_ROOM_RECENT,
                roomId = notifications.first().roomId
            )
        }

        else -> NotificationAction(
            type = NotificationActionType.OPEN_APP
        )
    }
}

fun createNotificationIntent(context: Context, action: NotificationAction): PendingIntent {
    // Every action targets MainActivity; only the extras differ by type.
    val intent = Intent(context, MainActivity::class.java)

    when (action.type) {
        NotificationActionType.OPEN_CHAT -> {
            intent.putExtra(
                NOTIFICATION_CLICK_ACTION_TYPE,
                NotificationActionType.OPEN_CHAT
            )
            intent.putExtra(
                "ARG_ACTION_OPEN_CHAT",
                true
            )
            intent.putExtra(
                "ARG_CHAT_ID",
                action.chatId
            )
            intent.putExtra(
                "ARG_ROOM_ID",
                action.roomId
            )
        }
        NotificationActionType.OPEN_CONTACT -> {
            intent.putExtra(
                NOTIFICATION_CLICK_ACTION_TYPE,
                NotificationActionType.OPEN_CONTACT
            )
            intent.putExtra(
                "ARG_ACTION_OPEN_CONTACT",
                true
            )
            intent.putExtra(
                "ARG_PROFILE_ID",
                action.profileId
            )
        }
        NotificationActionType.OPEN_ROOM_RECENT -> {
            intent.putExtra(
                NOTIFICATION_CLICK_ACTION_TYPE,
                NotificationActionType.OPEN_ROOM_RECENT
            )
            intent.putExtra(
                "ARG_ACTION_OPEN_ROOM_RECENT",
                true
            )
            intent.putExtra(
                "ARG_ROOM_ID",
                action.roomId
            )
        }
        // The two list actions set only their boolean flag, with no NOTIFICATION_CLICK_ACTION_TYPE
        // extra.
        NotificationActionType.OPEN_DIALOG_LIST -> {
            intent.putExtra(
                "ARG_ACTION_OPEN_DIALOGS",
                true
            )
        }
        NotificationActionType.OPEN_CONTACTS_LIST -> {
            intent.putExtra(
                "ARG_ACTION_OPEN_CONTACTS_LIST",
                true
            )
        }
        NotificationActionType.OPEN_APP -> {
            intent.putExtra(
                NOTIFICATION_CLICK_ACTION_TYPE,
                NotificationActionType.OPEN_APP
            )
        }
    }

    // The data class hashCode covers the type and all three ids, so using it as the request code
    // normally keeps PendingIntents for different actions apart. Equal actions share a request
    // code, and FLAG_CANCEL_CURRENT then cancels the earlier intent so that the new extras take
    // effect.
    return PendingIntent.getActivity(
        context,
        action.hashCode(),
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT
    )
}
