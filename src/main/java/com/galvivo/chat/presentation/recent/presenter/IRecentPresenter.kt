package com.galvivo.chat.presentation.recent.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IRecentPresenter : IBasePresenter {
    /**
     * Told by the home screen whether the all-recent tab is the one shown.
     */
    fun setActive(isActive: Boolean)
}
