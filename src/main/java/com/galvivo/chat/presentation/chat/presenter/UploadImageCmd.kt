/*
 * Redux command pairing a chat message with the path of the image to upload.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.presentation.core.redux.Cmd

data class UploadImageCmd(
        val message: ChatMessage,
        val path: String) : Cmd()
