/*
 * Paging event with no payload; all instances are equal, since its only property is Unit.
 */
package com.galvivo.chat.presentation.core.redux.paging

data class ETerminal(val u: Unit = Unit) : Event()
