/*
 * A command that groups phone, pin and device id, all held as strings.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class LoginCmd(val phone: String, val pin: String, val deviceId: String): Cmd()
