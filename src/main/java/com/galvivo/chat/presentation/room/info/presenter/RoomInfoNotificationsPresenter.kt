/*
 * Changes the mute setting of one profile by running ProfileChangeMuteSettingsUseCase with a
 * completable observer, and reports a failure to the view as an error. A successful change leaves
 * the view untouched, and onDestroy disposes the use case.
 */
package com.galvivo.chat.presentation.room.info.presenter

import com.galvivo.chat.domain.interactor.room.recent.MuteSettingsParams
import com.galvivo.chat.domain.interactor.room.recent.ProfileChangeMuteSettingsUseCase
import com.galvivo.chat.domain.model.ProfileMute
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.utils.LangUtils
import com.galvivo.chat.presentation.room.info.view.IRoomInfoNotificationsView

import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableCompletableObserver

import timber.log.Timber

class RoomInfoNotificationsPresenter(
    view: IRoomInfoNotificationsView,
    private val profileChangeMuteSettingsUseCase: ProfileChangeMuteSettingsUseCase,
    private val profileId: Long
) : BasePresenter<IRoomInfoNotificationsView>(view), IRoomInfoNotificationsPresenter {
    /**
     * Each call starts a new execution with MuteSettingsParams, built from the profileId fixed at
     * construction and the requested ProfileMute.
     */
    override fun setMuteSettings(profileMute: ProfileMute) {
        profileChangeMuteSettingsUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                // Do nothing
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Changing mute settings error")
                // The view is reached through viewReference by LangUtils.refCall rather than held
                // directly by this observer.
                LangUtils.refCall(viewReference, Consumer<IRoomInfoNotificationsView> { it.showError() })
            }
        }, MuteSettingsParams(profileId, profileMute))
    }

    override fun onDestroy() {
        // This is the only teardown the presenter does.
        profileChangeMuteSettingsUseCase.dispose()
    }
}
