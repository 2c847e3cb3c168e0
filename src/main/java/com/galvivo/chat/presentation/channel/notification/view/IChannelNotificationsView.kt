/*
 * What the presenter may ask of the screen: close it, or report a failure.
 */
package com.galvivo.chat.presentation.channel.notification.view

import com.galvivo.chat.presentation.core.view.IBaseView

interface IChannelNotificationsView : IBaseView {

    fun dismiss()

    fun showGenericErrorMessage()
}
