/*
 * Makes the result message for a ResendCmd. When start is true, it returns
 * ResendFailedMessagesMsg(false); when start is false, it returns the FailedMessagesResentMsg
 * object.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd
import com.galvivo.chat.presentation.core.redux.Msg

import java.util.concurrent.Callable

internal class ResendResultCallable(private val cmd: Cmd) : Callable<Msg> {

    override fun call(): Msg {
        return if ((cmd as ResendCmd).start) {
            ResendFailedMessagesMsg(false)
        } else {
            FailedMessagesResentMsg
        }
    }
}
