package com.galvivo.chat.domain.interactor.image

import com.galvivo.chat.domain.model.ChatMessage

/**
 * Arguments to pass on to [UploadImageUseCaseSingle]
 * @property message message with image to bind upload result to
 */
data class UploadImageParams(val message: ChatMessage)
