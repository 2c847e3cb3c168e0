/*
 * A singleton message with no fields; every send shares one instance.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object CheckPinOkMsg: Msg()
