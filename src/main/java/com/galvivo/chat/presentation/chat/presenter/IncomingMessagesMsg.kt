/*
 * Msg carrying a single ChatMessage together with the NotificationType it came with.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.NotificationType
import com.galvivo.chat.presentation.core.redux.Msg

data class IncomingMessagesMsg(val chatMessage: ChatMessage,
                               val type: NotificationType): Msg()
