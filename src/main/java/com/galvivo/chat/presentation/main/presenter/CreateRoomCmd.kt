/*
 * Command whose only payload is the roomTitle string it was given.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

class CreateRoomCmd(val roomTitle: String) : Cmd()
