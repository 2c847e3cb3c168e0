/*
 * Ignores the ChatMessage list, empty or not, and always emits the ReloadMsg object.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.ChatMessage

import io.reactivex.functions.Function

internal object ListToReloadMapper : Function<List<ChatMessage>, ReloadMsg> {

    override fun apply(@Suppress("UNUSED_PARAMETER") it: List<ChatMessage>) = ReloadMsg
}
