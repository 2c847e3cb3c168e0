/*
 * Reports a scroll event as a Msg; both visible-item positions are nullable and default to null
 * when omitted.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

data class ScrollChangeMsg(
    val scrollType: ChatPresenter.ScrollType,
    val firstVisibleItemPosition: Int? = null,
    val lastVisibleItemPosition: Int? = null
): Msg()
