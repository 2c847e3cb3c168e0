/*
 * Function object that wraps the opponent's latest activity timestamp, a threetenbp LocalDateTime,
 * in an OpponentOnlineStateChangedMsg.
 */
package com.galvivo.chat.presentation.chat.presenter

import org.threeten.bp.LocalDateTime

internal object OpponentOnlineStateChangedMapper : (LocalDateTime) -> OpponentOnlineStateChangedMsg {
    override fun invoke(
        latestOpponentActivity: LocalDateTime
    ): OpponentOnlineStateChangedMsg = OpponentOnlineStateChangedMsg(latestOpponentActivity)
}
