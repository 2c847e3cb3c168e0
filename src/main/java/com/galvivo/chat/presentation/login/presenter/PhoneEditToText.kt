/*
 * Converts each emitted CharSequence into a String by calling its toString.
 */
package com.galvivo.chat.presentation.login.presenter

import io.reactivex.functions.Function

object PhoneEditToText : Function<CharSequence, String> {
    override fun apply(it: CharSequence) = it.toString()
}
