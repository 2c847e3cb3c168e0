/*
 * Message carrying a list of Room objects, and that list may be empty.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.redux.Msg

class RoomsUpdatedMsg(val rooms: List<Room>) : Msg()
