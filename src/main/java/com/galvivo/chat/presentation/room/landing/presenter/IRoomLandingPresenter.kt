/*
 * Presenter contract: a join action with success and error callbacks, plus hooks for an updated
 * admin profile or room.
 */
package com.galvivo.chat.presentation.room.landing.presenter

import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.presenter.IBasePresenter

interface IRoomLandingPresenter : IBasePresenter {

    fun onJoinClicked()

    fun onJoinSuccess()

    fun onJoinError(e: Throwable)

    fun onAdminUpdated(p: Profile)

    fun roomUpdated(room: Room)
}
