/*
 * Names the chat whose unsent messages are handled, and uses start to choose between marking them
 * and sending them.
 */
package com.galvivo.chat.domain.interactor.chat

data class ResendFailedMessagesParams(
    val chatId: Long,
    val start: Boolean
)
