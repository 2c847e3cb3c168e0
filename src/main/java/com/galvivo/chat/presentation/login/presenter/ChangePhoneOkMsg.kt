/*
 * A message with no data, kept as a single shared object instance.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object ChangePhoneOkMsg: Msg()
