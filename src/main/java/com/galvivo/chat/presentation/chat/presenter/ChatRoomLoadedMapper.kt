/*
 * Wraps a loaded Room and an already known Chat into one load message. The message type follows
 * the isFromCloud flag of the enclosing LoadChatWithRoomMapper.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.redux.Msg

import io.reactivex.functions.Function

internal class ChatRoomLoadedMapper(
    private val outer: LoadChatWithRoomMapper,
    private val chat: Chat
) : Function<Room, Msg> {

    override fun apply(room: Room): Msg {
        // The flag is read from outer on each call rather than copied in.
        return if (outer.isFromCloud) {
            ChatLoadedFromCloudMsg(chat, room)
        } else {
            ChatLoadedFromCacheMsg(chat, room)
        }
    }
}
