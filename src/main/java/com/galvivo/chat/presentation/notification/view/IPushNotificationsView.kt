/*
 * Declares the notification operations the view side carries out: cancelling all notifications or
 * one group, showing one notification or a group summary, and rendering message lists in separate
 * MIUI and pre-Nougat forms, each paired with the NotificationAction that a click should trigger.
 */
package com.galvivo.chat.presentation.notification.view

import com.galvivo.chat.presentation.core.view.IBaseView
import com.galvivo.chat.presentation.notification.model.Message
import com.galvivo.chat.presentation.notification.model.PushNotificationViewModel

interface IPushNotificationsView : IBaseView {

    fun cancelAllNotifications()

    fun cancelNotificationGroup(groupId: Int)

    fun showGroupSummaryNotification(nonEmptyNotifications: List<PushNotificationViewModel>)

    fun showMIUINotifications(
        messages: List<Message>,
        headsUp: Boolean,
        notificationAction: NotificationAction
    )

    fun showNotification(
        notification: PushNotificationViewModel,
        styledLines: List<String>,
        headsUp: Boolean,
        contentTitle: String,
        lastTime: Long
    )

    fun showPreNougatNotifications(
        messages: List<Message>,
        headsUp: Boolean,
        notificationAction: NotificationAction
    )
}
