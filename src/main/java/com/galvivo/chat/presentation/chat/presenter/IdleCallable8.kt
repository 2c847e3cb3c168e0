/*
 * Works like IdleCallable6: each call returns Idle, widened to Msg.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Idle
import com.galvivo.chat.presentation.core.redux.Msg

import java.util.concurrent.Callable

internal object IdleCallable8 : Callable<Msg> {

    override fun call() = Idle
}
