/*
 * Redux command carrying chat parameters, an anchor message id and a first unread id that, unlike
 * the paging command's, is never null.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class LoadMsgsAroundUnreadFromCacheCmd(
		val chatStaticParams: ChatPresenter.ChatStaticParams,
		val anchorMsgId: Long,
		val firstUnreadId: Long) : Cmd()
