/*
 * Payload-free singleton message that extends HighPriorityMsg rather than plain Msg.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.HighPriorityMsg

internal object PollVisibleItemsMsg : HighPriorityMsg()
