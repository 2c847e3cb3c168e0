/*
 * Maps every Boolean result, true or false, to the single LoginOkMsg.
 */
package com.galvivo.chat.presentation.login.presenter

import io.reactivex.functions.Function

object LoginOkMapper : Function<Boolean, LoginOkMsg> {
    override fun apply(ignored: Boolean) = LoginOkMsg
}
