/*
 * Keeps a socket pipe attached with the current token and socket URL. start reads both from
 * preferences, attaches if both are present, and subscribes to changes of each. A non-empty value
 * that differs from the stored one replaces it and triggers a detach followed by a reattach. stop
 * disposes both listeners and detaches the pipe.
 */
package com.galvivo.chat.presentation.core.service

import android.text.TextUtils
import com.galvivo.chat.cloud.socket.SocketPipe
import com.galvivo.chat.domain.IAppPreferencesManager
import com.galvivo.chat.domain.IUserPreferencesManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SocketService @Inject constructor(
        var appPreferences: IAppPreferencesManager,
        var userPreferences: IUserPreferencesManager,
        var pipe: SocketPipe,
        var appPreferencesManager: IAppPreferencesManager
) {
    /**
     * Last values used to attach; listener emissions are compared against them so repeats and
     * empty strings cause no restart.
     */
    private var token: String? = null
    private var socketUrl: String? = null
    private var socketSub: Disposable? = null
    private var tokenSub: Disposable? = null

    fun start() {
        socketUrl = appPreferences.getSocketUrl()
        token = userPreferences.getToken()
        attachToPipe(token, socketUrl)
        listenSocketUrlChanges()
        listenTokenChanges()
    }

    fun stop() {
        socketSub?.dispose()
        tokenSub?.dispose()
        // detach may return null, in which case nothing is subscribed.
        pipe.detach()?.subscribe()
    }

    private fun listenTokenChanges() {
        // Disposing any earlier subscription first means a repeated start leaves one token
        // listener, not two.
        tokenSub?.dispose()
        tokenSub = userPreferences.tokenListener()
                .subscribe({
                    if (!TextUtils.isEmpty(it) && it != token) {
                        token = it
                        restartPipe()
                    }
                })
    }

    private fun listenSocketUrlChanges() {
        socketSub?.dispose()
        socketSub = appPreferences.socketListener()
                .subscribe {
                    if (!TextUtils.isEmpty(it) && it != socketUrl) {
                        socketUrl = it
                        restartPipe()
                    }
                }
    }

    private fun restartPipe() {
        // The lambda reads the fields when it runs, so it uses values that changed while detach
        // was pending.
        val restart = { attachToPipe(token, socketUrl) }
        // Reattach once detaching finishes (either way), or right away if there is nothing to detach
        pipe.detach()?.subscribe({ restart() }, { restart() }) ?: restart()

    }

    private fun attachToPipe(token: String?, socketUrl: String?) {
        // If either value is null, such as when no token is saved at start, nothing attaches until
        // a later emission calls restartPipe.
        if (token != null && socketUrl != null) pipe.attach(token, socketUrl)
    }

}
