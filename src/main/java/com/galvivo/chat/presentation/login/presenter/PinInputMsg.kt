/*
 * Data message carrying a pin string, and two messages with equal pins compare equal.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

data class PinInputMsg(val pin: String) : Msg()
