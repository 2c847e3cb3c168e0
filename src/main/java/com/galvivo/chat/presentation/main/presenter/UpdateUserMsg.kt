/*
 * Wraps a User in a Msg subclass so the redux message flow can carry it.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.domain.model.User
import com.galvivo.chat.presentation.core.redux.Msg

class UpdateUserMsg(val user: User) : Msg()
