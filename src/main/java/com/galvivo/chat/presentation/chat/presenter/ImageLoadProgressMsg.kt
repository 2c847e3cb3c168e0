/*
 * Msg carrying a nullable image, an Int progress value and a message's UUIDJ8.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.presentation.core.redux.Msg

data class ImageLoadProgressMsg(val image: Image?, val progress: Int, val messageUUIDJ8: UUIDJ8): Msg()
