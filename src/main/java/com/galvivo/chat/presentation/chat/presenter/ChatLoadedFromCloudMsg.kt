/*
 * Same fields as ChatLoadedFromCacheMsg, but a distinct class, so the two sources can be told
 * apart by type.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.redux.Msg

data class ChatLoadedFromCloudMsg(
    val chat : Chat,
    val room: Room? = null
) : Msg()
