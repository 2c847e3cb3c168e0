/*
 * Event holding a string code and the throwable that caused it.
 */
package com.galvivo.chat.presentation.core.redux.paging

data class ECacheError(
    val code: String,
    val throwable: Throwable
) : Event()
