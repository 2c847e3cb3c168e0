/*
 * Wraps a Boolean result into a CheckPhoneOkMsg that carries that flag unchanged.
 */
package com.galvivo.chat.presentation.login.presenter

import io.reactivex.functions.Function

internal object CheckPhoneOkMapper : Function<Boolean, CheckPhoneOkMsg> {
    override fun apply(exists: Boolean) = CheckPhoneOkMsg(exists)
}
