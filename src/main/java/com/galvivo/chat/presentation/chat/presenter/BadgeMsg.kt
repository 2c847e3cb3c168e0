/*
 * Wraps a single Badge value in a Msg so it can be dispatched as one message.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.presentation.core.redux.Msg

data class BadgeMsg(
    val badge : Badge
) : Msg()
