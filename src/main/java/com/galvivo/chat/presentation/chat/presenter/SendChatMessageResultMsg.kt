/*
 * Wraps a ChatMessage as a Msg; params default to an empty map when not supplied.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.presentation.core.redux.Msg

data class SendChatMessageResultMsg(
    val message: ChatMessage,
    val params: Map<String, String> = emptyMap()
) : Msg()
