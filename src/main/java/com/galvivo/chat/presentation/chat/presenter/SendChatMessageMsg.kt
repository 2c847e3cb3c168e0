/*
 * Carries a message type and its string params as a Msg, with no chat or profile id.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.presentation.core.redux.Msg

data class SendChatMessageMsg(
    val type: ChatMessageType,
    val params: Map<String, String>,
) : Msg()
