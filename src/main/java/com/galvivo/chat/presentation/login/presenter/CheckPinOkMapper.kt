/*
 * Maps any Boolean, true or false alike, to CheckPinOkMsg and drops the flag.
 */
package com.galvivo.chat.presentation.login.presenter

import io.reactivex.functions.Function

object CheckPinOkMapper : Function<Boolean, CheckPinOkMsg> {
    override fun apply(valid: Boolean) = CheckPinOkMsg
}
