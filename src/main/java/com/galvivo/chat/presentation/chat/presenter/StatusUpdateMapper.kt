/*
 * Function object that wraps a message-status container from the chat interactor, unchanged, in a
 * StatusUpdateMsg.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.interactor.chat.ChatMessageStatusContainer

internal object StatusUpdateMapper : (ChatMessageStatusContainer) -> StatusUpdateMsg {
    override fun invoke(statusContainer: ChatMessageStatusContainer): StatusUpdateMsg =
        StatusUpdateMsg(statusContainer)
}
