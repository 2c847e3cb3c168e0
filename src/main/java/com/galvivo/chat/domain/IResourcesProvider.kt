package com.galvivo.chat.domain

/**
 * Strings, plurals and dimensions by resource id, so presenters need no Context.
 */
interface IResourcesProvider {

    fun getString(id: Int): String

    fun getString(resId: Int, vararg args: String): String

    fun getStringPlural(resId: Int, count: Int, value: Int): String

    fun getDimen(id: Int): Int
}
