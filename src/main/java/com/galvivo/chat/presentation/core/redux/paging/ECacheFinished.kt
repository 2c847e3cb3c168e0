/*
 * Event carrying a payload list plus optional sizes, position and fromSub flag.
 */
package com.galvivo.chat.presentation.core.redux.paging

data class ECacheFinished<T>(
    val payload: List<T>,
    val cacheSize: Int? = null,
    val lastVisibleItemPosition: Int? = null,
    val cacheSizeRequest: Int? = null,
    val fromSub: Boolean = false
) : Event()
