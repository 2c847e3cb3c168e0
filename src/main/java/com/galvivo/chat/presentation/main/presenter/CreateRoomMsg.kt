package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.presentation.core.redux.Msg

/**
 * Asks for a room with this name to be created.
 */
class CreateRoomMsg(val name: String) : Msg()
