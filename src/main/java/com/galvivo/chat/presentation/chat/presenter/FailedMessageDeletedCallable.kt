/*
 * Returns the FailedMessageDeletedMsg object on every call and takes no input.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

import java.util.concurrent.Callable

internal object FailedMessageDeletedCallable : Callable<Msg> {

    override fun call() = FailedMessageDeletedMsg
}
