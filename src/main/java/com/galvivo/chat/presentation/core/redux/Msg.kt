package com.galvivo.chat.presentation.core.redux

/**
 * An instruction to change a [State].
 */
open class Msg : AbstractMsg()
