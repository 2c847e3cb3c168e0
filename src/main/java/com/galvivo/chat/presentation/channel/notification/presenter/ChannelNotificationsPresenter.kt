/*
 * Turns a chosen notification type into a change of the channel's notification setting. It closes
 * the view first, then runs the use case with the channel id fixed at construction, and reports
 * only failures back to the view.
 */
package com.galvivo.chat.presentation.channel.notification.presenter

import com.galvivo.chat.domain.interactor.chat.EditChatNotificationsUseCaseSync
import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.presentation.channel.notification.view.IChannelNotificationsView
import com.galvivo.chat.presentation.core.presenter.BasePresenter

import io.reactivex.observers.DisposableCompletableObserver

class ChannelNotificationsPresenter(view: IChannelNotificationsView, private val channelId: Long,
                                    private val useCase: EditChatNotificationsUseCaseSync) : BasePresenter<IChannelNotificationsView>(view), IChannelNotificationsPresenter {

    override fun changeNotificationSettings(notificationType: NotificationType) {
        // The view is dismissed before the request starts, so the screen closes without waiting
        // for the result.
        viewReference.get()?.dismiss()
        useCase.execute(object : DisposableCompletableObserver() {
            // Success needs no handling because the screen has already been closed.
            override fun onComplete() {}

            override fun onError(e: Throwable) {
                viewReference.get()?.showGenericErrorMessage()
            }
        }, EditChatNotificationsUseCaseSync.Params(channelId, notificationType))
    }
}
