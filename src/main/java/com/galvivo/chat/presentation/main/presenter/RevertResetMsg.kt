/*
 * Payload-free singleton message that extends HighPriorityMsg instead of plain Msg.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.presentation.core.redux.HighPriorityMsg

object RevertResetMsg : HighPriorityMsg()
