/*
 * Forwards to Resources.getQuantityString, passing the format arguments through, so callers pick a
 * plural form by quantity.
 */
package com.galvivo.chat.presentation.core.utils

import android.content.Context
import android.support.annotation.NonNull
import android.support.annotation.PluralsRes

import kotlin.jvm.JvmStatic

object ContextUtils {
    /**
     * Lets Java callers use ContextUtils.getQuantityString directly.
     */
    @JvmStatic
    fun getQuantityString(@NonNull context: Context, @PluralsRes stringRes: Int, quantity: Int, vararg formatArgs: Any): String {
        return context.resources.getQuantityString(stringRes, quantity, *formatArgs)
    }
}
