/*
 * Contract for the notification-settings presenter, which receives the notification type the user
 * picked for the channel.
 */
package com.galvivo.chat.presentation.channel.notification.presenter

import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IChannelNotificationsPresenter : IBasePresenter {

    fun changeNotificationSettings(notificationType: NotificationType)
}
