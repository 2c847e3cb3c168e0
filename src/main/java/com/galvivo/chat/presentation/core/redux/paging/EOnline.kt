/*
 * Takes no data, and the Unit field makes every EOnline value equal.
 */
package com.galvivo.chat.presentation.core.redux.paging

data class EOnline(
    val u: Unit = Unit
) : Event()
