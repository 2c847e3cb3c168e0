/*
 * Contract for the room info presenter: group link clicks arrive as an Observable, while section
 * taps and each leave-group step are single calls.
 */
package com.galvivo.chat.presentation.room.info.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter

import io.reactivex.Observable

interface IRoomInfoPresenter : IBasePresenter {
    fun addGroupLinkClickEvents(clicks: Observable<Any>)

    fun membersClicked()

    fun mediaClicked()

    fun notificationsClicked()

    fun groupAdministrationClicked()

    fun onLeaveGroupClick()

    fun onRoomLeaveSubmit()

    fun onRoomLeaveNegative()
}
