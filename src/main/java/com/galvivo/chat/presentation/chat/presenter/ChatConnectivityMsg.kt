/*
 * A Msg pairing a connection flag with the first and last visible item positions at the time it is
 * sent.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

data class ChatConnectivityMsg(
    val connected: Boolean,
    val firstVisibleItemPosition: Int,
    val lastVisibleItemPosition: Int
) : Msg()
