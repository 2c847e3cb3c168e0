/*
 * Pairs a profile with a chat; the name may stay null.
 */
package com.galvivo.chat.domain.model

data class TypingProfile(
        val profileId: Long,
        val chatId: Long,
        val name: String? = null
)
