/*
 * Maps any Throwable to a new ChannelJoinErrorMsg, whatever its type or message.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

import io.reactivex.functions.Function

internal object ChannelJoinErrorMapper : Function<Throwable, Msg> {

    override fun apply(@Suppress("UNUSED_PARAMETER") it: Throwable) = ChannelJoinErrorMsg()
}
