/*
 * Message whose only payload is a show flag, which is either true or false.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.presentation.core.redux.Msg

class CreateRoomDialogMsg(val show: Boolean) : Msg()
