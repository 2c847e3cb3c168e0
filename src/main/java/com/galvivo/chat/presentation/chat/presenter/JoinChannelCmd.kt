/*
 * Cmd subclass carrying only the chatId of the channel to join.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class JoinChannelCmd(val chatId: Long): Cmd()
