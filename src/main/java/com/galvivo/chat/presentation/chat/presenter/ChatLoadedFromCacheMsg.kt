/*
 * A data-class Msg holding a Chat read from cache, with an optional Room that defaults to null
 * when omitted.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.redux.Msg

data class ChatLoadedFromCacheMsg(
    val chat : Chat,
    val room: Room? = null
) : Msg()
