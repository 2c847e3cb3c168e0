/*
 * Converts each emitted CharSequence to a String through toString, keeping its characters.
 */
package com.galvivo.chat.presentation.login.presenter

import io.reactivex.functions.Function

object PinInputToText : Function<CharSequence, String> {
    override fun apply(it: CharSequence) = it.toString()
}
