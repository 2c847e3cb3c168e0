/*
 * A command that holds a phone number and a pin as strings.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class ChangePhoneCmd(val phone:String, val pin:String): Cmd()
