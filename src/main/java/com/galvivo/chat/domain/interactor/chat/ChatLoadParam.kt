/*
 * Load parameters; chatId is nullable, and opponentProfileId defaults to null.
 */
package com.galvivo.chat.domain.interactor.chat

data class ChatLoadParam(
    val chatId: Long?,
    val opponentProfileId: Long? = null,
    val fromCache: Boolean
)
