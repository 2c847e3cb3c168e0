/*
 * Data message carrying a phone string, and equality compares that string.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

data class PhoneInputMsg(val phone: String) : Msg()
