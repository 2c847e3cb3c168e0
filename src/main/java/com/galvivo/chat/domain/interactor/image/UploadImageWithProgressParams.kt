package com.galvivo.chat.domain.interactor.image

import com.galvivo.chat.domain.core.UUIDJ8

/**
 * Arguments to pass on to [UploadImageMessageWithProgressUseCaseStream]
 * @property path path of the local file to upload
 * @property messageId message Id to map the uploaded image result to
 */
data class UploadImageWithProgressParams(
    val path: String,
    val messageId: UUIDJ8
)
