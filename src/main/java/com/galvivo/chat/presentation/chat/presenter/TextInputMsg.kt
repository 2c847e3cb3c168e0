/*
 * Msg carrying one text string; data class equality compares that text.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

data class TextInputMsg(val text: String) : Msg()
