/*
 * Notification layout styles, chosen in PushNotificationModule by MIUI check or SDK level.
 */
package com.galvivo.chat.presentation.notification.model

enum class NotificationViewType {
    MIUI, PreNougat, AfterNougat
}
