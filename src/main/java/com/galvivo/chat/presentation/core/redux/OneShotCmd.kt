package com.galvivo.chat.presentation.core.redux

/**
 * A Cmd that will pass immediately a [HighPriorityMsg] to the [Component]'s update method.
 */
data class OneShotCmd(
    val msg: HighPriorityMsg
) : Cmd()
