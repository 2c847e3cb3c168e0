/*
 * Implements IResourcesProvider by forwarding each lookup to the given Context and its Resources,
 * so callers outside the Android layer can fetch strings, plurals and dimensions by resource id.
 */
package com.galvivo.chat.presentation.core.framework

import android.content.Context
import android.support.annotation.DimenRes
import android.support.annotation.PluralsRes
import android.support.annotation.StringRes
import com.galvivo.chat.domain.IResourcesProvider

class AndroidResourcesProvider(val context: Context) : IResourcesProvider {

    override fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    override fun getString(@StringRes resId: Int, vararg args: String): String {
        return context.getString(resId, *args)
    }

    /**
     * count picks the plural form, while value is the single format argument.
     */
    override fun getStringPlural(@PluralsRes resId: Int, count: Int, value: Int): String {
        return context.resources.getQuantityString(resId, count, value)
    }

    override fun getDimen(@DimenRes id: Int): Int {
        // getDimension returns pixels as a float, and toInt truncates it, so 12.7 becomes 12.
        val fDimen = context.resources.getDimension(id)
        return fDimen.toInt()
    }

}
