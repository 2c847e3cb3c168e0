/*
 * Message carrying an updated chat, with its room optional and null by default.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.redux.Msg

data class ChatUpdatedMsg(
    val chat: Chat,
    val room: Room? = null
) : Msg()
