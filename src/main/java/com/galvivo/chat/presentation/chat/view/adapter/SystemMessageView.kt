/*
 * View contract for system messages. setText receives the text with its span bounds, and the two
 * getString overloads resolve string resource ids, the second also taking vararg params.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.support.annotation.StringRes

internal interface SystemMessageView {

	fun setText(message: String, spanStart: Int, spanEnd: Int)

	fun getString(@StringRes resId: Int): String

	fun getString(@StringRes resId: Int, vararg params: Any): String
}
