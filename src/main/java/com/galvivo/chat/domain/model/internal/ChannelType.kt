/*
 * Lists the three channel kinds: open, secret and broadcast.
 */
package com.galvivo.chat.domain.model.internal

enum class ChannelType {
    OPEN,
    SECRET,
    BROADCAST
}
