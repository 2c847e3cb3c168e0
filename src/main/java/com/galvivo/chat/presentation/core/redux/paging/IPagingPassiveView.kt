/*
 * UI hooks for offline, loader, empty, error and sync feedback, plus the last visible item
 * position.
 */
package com.galvivo.chat.presentation.core.redux.paging

interface IPagingPassiveView {

    fun triggerOffline()

    fun triggerLoader(show : Boolean)

    fun triggerPagerLoader(show: Boolean)

    fun triggerEmptyError(visibility :Int)

    fun showEmpty()

    fun showSync()

    fun restoreTitle()

    fun getLastVisibleItemPosition(): Int?

    fun showModalError()
}
