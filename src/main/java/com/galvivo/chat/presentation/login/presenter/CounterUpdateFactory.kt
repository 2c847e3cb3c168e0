/*
 * Function object that wraps a seconds count into a message, so 30 becomes CounterUpdateMsg(30).
 */
package com.galvivo.chat.presentation.login.presenter

object CounterUpdateFactory : (Int) -> CounterUpdateMsg {
    override fun invoke(sec: Int) = CounterUpdateMsg(sec)
}
