/*
 * The Unit property lets this data class compile, so all instances are equal.
 */
package com.galvivo.chat.presentation.core.redux.paging

data class EIdle(
    val u: Unit = Unit
) : Event()
