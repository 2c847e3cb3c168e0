/*
 * Redux Cmd whose sole payload is the opponent user id.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

internal data class OpenProfileCmd(val opponentUserId: Long) : Cmd()
