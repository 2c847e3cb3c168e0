/*
 * Starts the app's background work. startServices subscribes the lifecycle workers, then creates
 * the job dispatcher and schedules the periodic jobs, then watches the push token. Sync and socket
 * run while the app is in the foreground and connected. Otherwise the socket stops and typing is
 * cleared. The push-statistic jobs are scheduled only when their sending mode changes. Both
 * scheduling methods do nothing until startPeriodicallyServices has created the dispatcher, so
 * startPushStatisticService has no effect if called before startServices.
 */
package com.galvivo.chat.presentation.core.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.galvivo.chat.domain.IAppPreferencesManager
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.interactor.profile.ClearTypingUseCase
import com.galvivo.chat.domain.interactor.settings.UpdateRegistrationIdUseCase
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

class BackgroundServicesManager
    (
    val userPreferencesManager: IUserPreferencesManager,
    val updateRegistrationIdUseCase: UpdateRegistrationIdUseCase,
    val context: Context,
    val socketService: SocketService,
    val syncService: SyncService,
    val appPreferencesManager: IAppPreferencesManager,
    val startAppReceiver: Observable<Intent>,
    val appStateObs: Observable<AppState>,
    val clearTypingUseCase: ClearTypingUseCase
) {
    var dispatcher: FirebaseJobDispatcher? = null
    private var startAppDisposable: Disposable? = null

    // STOPPED may move to either mode, and NORMAL and OUTDATED switch with each other. Asking for
    // the current mode again schedules nothing.
    var currentPushStatisticSendingMode: PushStatisticSendingMode = PushStatisticSendingMode.STOPPED

    fun startServices() {
        startLifecycleDependWorkers()
        startPeriodicallyServices()
        observerTokenChanges()
    }

    fun startPushStatisticService(outdatedMode: Boolean = false) {
        Timber.i("startPushStatisticService, outdatedMode = $outdatedMode")
        if (dispatcher == null) {
            return
        }

        // Example: NORMAL with outdatedMode=true switches to OUTDATED; OUTDATED with true falls
        // through both branches.
        if ((currentPushStatisticSendingMode == PushStatisticSendingMode.STOPPED ||
            currentPushStatisticSendingMode == PushStatisticSendingMode.NORMAL) &&
            outdatedMode
        ) {
            currentPushStatisticSendingMode = PushStatisticSendingMode.OUTDATED
            UploadPushStatisticsService.startOutdatedMode(dispatcher!!)
        } else if ((currentPushStatisticSendingMode == PushStatisticSendingMode.STOPPED ||
            currentPushStatisticSendingMode == PushStatisticSendingMode.OUTDATED) &&
            !outdatedMode
        ) {
            currentPushStatisticSendingMode = PushStatisticSendingMode.NORMAL
            UploadPushStatisticsService.start(dispatcher!!)
        }
    }

    private fun startUpdatePushRegistrationIdService() {
        if (dispatcher != null) {
            UpdatePushRegistrationIdService.start(dispatcher!!)
        }
    }

    private fun observerTokenChanges() {
        // The stored token is emitted first, so a saved token triggers an update right away. A
        // null token becomes an empty string, which the filter then drops.
        userPreferencesManager.tokenListener().startWith(userPreferencesManager.token ?: "")
            .filter { token -> !TextUtils.isEmpty(token) }
            .subscribe { updateRegistrationId() }
    }

    private fun startPeriodicallyServices() {
        if (dispatcher == null) {
            // The dispatcher is created only once, so repeated startServices calls reuse it.
            dispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))
        }
        startPushStatisticService()
        startUpdatePushRegistrationIdService()
    }

    private fun startLifecycleDependWorkers() {
        // A start-app broadcast counts as connected, whatever the real connectivity is, and reads
        // the stored foreground flag.
        startAppDisposable = startAppReceiver.subscribe {
            lifecycleWorkersAccept(AppState(appPreferencesManager.isForeground, true))
        }

        appStateObs.subscribe { lifecycleWorkersAccept(it) }
    }

    private fun lifecycleWorkersAccept(appState: AppState) {
        // The else branch covers both being in the background and being disconnected.
        if (appState.foreground && appState.connected) {
            syncService.start()
            socketService.start()
        } else {
            socketService.stop()
            // The result of clearing typing is only logged, and failures are not retried.
            clearTypingUseCase.execute(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    Timber.d("clearTyping success")
                }
                override fun onError(e: Throwable) {
                    Timber.d(e, "clearTyping error")
                }
            })
        }
    }

    private fun updateRegistrationId() {
        updateRegistrationIdUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(success: Boolean) {
                // A false result is logged and not retried; the next non-empty token emission
                // triggers another attempt.
                if (success) {
                    Timber.i("RegistrationId successfully updated")
                } else {
                    Timber.i("RegistrationId didn't updated")
                }
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error when updating registrationId")
            }
        })
    }

    companion object {
        const val START_APP_BROADCAST = "ON_APP_STARTS_MESSAGE"
    }

    enum class PushStatisticSendingMode {
        NORMAL,
        OUTDATED,
        STOPPED
    }
}
