/*
 * High-priority redux message reporting the first and last visible list positions, plus a sync
 * flag.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.HighPriorityMsg

data class VisibleItemsMsg(
        val firstVisibleItemPosition: Int,
        val lastVisibleItemPosition: Int,
        val withSync: Boolean
) : HighPriorityMsg()
