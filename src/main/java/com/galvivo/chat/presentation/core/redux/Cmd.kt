package com.galvivo.chat.presentation.core.redux

/**
 * A non-blocking instruction to run some side-effect.
 */
open class Cmd : AbstractCmd()
