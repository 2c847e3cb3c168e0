/*
 * Returns Idle on every call, typed as Msg so it fits Callable<Msg>.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Idle
import com.galvivo.chat.presentation.core.redux.Msg

import java.util.concurrent.Callable

internal object IdleCallable6 : Callable<Msg> {

    override fun call() = Idle
}
