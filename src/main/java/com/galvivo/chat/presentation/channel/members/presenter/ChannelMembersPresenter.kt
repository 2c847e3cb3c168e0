/*
 * Loads a channel's member profiles page by page and shows them. A PagingCell combines the view,
 * this presenter's initial state and reactor parameter, an event handler and a paging reactor, and
 * loaded items return through setItems. onInit subscribes the cell and forwards view scroll events
 * to it. Resume and connectivity changes are then fed in as idle, online and offline events.
 */
package com.galvivo.chat.presentation.channel.members.presenter

import com.galvivo.chat.domain.interactor.BaseDefaultSubscriber
import com.galvivo.chat.domain.interactor.paging.IPagingReactor
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.redux.AsyncStatus
import com.galvivo.chat.domain.model.redux.PagingState
import com.galvivo.chat.presentation.channel.members.view.IChannelMembersView
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.paging.EIdle
import com.galvivo.chat.presentation.core.redux.paging.EOffline
import com.galvivo.chat.presentation.core.redux.paging.EOnline
import com.galvivo.chat.presentation.core.redux.paging.EventHandler
import com.galvivo.chat.presentation.core.redux.paging.IPagingActiveView
import com.galvivo.chat.presentation.core.redux.paging.PagingCell
import com.galvivo.chat.presentation.core.utils.LangUtils
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent

import io.reactivex.functions.Consumer

import timber.log.Timber

class ChannelMembersPresenter(
    view: IChannelMembersView,
    private val channelId: Long,
    eventHandler: EventHandler<Profile, Long, Long>,
    pagingReactor: IPagingReactor<Profile, in Long>
) : BasePresenter<IChannelMembersView>(view), IChannelMembersPresenter,
    IPagingActiveView<Profile, Long, Long> {
    /**
     * Starts at zero with an empty profile list and FINISHED status, and carries the channel id as
     * its last argument.
     */
    override fun getInitialState(): PagingState<Profile, Long, Long> =
        PagingState<Profile, Long, Long>(
            0,
            null,
            null,
            null,
            null,
            false,
            AsyncStatus.FINISHED,
            listOf<Profile>(),
            false,
            null,
            false,
            channelId
        )

    val pagingCell: PagingCell<Profile, Long, Long> = PagingCell(
        view,
        this,
        eventHandler,
        pagingReactor,
        // Next value: cached count plus the loaded page when the state is valid, otherwise just the page size
        { state, eventScrollBottom ->
            if (state.valid) {
                // When cacheSize is null, the safe calls yield null instead of throwing. For
                // example, a cache of 40 plus a page of 20 gives 60.
                state.cacheSize?.plus(eventScrollBottom.payload.size)?.toLong();
            } else {
                eventScrollBottom.payload.size.toLong()
            }
        });

    override fun setItems(newItemsRaw: List<Profile>) {
        // If the reference no longer holds a view, the items are dropped without error.
        val view: IChannelMembersView? = viewReference.get()
        view?.setItems(newItemsRaw)
    }

    override fun onInit() {
        super.onInit()
        // Every scroll event, whatever its offset, is forwarded to pagingCell.onScroll. Errors in
        // the scroll stream are only logged.
        LangUtils.refCall(viewReference, Consumer<IChannelMembersView> { view: IChannelMembersView ->
            addDisposable(view.scrollObservable.subscribeWith(object : BaseDefaultSubscriber<RecyclerViewScrollEvent>() {
                override fun handleSpecificError(error: Throwable?) {
                    Timber.e(error)
                }

                override fun onNext(recyclerViewScrollEvent: RecyclerViewScrollEvent) {
                    pagingCell.onScroll()
                }

            }))
        })
        // The cell's subscription is registered next to the scroll subscription, so both are
        // released through the presenter's disposables.
        addDisposable(pagingCell.subscribe())
    }

    override fun onResume() {
        super.onResume()
        // An idle event is sent on every resume, after the base class's resume handling.
        pagingCell.accept(EIdle())
    }

    override fun onConnect() {
        pagingCell.accept(EOnline())
    }

    override fun onDisconnect() {
        pagingCell.accept(EOffline())
    }

    /**
     * The paging reactor receives the channel id given at construction as its parameter.
     */
    override fun getReactorParam(): Long = channelId

}
