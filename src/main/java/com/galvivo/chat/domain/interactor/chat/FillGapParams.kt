package com.galvivo.chat.domain.interactor.chat

//used to keep track of the chat id and the fromId for a message sync
data class FillGapParams(val chatId: Long, val fromId: Long, val forward: Boolean, val limit: Int = 1)
