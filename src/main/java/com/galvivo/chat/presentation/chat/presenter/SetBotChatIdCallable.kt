/*
 * Saves the chat's id as the bot chat id in user preferences, reached through the mapper's
 * presenter, then returns the same Chat.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Chat

import java.util.concurrent.Callable

internal class SetBotChatIdCallable(
    private val mapper: SetBotChatIdMapper,
    private val chat: Chat
) : Callable<Chat> {
    override fun call(): Chat {
        mapper.presenter.userPreferencesManager.setBotChatId(chat.id())
        return chat
    }
}
