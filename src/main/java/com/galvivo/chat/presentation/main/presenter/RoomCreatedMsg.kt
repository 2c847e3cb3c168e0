/*
 * Message carrying the single Room it was constructed with.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.redux.Msg

class RoomCreatedMsg(val room: Room) : Msg()
