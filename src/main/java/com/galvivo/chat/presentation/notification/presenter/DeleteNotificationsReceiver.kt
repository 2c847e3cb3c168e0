/*
 * Handles the broadcasts fired when notifications are dismissed. It injects its dependencies,
 * reads the id arrays and the read-all flag from the intent, and passes them to the
 * read-notifications use case, logging the outcome.
 */
package com.galvivo.chat.presentation.notification.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.galvivo.chat.domain.interactor.notification.ReadNotificationsParams
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle
import com.galvivo.chat.presentation.HiveApp

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

import timber.log.Timber

class DeleteNotificationsReceiver : BroadcastReceiver() {

    @Inject
    lateinit var readNotificationsUseCase: ReadNotificationsUseCaseSingle
    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext as HiveApp
        // The system creates receivers itself, so the use case field is only set once this
        // injection runs, and it must run before the field is used.
        app.component().inject(this)
        Timber.d("checkpush DeleteNotificationsReceiver")
        // Any of the three id keys not put into the intent comes back null from getLongArray, and
        // a missing read-all flag defaults to false, so a delete-all broadcast arrives with null
        // arrays and true.
        readNotificationsUseCase.execute(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(success: Boolean) {
                    Timber.d("checkpush push notifications successfully read")
                }

                override fun onError(e: Throwable) {
                    Timber.e(e, "checkpush Error reading push Notifications")
                }
            },
            ReadNotificationsParams(
                intent.extras!!.getLongArray(KEY_CHAT_ID),
                false,
                intent.extras!!.getLongArray(KEY_ROOM_ID),
                intent.extras!!.getLongArray(KEY_PROFILE_ID),
                intent.extras!!.getBoolean(KEY_READ_ALL, false)
            )
        )
    }

    companion object {
        val KEY_CHAT_ID = "KEY_CHAT_ID"
        val KEY_ROOM_ID = "KEY_ROOM_ID"
        val KEY_PROFILE_ID = "KEY_PROFILE_ID"
        val KEY_READ_ALL = "KEY_READ_ALL"
    }
}
