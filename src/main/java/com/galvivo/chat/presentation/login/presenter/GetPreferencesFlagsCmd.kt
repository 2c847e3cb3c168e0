/*
 * A command whose only payload is the phone number given as a string.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class GetPreferencesFlagsCmd(val phone:String): Cmd()
