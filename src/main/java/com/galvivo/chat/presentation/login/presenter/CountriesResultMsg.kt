/*
 * A message that carries a code string and a title string together.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

data class CountriesResultMsg(val code: String, val title: String): Msg()
