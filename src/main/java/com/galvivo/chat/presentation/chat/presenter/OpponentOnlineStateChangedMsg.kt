/*
 * Redux Msg carrying the opponent's latest activity time as a threetenbp LocalDateTime.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg
import org.threeten.bp.LocalDateTime

internal data class OpponentOnlineStateChangedMsg(
        val latestOpponentActivity: LocalDateTime,
) : Msg()
