/*
 * Presenter contract for the splash screen, which also receives deep-link parse callbacks through
 * BranchListener.OnParseCallback.
 */
package com.galvivo.chat.presentation.splash.presenter

import android.content.Intent
import android.os.Bundle
import com.galvivo.chat.presentation.core.deeplink.BranchListener
import com.galvivo.chat.presentation.splash.presenter.SplashPresenter.SplashState

interface ISplashPresenter : BranchListener.OnParseCallback {

    fun onCreate(savedInstanceState : Bundle?, intent: Intent?, savedState: SplashState?)

    fun onNewIntent(intent: Intent)

    fun onDestroy()

    /**
     * Returns the state the host can save and later pass back to onCreate as savedState.
     */
    fun getState(): SplashState

    fun logout()

}
