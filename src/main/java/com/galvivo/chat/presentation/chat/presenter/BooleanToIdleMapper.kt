/*
 * Ignores the Boolean, true or false alike, and always maps it to Idle.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Idle

import io.reactivex.functions.Function

internal object BooleanToIdleMapper : Function<Boolean, Idle> {

    override fun apply(@Suppress("UNUSED_PARAMETER") it: Boolean) = Idle
}
