/*
 * Pairs the returned ChatMessage with the params of the SendChatMessageCmd. If cmd is another
 * command type, the cast throws.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.presentation.core.redux.Cmd

import io.reactivex.functions.Function

internal class SendChatMessageResultMapper(private val cmd: Cmd) :
    Function<ChatMessage, SendChatMessageResultMsg> {

    override fun apply(cm: ChatMessage) = SendChatMessageResultMsg(cm, (cmd as SendChatMessageCmd).params)
}
