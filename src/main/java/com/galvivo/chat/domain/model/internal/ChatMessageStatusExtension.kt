/*
 * Ranks message statuses from 0 to 3; FAILED and SENDING share the lowest rank.
 */
package com.galvivo.chat.domain.model.internal

fun ChatMessageStatus.order(): Int {
    return when (this) {
        ChatMessageStatus.FAILED, ChatMessageStatus.SENDING -> 0
        ChatMessageStatus.SENT -> 1
        ChatMessageStatus.DELIVERED -> 2
        ChatMessageStatus.READ -> 3
    }
}
