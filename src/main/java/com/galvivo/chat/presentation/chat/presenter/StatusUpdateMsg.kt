/*
 * Wraps a ChatMessageStatusContainer from the chat interactor package as a Msg, adding no fields
 * of its own.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.interactor.chat.ChatMessageStatusContainer
import com.galvivo.chat.presentation.core.redux.Msg

data class StatusUpdateMsg(
    val messageStatusContainer: ChatMessageStatusContainer
) : Msg()
