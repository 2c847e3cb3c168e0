/*
 * Delays saving the bot chat id: the write runs only when the returned Single is subscribed, and
 * then the chat is emitted.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Chat

import io.reactivex.Single
import io.reactivex.functions.Function

internal class SetBotChatIdMapper(val presenter: ChatPresenter) : Function<Chat, Single<Chat>> {
    override fun apply(chat: Chat): Single<Chat> =
        Single.fromCallable(SetBotChatIdCallable(this, chat))
}
