/*
 * Holds the inputs for sending one chat message; localId and image default to null when not given.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.internal.ChatMessageType

data class SendMessageParams(
    val chatId: Long,
    val profileId: Long,
    val type: ChatMessageType,
    val params: Map<String, String>,
    val localId: UUIDJ8? = null,
    val image: Image? = null
)
