/*
 * Contract for a presenter that applies a NotificationMute value as the new notification setting.
 */
package com.galvivo.chat.presentation.settings.presenter

import com.galvivo.chat.domain.model.internal.NotificationMute
import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IUserNotificationsPresenter: IBasePresenter {
    fun changeNotificationSettings(notificationMute: NotificationMute)
}
