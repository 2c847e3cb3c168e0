/*
 * Lists image kinds, each keyed by a lowercase string value.
 */
package com.galvivo.chat.domain.model

enum class ImageType(val value: String) {
    GIF("gif"),
    OTHER("image");

    companion object {
        /**
         * The match must be exact, and any other string returns null.
         */
        fun fromValue(value: String): ImageType? = values().find { it.value == value }
    }
}
