/*
 * Lists badge entity kinds, each keyed by a string value.
 */
package com.galvivo.chat.domain.model

enum class BadgeEntityType(val value: String) {
    CHAT("Chat");

    companion object {
        /**
         * The match is case-sensitive, and a null or unknown string returns null.
         */
        fun fromValue(value: String?): BadgeEntityType? = values().find { it.value == value }
    }
}
