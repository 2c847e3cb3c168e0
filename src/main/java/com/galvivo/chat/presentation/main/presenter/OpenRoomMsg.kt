/*
 * Message carrying the single roomId it was constructed with.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.presentation.core.redux.Msg

class OpenRoomMsg(val roomId: Long) : Msg()
