/*
 * A message whose seconds value carries the current counter as an Int.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

data class CounterUpdateMsg(val seconds: Int): Msg()
