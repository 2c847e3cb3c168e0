package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.model.internal.ChatMessageStatus

/**
 * Params for change a chat message status
 * [msgIds] list of messages ids
 * [chatId] chat id in which messages
 * [status] status to set for the messages
 */
data class ChatMessageStatusContainer(val msgIds: List<Long>, val chatId: Long, val status: ChatMessageStatus)
