/*
 * Msg carrying a single show flag; instances compare by that value.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

data class TriggerFastScrollMsg(val show: Boolean): Msg()
