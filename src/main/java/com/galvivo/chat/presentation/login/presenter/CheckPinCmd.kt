/*
 * A command that carries a phone number and a pin as two strings.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class CheckPinCmd(val phone:String, val pin: String): Cmd()
