/*
 * Drives the invitation picker's paged profile list by feeding lifecycle, connectivity and scroll
 * events into a PagingCell, which loads pages through the paging reactor with param as the channel
 * or room id and hands items back through setItems. The scroll subscription and the cell's own
 * subscription are both registered as disposables in onInit. Selection changes toggle the apply
 * button, and an invitation request sends the selected profiles and closes the view.
 */
package com.galvivo.chat.presentation.channel.invite.presenter

import com.galvivo.chat.domain.interactor.BaseDefaultSubscriber
import com.galvivo.chat.domain.interactor.paging.IPagingReactor
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.redux.AsyncStatus
import com.galvivo.chat.domain.model.redux.PagingState
import com.galvivo.chat.presentation.channel.invite.view.contract.IChannelInvitationView
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.paging.EIdle
import com.galvivo.chat.presentation.core.redux.paging.EOffline
import com.galvivo.chat.presentation.core.redux.paging.EOnline
import com.galvivo.chat.presentation.core.redux.paging.EventHandler
import com.galvivo.chat.presentation.core.redux.paging.IPagingActiveView
import com.galvivo.chat.presentation.core.redux.paging.PagingCell
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import timber.log.Timber

class ChannelInvitationPresenter constructor(
    private val param: Long,
    view: IChannelInvitationView,
    eventHandler: EventHandler<Profile, Long, Long>,
    pagingReactor: IPagingReactor<Profile, in Long>
) : BasePresenter<IChannelInvitationView>(view),
    IChannelInvitationPresenter,
    IPagingActiveView<Profile, Long, Long> {

    val pagingCell: PagingCell<Profile, Long, Long> =
        PagingCell(
            view,
            this,
            eventHandler,
            pagingReactor
        ) { state, event ->
            // Offset for the next page: already cached items plus the ones just loaded
            if (state.valid) {
                // For example, 40 cached items plus a 20 item page give offset 60; a null
                // cacheSize yields a null offset.
                state.cacheSize?.let { (it + event.payload.size).toLong() }
            } else {
                // An invalid state counts only the new page, so a 20 item page gives offset 20.
                event.payload.size.toLong()
            }
        }

    override fun setItems(newItemsRaw: List<Profile>) {
        viewReference.ifHasView {
            it.setItems(newItemsRaw)
        }
    }

    /**
     * Starts empty, not valid and FINISHED, carrying param so getReactorParam and the state agree
     * on the same id.
     */
    override fun getInitialState() = PagingState<Profile, Long, Long>(
        0, null, null, null, null, false, AsyncStatus.FINISHED, emptyList(),
        params = param
    )

    override fun getReactorParam(): Long = param

    override fun onInit() {
        super.onInit()
        viewReference.ifHasView {
            // The view may return no scroll observable, in which case no scroll subscription is
            // made; each scroll event is forwarded to pagingCell.onScroll.
            it.getScrollObservable()
                ?.subscribeWith(object : BaseDefaultSubscriber<RecyclerViewScrollEvent>() {
                    override fun handleSpecificError(error: Throwable?) {
                        Timber.e(error)
                    }

                    override fun onNext(recyclerViewScrollEvent: RecyclerViewScrollEvent) {
                        pagingCell.onScroll()
                    }
                })
                ?.let { subscription -> addDisposable(subscription) }
        }
        addDisposable(pagingCell.subscribe())
    }

    override fun onResume() {
        super.onResume()
        // Every resume pushes an idle event into the cell.
        pagingCell.accept(EIdle())
    }

    override fun onConnect() {
        Timber.d("onConnect")
        // Connectivity changes are forwarded to the cell as online or offline events.
        pagingCell.accept(EOnline())
    }

    override fun onDisconnect() {
        Timber.d("onDisconnect")
        pagingCell.accept(EOffline())
    }

    override fun onProfilesSelectionChanged() {
        viewReference.ifHasView {
            it.restoreTitle()
            val checkedCount = it.getSelectedItemsCount()
            // The apply button is shown only while at least one profile is selected.
            if (checkedCount == 0) {
                it.setApplyBtnVisible(false)
            } else {
                it.setApplyBtnVisible(true)
            }
        }
    }

    override fun onChannelInvitationRequested() {
        viewReference.ifHasView {
            // Invitations use the view's current selection, and the view closes right after
            // sending.
            it.sendInvitations(it.getSelectedProfiles())
            it.close()
        }
    }

}
