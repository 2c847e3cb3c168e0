/*
 * Cmd holding a single chat id and no other data.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class SetCurrentChatCmd(
    val chatId: Long
) : Cmd()
