/*
 * Keeps splash state across configuration changes: a retained fragment holds a map of states, and
 * the splash state is stored and read under one fixed key.
 */
package com.galvivo.chat.presentation.core.view.fragment

import android.os.Bundle
import android.support.v4.app.Fragment

import com.galvivo.chat.presentation.core.redux.State
import com.galvivo.chat.presentation.splash.presenter.SplashPresenter

class StateHolderFragment : Fragment() {

    companion object {
        const val keyMain = "KEY_SPLASH_STATE"
    }

    private val statesMap = mutableMapOf<String, State>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment is not destroyed when its activity is recreated, so statesMap
        // survives rotation.
        retainInstance = true
    }

    fun putSplashState(state: SplashPresenter.SplashState) {
        statesMap[keyMain] = state
    }

    /**
     * Yields null if nothing was stored.
     */
    fun getSplashState(): SplashPresenter.SplashState? = statesMap[keyMain] as? SplashPresenter.SplashState
}
