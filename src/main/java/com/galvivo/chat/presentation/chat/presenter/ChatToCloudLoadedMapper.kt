/*
 * Wraps a Chat in ChatLoadedFromCloudMsg using the one-argument constructor, so no Room is
 * attached.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Chat

import io.reactivex.functions.Function

internal object ChatToCloudLoadedMapper : Function<Chat, ChatLoadedFromCloudMsg> {

    override fun apply(chat: Chat) = ChatLoadedFromCloudMsg(chat)
}
