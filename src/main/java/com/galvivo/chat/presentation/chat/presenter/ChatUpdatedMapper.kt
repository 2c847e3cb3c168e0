/*
 * Function object that turns a chat and its optional room into one ChatUpdatedMsg, passing a null
 * room through unchanged.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.Room

internal object ChatUpdatedMapper : (Pair<Chat, Room?>) -> ChatUpdatedMsg {
    override fun invoke(chatWithRoom: Pair<Chat, Room?>): ChatUpdatedMsg {
        val (chat, room) = chatWithRoom
        return ChatUpdatedMsg(chat, room)
    }
}
