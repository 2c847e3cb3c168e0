/*
 * Lists the content kinds a chat message can have, including UNKNOWN.
 */
package com.galvivo.chat.domain.model.internal

enum class ChatMessageType {
    TEXT,
    PHOTO,
    GEO,
    SYSTEM,
    CONTACT,
    AUDIO,
    UNKNOWN
}
