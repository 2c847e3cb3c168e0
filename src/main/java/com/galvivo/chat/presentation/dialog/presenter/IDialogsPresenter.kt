package com.galvivo.chat.presentation.dialog.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IDialogsPresenter : IBasePresenter {
    /**
     * Told by the home screen whether the dialogs tab is the one shown.
     */
    fun setActive(isActive: Boolean)
}
