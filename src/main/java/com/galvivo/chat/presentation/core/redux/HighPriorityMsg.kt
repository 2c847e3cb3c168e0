package com.galvivo.chat.presentation.core.redux

/**
 * A Msg that is processed before ordinary Msgs.
 */
open class HighPriorityMsg : Msg()
