/*
 * Contract for the settings presenter, covering account actions, avatar and cache handling, name
 * and user-parameter updates, and initial loading, on top of the base and cropper contracts.
 */
package com.galvivo.chat.presentation.settings.presenter

import com.galvivo.chat.domain.model.UserParams
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.presenter.ICropperPresenter

interface ISettingsPresenter: IBasePresenter, ICropperPresenter {
    fun logout()
    fun deleteCache()
    fun resetAvatar()
    fun showAvatarDialog()
    fun cancelUpload()
    fun changeName(name: String)
    fun loadInitialSettings()
    fun onLogoutMenuItemClick()
    fun updateUser(userParams: UserParams)
}
