/*
 * Entry point through which events are pushed into the paging loop.
 */
package com.galvivo.chat.presentation.core.redux.paging

interface IPagingLoop {
    fun accept(event: Event)
}
