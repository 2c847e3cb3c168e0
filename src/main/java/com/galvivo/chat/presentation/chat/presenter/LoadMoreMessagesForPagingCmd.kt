/*
 * Redux command holding chat parameters and one paging request: start id, direction, page limit
 * and previous size.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

/**
 * topId and firstUnreadId are nullable, so receivers must handle them being absent.
 */
data class LoadMoreMessagesForPagingCmd(
		val chatStaticParams: ChatPresenter.ChatStaticParams,
		val fromId: Long,
		val forward: Boolean,
		val pagelimit: Int,
		val oldSize: Int,
		val topId: Long?,
		val firstUnreadId: Long?) : Cmd()
