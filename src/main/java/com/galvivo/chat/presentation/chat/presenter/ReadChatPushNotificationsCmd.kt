/*
 * Redux Cmd carrying only the chat id as a Long.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

internal data class ReadChatPushNotificationsCmd(val chatId: Long) : Cmd()
