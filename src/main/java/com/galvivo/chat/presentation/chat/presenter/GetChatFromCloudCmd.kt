/*
 * Cmd subclass whose only field is chatId; instances compare by value.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class GetChatFromCloudCmd(val chatId: Long): Cmd()
