/*
 * Message reporting a click to delete the failed message with messageId.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.presentation.core.redux.Msg

data class DeleteFailedMessageClickedMsg(val messageId: UUIDJ8) : Msg()
