/*
 * Msg subclass holding two message ids, unreadMsgId and scrollPositionMsgId, with value equality.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

data class FirstUnreadMessageLoadedMsg(val unreadMsgId: Long,
                                       val scrollPositionMsgId: Long): Msg()
