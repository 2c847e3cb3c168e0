package com.galvivo.chat.presentation.core.redux

/**
 * A Cmd that will not affect anything.
 */
object None : Cmd()
