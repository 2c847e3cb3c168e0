/*
 * Redux command holding chat parameters, a limit that defaults to 80, and a reload flag that
 * defaults to false.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class LoadLastMsgsFromCacheCmd(
		val chatStaticParams: ChatPresenter.ChatStaticParams,
		val limit: Int = 80,
		val reload: Boolean = false) : Cmd()
