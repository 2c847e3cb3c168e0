/*
 * Holds one chat message with the precomputed time, separator, gap, image size, type and status
 * flags needed to display it.
 */
package com.galvivo.chat.presentation.chat.view.model

import com.galvivo.chat.domain.image.GenericImage
import com.galvivo.chat.domain.model.ChatMessage

data class ChatMessageViewModel(
    val msg: ChatMessage,
    val time: String,
    val hasGap: Boolean,
    val hasSeparator: Boolean,
    val createdAtDayOfYear: Int,
    val imageSize: GenericImage?,
    val messageType: Int,
    val showStatus: Boolean,
    val loggedUserProfileId: Long?
)
