/*
 * Declares what a presenter can ask of the profile invitation screen: read the selection, toggle
 * progress and the apply button, replace the listed profiles, and hand the chosen profiles on.
 */
package com.galvivo.chat.presentation.channel.invite.view.contract

import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.core.redux.paging.IPagingPassiveView
import com.galvivo.chat.presentation.core.view.IBaseView
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent

import io.reactivex.Observable

interface IChannelInvitationView : IBaseView, IPagingPassiveView {

    fun getSelectedProfiles(): MutableList<Profile>

    fun getSelectedItemsCount(): Int
    fun showGenericErrorMessage()
    fun close()
    fun showProgress()
    fun hideProgress()
    fun setApplyBtnVisible(visible: Boolean)
    fun sendInvitations(selectedProfiles: List<Profile>)
    /**
     * Exposes scrolling of the profile list as a stream that paging logic can react to.
     */
    fun getScrollObservable(): Observable<RecyclerViewScrollEvent>
    fun setItems(newItemsRaw: List<Profile>)
}
