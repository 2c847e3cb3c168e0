/*
 * Does the same as ChatToCloudLoadedMapper: it wraps a Chat in ChatLoadedFromCloudMsg without a
 * Room.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Chat

import io.reactivex.functions.Function

internal object ChatToCloudLoadedMapper4 : Function<Chat, ChatLoadedFromCloudMsg> {
    override fun apply(chat: Chat) = ChatLoadedFromCloudMsg(chat)
}
