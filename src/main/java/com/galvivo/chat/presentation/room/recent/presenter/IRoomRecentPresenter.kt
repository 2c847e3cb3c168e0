/*
 * Presenter contract that adds an active flag, loading state, toolbar refresh and room selection
 * by a nullable id.
 */
package com.galvivo.chat.presentation.room.recent.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IRoomRecentPresenter: IBasePresenter {
    fun setActive(isActive: Boolean)
    fun isActive(): Boolean
    fun setLoadingState(isLoading: Boolean)
    fun refreshToolbar()
    fun setRoom(roomId: Long?, isLoading: Boolean)
}
