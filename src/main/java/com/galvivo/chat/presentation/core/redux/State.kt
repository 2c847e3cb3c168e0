package com.galvivo.chat.presentation.core.redux

/**
 * A container for data that will be used in [Component.render] to present to the user.
 */
open class State : AbstractState()
