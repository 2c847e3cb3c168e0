/*
 * Command to delete the failed message identified by messageId.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.presentation.core.redux.Cmd

data class DeleteFailedMessageCmd(val messageId: UUIDJ8) : Cmd()
