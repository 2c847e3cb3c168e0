package com.galvivo.chat.domain.interactor.chat

/**
 *  @param [chatId] id of chat pages from wich we shoul load.
 *  @param [fromId] id of message from which we need to start generation of next page.
 *  @param [limit] limit of messages on page.
 */
data class ChatPagingParams(val chatId: Long, val fromId: Long, val limit: Int)
