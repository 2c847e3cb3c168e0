/*
 * Describes a message send as a Cmd, carrying the target chat id, the sender profile id, the
 * message type and string params.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.presentation.core.redux.Cmd

/**
 * message, messageUUID and uploadedImage default to null, so a command can be built from the four
 * required fields alone.
 */
data class SendChatMessageCmd(
    val chatId: Long,
    val type: ChatMessageType,
    val params: Map<String, String>,
    val profileId: Long,
    val message: ChatMessage? = null,
    val messageUUID: UUIDJ8? = null,
    val uploadedImage: Image? = null
) : Cmd()
