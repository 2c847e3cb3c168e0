/*
 * Redux Msg whose only payload is a list of chat message view models.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.redux.Msg

internal data class MessagesReloadedMsg(
        val msgsList: List<ChatMessageViewModel>,
) : Msg()
