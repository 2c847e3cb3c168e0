/*
 * Turns any Boolean result into the single ChangePhoneOkMsg, dropping the value.
 */
package com.galvivo.chat.presentation.login.presenter

import io.reactivex.functions.Function

object ChangePhoneOkMapper : Function<Boolean, ChangePhoneOkMsg> {
    override fun apply(it: Boolean) = ChangePhoneOkMsg
}
