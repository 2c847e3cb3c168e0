/*
 * Drives the paged list of room members through a PagingCell, which joins the view, this
 * presenter, the event handler and the paging reactor. onInit subscribes to the view's scroll
 * events, forwarding each one to the cell's onScroll. It then subscribes the cell itself, and the
 * base presenter keeps both disposables. onResume re-renders the cell, and connectivity changes
 * reach it as EOnline and EOffline events. Through IPagingActiveView the cell calls back setItems,
 * getInitialState and getReactorParam.
 */
package com.galvivo.chat.presentation.room.members.presenter

import com.galvivo.chat.domain.interactor.BaseDefaultSubscriber
import com.galvivo.chat.domain.interactor.paging.IPagingReactor
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.redux.AsyncStatus
import com.galvivo.chat.domain.model.redux.PagingState
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.paging.EOffline
import com.galvivo.chat.presentation.core.redux.paging.EOnline
import com.galvivo.chat.presentation.core.redux.paging.EventHandler
import com.galvivo.chat.presentation.core.redux.paging.IPagingActiveView
import com.galvivo.chat.presentation.core.redux.paging.PagingCell
import com.galvivo.chat.presentation.core.utils.LangUtils
import com.galvivo.chat.presentation.room.members.view.IRoomMembersView
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import io.reactivex.functions.Consumer
import timber.log.Timber

class RoomMembersPresenter(view: IRoomMembersView,
                           val roomId: Long,
                           eventHandler: EventHandler<Profile, Long, Long>,
                           pagingReactor: IPagingReactor<Profile, Long>)
    : BasePresenter<IRoomMembersView>(view), IPagingActiveView<Profile, Long, Long>, IRoomMembersPresenter {

    val pagingCell: PagingCell<Profile, Long, Long>

    /**
     * Example: with a valid old state, a cacheSize of 20 and a page of 10 profiles, the new size
     * is 30. If cacheSize is null, the result is null. If the old state is invalid, the result is
     * just 10.
     */
    init {
        // The last argument computes the new cache size once a cloud page has arrived
        pagingCell = PagingCell(view,
                this, eventHandler, pagingReactor,
                { oldState, event -> if (oldState.valid) oldState.cacheSize?.plus(event.payload.size)?.toLong() else event.payload.size.toLong() })
    }

    override fun onInit() {
        LangUtils.refCall(viewReference, Consumer {
            addDisposable(it.scrollObservable.subscribeWith(object : BaseDefaultSubscriber<RecyclerViewScrollEvent>() {
                // Scroll stream errors are only logged.
                override fun handleSpecificError(error: Throwable?) {
                    Timber.e(error)
                }

                override fun onNext(recyclerViewScrollEvent: RecyclerViewScrollEvent) {
                    pagingCell.onScroll()
                }
            }))
        })
        addDisposable(pagingCell.subscribe())
    }

    override fun onResume() {
        pagingCell.render()
    }

    override fun setItems(newItemsRaw: List<Profile>) {
        // If the view has been released, the items are dropped without an error.
        viewReference.get()?.setItems(newItemsRaw)
    }

    /**
     * The initial state has FINISHED status, an empty item list and the room id as its last
     * argument.
     */
    override fun getInitialState(): PagingState<Profile, Long, Long> =
            PagingState(0, null, null, null, null, false, AsyncStatus.FINISHED, emptyList(), false, null, false, roomId)

    override fun getReactorParam(): Long = roomId

    override fun onConnect() {
        Timber.d("onConnect")
        pagingCell.accept(EOnline())
    }

    override fun onDisconnect() {
        Timber.d("onDisconnect")
        pagingCell.accept(EOffline())
    }
}
