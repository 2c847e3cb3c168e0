package com.galvivo.chat.presentation.core.redux

/**
 * A Msg that will not change the [Component]'s state.
 */
object NoSub : Msg()
