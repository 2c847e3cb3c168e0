/*
 * Applies a chosen notification mute setting. The view is dismissed first, then a UserParams is
 * built, and the update use case runs with an observer. Only MUTE_UNTIL_8AM adds the device's UTC
 * offset. The observer shares the presenter's weak view reference, so an error that arrives after
 * the view is gone shows nothing.
 */
package com.galvivo.chat.presentation.settings.presenter

import com.galvivo.chat.domain.interactor.user.UpdateNotificationMuteUseCase
import com.galvivo.chat.domain.model.UserParams
import com.galvivo.chat.domain.model.internal.NotificationMute
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.settings.view.INotificationSettingsView

import io.reactivex.observers.DisposableCompletableObserver

import java.lang.ref.WeakReference
import java.util.TimeZone

class UserNotificationsPresenter(view: INotificationSettingsView,
                                 private val notificationsUseCase: UpdateNotificationMuteUseCase)
    : BasePresenter<INotificationSettingsView>(view), IUserNotificationsPresenter {

    override fun changeNotificationSettings(notificationMute: NotificationMute) {
        viewReference.get()?.dismiss()
        val params = when (notificationMute) {
            // Only MUTE_UNTIL_8AM sends the device timezone offset.
            NotificationMute.MUTE_UNTIL_8AM -> UserParams().mute(notificationMute).timezoneOffset(getOffset())
            else -> UserParams().mute(notificationMute)
        }
        notificationsUseCase.execute(NotificationsEditObserver(viewReference), params)
    }

    /**
     * TimeZone.getOffset returns milliseconds for the current instant, including daylight saving,
     * and dividing by 60000L gives minutes as a Long; for example UTC+3 gives 10800000 / 60000 =
     * 180, and zones west of UTC give negative values.
     */
    private fun getOffset() = TimeZone.getDefault()
            .getOffset(System.currentTimeMillis()) / 60000L

    class NotificationsEditObserver(private val view: WeakReference<INotificationSettingsView>)
        : DisposableCompletableObserver() {

        /**
         * Nothing is needed on success because the view was already dismissed before the request
         * started.
         */
        override fun onComplete() {}

        override fun onError(e: Throwable) {
            view.get()?.showGenericErrorMessage()
        }
    }
}
