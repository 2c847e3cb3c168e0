/*
 * Ignores the Unit input and always maps it to Idle, like UnitToIdleMapper23 and
 * UnitToIdleMapper25.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Idle

import io.reactivex.functions.Function

internal object UnitToIdleMapper21 : Function<Unit, Idle> {

    override fun apply(@Suppress("UNUSED_PARAMETER") it: Unit) = Idle
}
