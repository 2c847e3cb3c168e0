package com.galvivo.chat.presentation.dialog.presenter

import android.support.v4.util.LongSparseArray
import com.galvivo.chat.domain.interactor.BaseDefaultSubscriber
import com.galvivo.chat.domain.interactor.badges.GetDialogBadgesUseCaseStream
import com.galvivo.chat.domain.interactor.paging.IPagingReactor
import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.domain.model.redux.AsyncStatus
import com.galvivo.chat.domain.model.redux.PagingState
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.paging.EOffline
import com.galvivo.chat.presentation.core.redux.paging.EOnline
import com.galvivo.chat.presentation.core.redux.paging.EventHandler
import com.galvivo.chat.presentation.core.redux.paging.IPagingActiveView
import com.galvivo.chat.presentation.core.redux.paging.PagingCell
import com.galvivo.chat.presentation.dialog.model.ChatToDialogViewModelMapper
import com.galvivo.chat.presentation.dialog.view.IDialogsView
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import io.reactivex.Observable
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * Pages the dialogs of the user (cache first, then cloud) through a PagingCell and shows them with
 * their unread badges.
 */
class DialogsPresenter(view: IDialogsView,
                       eventHandler: EventHandler<Chat, Chat, Unit>,
                       networkStatusObservable: Observable<ConnectionState>,
                       reactor: IPagingReactor<Chat, Unit>,
                       private val getDialogBadgesUseCaseStream: GetDialogBadgesUseCaseStream)
    : BasePresenter<IDialogsView>(view, networkStatusObservable), IPagingActiveView<Chat, Chat, Unit>, IDialogsPresenter {

    // The last chat of a cloud page is where the next cloud page starts.
    val pagingCell: PagingCell<Chat, Chat, Unit> = PagingCell(view, this, eventHandler, reactor,
            { oldState, event -> event.payload.lastOrNull() ?: oldState.lastSyncItem })

    private val badges = LongSparseArray<Int>()
    private var chats: List<Chat> = emptyList()
    private var active = false
    private var subscribed = false

    override fun onInit() {
        viewReference.get()?.let { view ->
            addDisposable(view.getScrollObservable().subscribeWith(object : BaseDefaultSubscriber<RecyclerViewScrollEvent>() {
                override fun handleSpecificError(error: Throwable?) {
                    Timber.e(error)
                }

                override fun onNext(recyclerViewScrollEvent: RecyclerViewScrollEvent) {
                    pagingCell.onScroll()
                }
            }))
        }
        addDisposable(getDialogBadgesUseCaseStream.use(Unit).subscribeWith(object : BaseDefaultSubscriber<List<Badge>>() {
            override fun handleSpecificError(error: Throwable?) {
                Timber.e(error)
            }

            override fun onNext(badgeList: List<Badge>) {
                // Read badges count as zero; the rows are shown again with the new counts.
                badges.clear()
                badgeList.forEach { badge ->
                    badge.entityId?.let { badges.put(it, if (badge.read) 0 else badge.unreadChatMessageCount ?: 0) }
                }
                showChats()
            }
        }))
        addDisposable(pagingCell.subscribe())
        subscribed = true
    }

    override fun onResume() {
        pagingCell.render()
    }

    override fun setActive(isActive: Boolean) {
        active = isActive
        // The tab shown again takes over the shared toolbar title.
        if (isActive && subscribed) {
            pagingCell.render()
        }
    }

    override fun setItems(newItemsRaw: List<Chat>) {
        chats = newItemsRaw
        showChats()
    }

    private fun showChats() {
        viewReference.get()?.let { view ->
            val mapper = ChatToDialogViewModelMapper(badges, LocalDateTime.now())
            view.setItems(chats.map { mapper.transform(it, view) })
        }
    }

    override fun getInitialState(): PagingState<Chat, Chat, Unit> =
            PagingState(adapterSize = 0, valid = false, async = AsyncStatus.FINISHED, items = emptyList(), params = Unit)

    override fun getReactorParam(): Unit = Unit

    override fun onConnect() {
        pagingCell.accept(EOnline())
    }

    override fun onDisconnect() {
        pagingCell.accept(EOffline())
    }
}
