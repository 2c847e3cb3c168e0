/*
 * Event holding typed params and a requested size; force defaults false.
 */
package com.galvivo.chat.presentation.core.redux.paging

data class ECacheStart<P>(
    val params: P,
    val size: Int,
    val lastVisibleItemPosition: Int? = null,
    val force: Boolean = false
) : Event()
