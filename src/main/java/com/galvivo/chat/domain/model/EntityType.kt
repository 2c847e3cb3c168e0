/*
 * Lists the kinds of entity, including an UNKNOWN member.
 */
package com.galvivo.chat.domain.model

enum class EntityType {
    CHAT_MESSAGE, CHAT, PROFILE, POST, ROOM, TYPING_PROFILE, SETTINGS, UNKNOWN
}
