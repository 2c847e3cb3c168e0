/*
 * Redux command whose only payload is the chat's static parameters.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class LoadFirstUnreadMsgFromCacheCmd(val chatStaticParams: ChatPresenter.ChatStaticParams) : Cmd()
