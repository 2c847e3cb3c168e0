/*
 * Singleton message with no payload that extends HighPriorityMsg rather than Msg.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.presentation.core.redux.HighPriorityMsg

object ResetDeepLinkRoomMsg : HighPriorityMsg()
