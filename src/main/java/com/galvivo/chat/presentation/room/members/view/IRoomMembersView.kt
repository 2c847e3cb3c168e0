/*
 * Passive view for room members: the presenter pushes profile lists through setItems and sends
 * every scrollObservable event to the paging cell's onScroll.
 */
package com.galvivo.chat.presentation.room.members.view

import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.core.redux.paging.IPagingPassiveView
import com.galvivo.chat.presentation.core.view.IBaseView
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import io.reactivex.Observable

interface IRoomMembersView : IBaseView, IPagingPassiveView {

    fun setItems(profiles: List<Profile>)

    val scrollObservable: Observable<RecyclerViewScrollEvent>
}
