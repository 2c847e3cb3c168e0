/*
 * Carries text plus spanStart and spanEnd, the same three values that SystemMessageView.setText
 * takes.
 */
package com.galvivo.chat.presentation.chat.view.adapter

internal data class SystemMessage(
		val text: String,
		val spanStart: Int,
		val spanEnd: Int)
