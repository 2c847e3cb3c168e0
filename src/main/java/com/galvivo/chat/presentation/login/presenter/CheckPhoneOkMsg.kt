/*
 * A message whose exists flag carries the boolean result of a check.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

data class CheckPhoneOkMsg(val exists: Boolean): Msg()
