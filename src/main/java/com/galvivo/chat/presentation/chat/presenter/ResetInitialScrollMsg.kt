/*
 * Payload-free singleton HighPriorityMsg, distinct by type from ResetBottomScrollMsg.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.HighPriorityMsg

internal object ResetInitialScrollMsg : HighPriorityMsg()
