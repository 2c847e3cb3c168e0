/*
 * Data-free singleton message emitted when fast scroll is clicked.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object FastScrollClickMsg : Msg()
