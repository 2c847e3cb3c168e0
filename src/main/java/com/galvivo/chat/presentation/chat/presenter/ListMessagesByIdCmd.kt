/*
 * Redux command carrying a list of message ids.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class ListMessagesByIdCmd(val ids: List<Long>) : Cmd()
