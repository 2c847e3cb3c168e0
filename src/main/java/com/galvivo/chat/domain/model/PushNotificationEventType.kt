/*
 * Lists the three event kinds a notification can carry; getGroupKey matches each one.
 */
package com.galvivo.chat.domain.model

enum class PushNotificationEventType {
    DIALOG_MESSAGE,
    CHANNEL_MESSAGE,
    NEW_CONTACT,
}
