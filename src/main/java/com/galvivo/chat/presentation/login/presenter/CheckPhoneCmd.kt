/*
 * A command that carries a single phone number string and nothing else.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class CheckPhoneCmd(val phone:String): Cmd()
