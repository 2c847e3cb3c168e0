/*
 * Payload-free singleton HighPriorityMsg; all references are the same object.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.HighPriorityMsg

internal object ResetBottomScrollMsg : HighPriorityMsg()
