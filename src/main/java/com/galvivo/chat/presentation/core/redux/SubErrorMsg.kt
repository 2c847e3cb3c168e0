package com.galvivo.chat.presentation.core.redux

/**
 * A Msg emitted when a subscription fails.
 */
class SubErrorMsg(
    val err: Throwable
) : Msg()
