/*
 * Extension helpers that turn domain models into UI values: an image into a Uri through Monet's
 * path lookup, and a chat into its channel type.
 */
@file:JvmName("ModelExtensions")

package com.galvivo.chat.presentation.core.utils

import android.net.Uri

import com.galvivo.chat.domain.image.ImageType
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

/**
 * A null image yields a null Uri without calling monet.
 */
fun Image?.toUri(imageType: ImageType, monet: Monet<FrescoImageParams, CacheParams>): Uri? = this?.let { Uri.parse(monet.getPathForImage(this.name(), imageType)) }

/**
 * Broadcast wins over public, and a null flag counts as false, so a chat with both flags null
 * becomes SECRET.
 */
fun Chat.getType() = when {
    isBroadcast() ?: false -> ChannelType.BROADCAST
    isPublic() ?: false -> ChannelType.OPEN
    else -> ChannelType.SECRET
}
