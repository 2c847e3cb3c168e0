/*
 * View that UserNotificationsPresenter dismisses before saving and alerts on failure.
 */
package com.galvivo.chat.presentation.settings.view

import com.galvivo.chat.presentation.core.view.IBaseView

interface INotificationSettingsView : IBaseView{
    fun dismiss()
    fun showGenericErrorMessage()
}
