package com.galvivo.chat.domain.interactor.chat

/**
 * Parameters used to get a list of image messages from a chat
 */
class GetChatImagesParams (val chatId : Long, val initialMessageId : Long?)
