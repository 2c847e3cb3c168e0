/*
 * Message Program emits when a command's Single fails, keeping the error and command.
 */
package com.galvivo.chat.presentation.core.redux

class ErrorMsg(
    val err: Throwable,
    val cmd: Cmd
) : Msg()
