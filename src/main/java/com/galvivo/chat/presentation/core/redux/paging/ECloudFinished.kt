/*
 * Event whose only data is the resulting list of T items.
 */
package com.galvivo.chat.presentation.core.redux.paging

data class ECloudFinished<T>(
    val payload: List<T>
) : Event()
