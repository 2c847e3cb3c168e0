/*
 * Inclusive character-length bounds used when validating channel names and descriptions.
 */
package com.galvivo.chat.presentation.channel.common.utils

object ChannelConstants {
    const val NAME_LEN_MAX = 25
    const val NAME_LEN_MIN = 1
    const val DESC_LEN_MAX = 1000
}
