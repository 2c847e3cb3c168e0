/*
 * Redux Cmd pairing a chat id with a Boolean start flag.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

internal data class ResendCmd(
        val chatId: Long,
        val start: Boolean,
) : Cmd()
