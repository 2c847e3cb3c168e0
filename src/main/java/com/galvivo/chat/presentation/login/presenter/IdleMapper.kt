/*
 * Replaces any Boolean with the shared Idle message, whatever its value.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Idle

import io.reactivex.functions.Function

object IdleMapper : Function<Boolean, Idle> {
    override fun apply(ignored: Boolean) = Idle
}
