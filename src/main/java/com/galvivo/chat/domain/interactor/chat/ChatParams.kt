/*
 * Bundles a chat id, an optional fromId defaulting to null, and a limit.
 */
package com.galvivo.chat.domain.interactor.chat

data class ChatParams (
    val chatId : Long,
    val fromId : Long? = null,
    val limit: Int
)
