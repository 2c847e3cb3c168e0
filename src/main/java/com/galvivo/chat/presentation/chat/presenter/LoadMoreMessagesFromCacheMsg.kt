/*
 * Redux message carrying a starting message id and a direction flag.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

data class LoadMoreMessagesFromCacheMsg(val fromId: Long, val forward: Boolean) : Msg()
