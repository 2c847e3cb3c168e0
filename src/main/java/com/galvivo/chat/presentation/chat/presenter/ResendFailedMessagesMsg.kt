/*
 * Redux Msg holding only a Boolean start flag.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

internal data class ResendFailedMessagesMsg(
        val start: Boolean,
) : Msg()
