/*
 * Wraps a Chat in ChatLoadedFromCacheMsg using the one-argument constructor, so no Room is
 * attached.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Chat

import io.reactivex.functions.Function

internal object ChatToCacheLoadedMapper : Function<Chat, ChatLoadedFromCacheMsg> {

    override fun apply(chat: Chat) = ChatLoadedFromCacheMsg(chat)
}
