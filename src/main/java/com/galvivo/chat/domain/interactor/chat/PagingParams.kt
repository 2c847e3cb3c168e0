/*
 * Bundles the page paging settings and the message paging settings with a flag for history loads.
 */
package com.galvivo.chat.domain.interactor.chat

data class PagingParams(
    val pageParams: ChatPagingParams,
    val messagesParams: ChatPagingParams,
    val fromHistory: Boolean
)
