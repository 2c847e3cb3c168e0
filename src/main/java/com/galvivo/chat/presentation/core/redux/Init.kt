package com.galvivo.chat.presentation.core.redux

/**
 * A Msg that must be sent when the [Component] is first instantiated.
 */
object Init : Msg()
