/*
 * Event with params, a size and an optional fromItem defaulting null.
 */
package com.galvivo.chat.presentation.core.redux.paging

data class ECloudStart<F, P>(
    val params: P,
    val size: Int,
    val fromItem: F? = null
) : Event()
