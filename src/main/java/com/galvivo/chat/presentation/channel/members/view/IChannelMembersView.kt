/*
 * Contract for the channel members screen. It exposes a RecyclerView scroll stream that the
 * presenter subscribes to, and it accepts the profile list to display.
 */
package com.galvivo.chat.presentation.channel.members.view

import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.core.redux.paging.IPagingPassiveView
import com.galvivo.chat.presentation.core.view.IBaseView
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent

import io.reactivex.Observable

interface IChannelMembersView : IBaseView, IPagingPassiveView {
    val scrollObservable: Observable<RecyclerViewScrollEvent>
    fun setItems(profiles: List<Profile>)
}
