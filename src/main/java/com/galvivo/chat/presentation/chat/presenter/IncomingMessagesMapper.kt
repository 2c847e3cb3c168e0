/*
 * Function object that packs an incoming chat message and its notification type into one
 * IncomingMessagesMsg.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.NotificationType

internal object IncomingMessagesMapper : (Pair<ChatMessage, NotificationType>) -> IncomingMessagesMsg {
    override fun invoke(
        messageWithType: Pair<ChatMessage, NotificationType>
    ): IncomingMessagesMsg {
        // The pair's first value is the message and its second is the notification type.
        val (message, notifType) = messageWithType
        return IncomingMessagesMsg(message, notifType)
    }
}
