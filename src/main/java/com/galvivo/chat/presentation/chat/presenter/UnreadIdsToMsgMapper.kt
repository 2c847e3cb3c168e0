/*
 * Passes the pair's first and second Long values, in that order, to a new
 * FirstUnreadMessageLoadedMsg.
 */
package com.galvivo.chat.presentation.chat.presenter

import io.reactivex.functions.Function

internal object UnreadIdsToMsgMapper : Function<Pair<Long, Long>, FirstUnreadMessageLoadedMsg> {
    override fun apply(unreadIdScrollId: Pair<Long, Long>) =
        FirstUnreadMessageLoadedMsg(unreadIdScrollId.first, unreadIdScrollId.second)
}
