package com.galvivo.chat.presentation.room.recent.presenter

import android.support.v4.util.LongSparseArray
import com.galvivo.chat.domain.interactor.BaseDefaultSubscriber
import com.galvivo.chat.domain.interactor.badges.GetRoomRecentBadgesUseCaseStream
import com.galvivo.chat.domain.interactor.paging.IPagingReactor
import com.galvivo.chat.domain.interactor.profile.CheckRoomProfileUseCase
import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream
import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.domain.model.redux.AsyncStatus
import com.galvivo.chat.domain.model.redux.PagingState
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.paging.CBucketSize
import com.galvivo.chat.presentation.core.redux.paging.EOffline
import com.galvivo.chat.presentation.core.redux.paging.EOnline
import com.galvivo.chat.presentation.core.redux.paging.EventHandler
import com.galvivo.chat.presentation.core.redux.paging.IPagingActiveView
import com.galvivo.chat.presentation.core.redux.paging.PagingCell
import com.galvivo.chat.presentation.room.recent.model.RoomRecentViewModel
import com.galvivo.chat.presentation.room.recent.view.IRoomRecentView
import com.galvivo.chat.presentation.room.recent.view.adapter.ViewEmptyPrivateChat
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import io.reactivex.Observable
import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

/**
 * Pages the channels of one room (cache first, then cloud) and drives the shared home toolbar for
 * that room while its tab is active. Without a room it shows either the loader or the empty state.
 */
class RoomRecentPresenter(view: IRoomRecentView,
                          networkObservable: Observable<ConnectionState>,
                          private val eventHandler: EventHandler<Chat, Chat, Long>,
                          private val reactor: IPagingReactor<Chat, Long>,
                          private val getRoomRecentBadgesUseCaseStream: GetRoomRecentBadgesUseCaseStream,
                          private val roomByIdUseCaseStream: RoomByIdUseCaseStream,
                          private val checkRoomProfileUseCase: CheckRoomProfileUseCase)
    : BasePresenter<IRoomRecentView>(view, networkObservable), IRoomRecentPresenter, IPagingActiveView<Chat, Chat, Long> {

    private var roomId: Long? = null
    private var isLoading = false
    /**
     * The home screen makes this list only for the tab it is about to show, and may tell it so
     * before the presenter exists, so a new list starts active.
     */
    private var active = true
    private var room: Room? = null
    /**
     * The info and invite buttons need the user's profile in the room, so they show only once
     * CheckRoomProfileUseCase has confirmed it.
     */
    private var profileChecked = false

    /**
     * Made in onInit, and only when a room is set, since the paging params are the room id.
     */
    private var pagingCell: PagingCell<Chat, Chat, Long>? = null
    private val badges = LongSparseArray<Int>()
    private var chats: List<Chat> = emptyList()

    override fun setRoom(roomId: Long?, isLoading: Boolean) {
        this.roomId = roomId
        this.isLoading = isLoading
    }

    override fun onInit() {
        val roomId = roomId
        if (roomId == null) {
            showNoRoom()
            return
        }

        val cell = PagingCell(viewReference.get() ?: return, this, eventHandler, reactor,
                // The last chat of a cloud page is where the next cloud page starts.
                { oldState, event -> event.payload.lastOrNull() ?: oldState.lastSyncItem })
        pagingCell = cell

        viewReference.get()?.let { view ->
            addDisposable(view.scrollObservable.subscribeWith(object : BaseDefaultSubscriber<RecyclerViewScrollEvent>() {
                override fun handleSpecificError(error: Throwable?) {
                    Timber.e(error)
                }

                override fun onNext(recyclerViewScrollEvent: RecyclerViewScrollEvent) {
                    cell.onScroll()
                }
            }))
        }

        addDisposable(roomByIdUseCaseStream.use(roomId).subscribeWith(object : BaseDefaultSubscriber<Room>() {
            override fun handleSpecificError(error: Throwable?) {
                Timber.e(error)
            }

            override fun onNext(room: Room) {
                this@RoomRecentPresenter.room = room
                if (active) {
                    renderToolbar()
                }
            }
        }))

        addDisposable(getRoomRecentBadgesUseCaseStream.use(roomId).subscribeWith(object : BaseDefaultSubscriber<List<Badge>>() {
            override fun handleSpecificError(error: Throwable?) {
                Timber.e(error)
            }

            override fun onNext(badgeList: List<Badge>) {
                // Read badges count as zero; the rows are shown again with the new counts, once
                // there are rows.
                badges.clear()
                badgeList.forEach { badge ->
                    badge.entityId?.let { badges.put(it, if (badge.read) 0 else badge.unreadChatMessageCount ?: 0) }
                }
                if (chats.isNotEmpty()) {
                    showChats()
                }
            }
        }))

        addDisposable(checkRoomProfileUseCase.use(roomId).subscribeWith(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(checked: Boolean) {
                profileChecked = checked
                // The toolbar is shared, so it is touched only while this tab is shown.
                if (active) {
                    viewReference.get()?.triggerActionIcons(checked)
                }
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "room profile check failed")
            }
        }))

        addDisposable(cell.subscribe())
    }

    override fun onResume() {
        if (roomId == null) {
            showNoRoom()
        } else {
            pagingCell?.render()
        }
    }

    override fun setActive(isActive: Boolean) {
        active = isActive
        // The tab shown again takes over the shared toolbar.
        if (isActive) {
            renderToolbar()
            pagingCell?.render()
        }
    }

    override fun isActive(): Boolean = active

    override fun setLoadingState(isLoading: Boolean) {
        this.isLoading = isLoading
        if (roomId == null) {
            showNoRoom()
        }
    }

    override fun refreshToolbar() {
        renderToolbar()
    }

    private fun showNoRoom() {
        viewReference.get()?.let { view ->
            if (isLoading) {
                view.triggerLoader(true)
            } else {
                view.triggerLoader(false)
                view.showEmpty()
            }
        }
    }

    /**
     * Until the room is known the toolbar shows only the app name.
     */
    private fun renderToolbar() {
        val view = viewReference.get() ?: return
        val room = room
        if (roomId == null || room == null) {
            view.showEmptyToolbar()
            return
        }
        view.setTitle(room.name())
        view.showLogo()
        val image = room.image()
        if (image != null) {
            view.showRoomAvatar(image, room.id(), room.name())
        } else {
            view.showRoomAvatarPlaceholder(room.id(), room.name())
        }
        view.setRoomPublicLink(room.publicLink())
        view.triggerToolbarOptions(profileChecked)
    }

    override fun setItems(newItemsRaw: List<Chat>) {
        chats = newItemsRaw
        showChats()
    }

    /**
     * The chats come ordered as tracked open channels, tracked private channels, then open channels
     * the user does not track. When no private channel is tracked, a placeholder takes the private
     * section's place, once the list is known to hold no more tracked channels.
     */
    private fun showChats() {
        val view = viewReference.get() ?: return

        val rows = chats.toMutableList()
        var firstPrivatePosition: Int? = rows.indexOfFirst { it.isTracking() == true && it.isPublic() != true }
                .takeIf { it >= 0 }
        var firstNonTrackingPosition: Int? = rows.indexOfFirst { it.isTracking() != true }.takeIf { it >= 0 }

        if (firstPrivatePosition == null && (firstNonTrackingPosition != null || rows.size < CBucketSize)) {
            val position = firstNonTrackingPosition ?: rows.size
            rows.add(position, ViewEmptyPrivateChat())
            firstPrivatePosition = position
            firstNonTrackingPosition = firstNonTrackingPosition?.plus(1)
        }

        view.setItems(rows.map { it.toViewModel() }, null, firstPrivatePosition, firstNonTrackingPosition)
    }

    private fun Chat.toViewModel(): RoomRecentViewModel =
            if (this is ViewEmptyPrivateChat) {
                RoomRecentViewModel()
            } else {
                RoomRecentViewModel(
                        id = id(),
                        badgeCount = id()?.let { badges.get(it, 0) } ?: 0,
                        title = title(),
                        isTracking = isTracking() == true,
                        isPublic = isPublic() == true,
                        isBroadcast = isBroadcast() == true,
                        notificationType = notificationType(),
                        isPlaceholder = false,
                        hash = hash()
                )
            }

    /**
     * Only called once a room is set, so roomId is not null here.
     */
    override fun getInitialState(): PagingState<Chat, Chat, Long> =
            PagingState(adapterSize = 0, valid = false, async = AsyncStatus.FINISHED, items = emptyList(), params = roomId!!)

    override fun getReactorParam(): Long? = roomId

    override fun onConnect() {
        pagingCell?.accept(EOnline())
    }

    override fun onDisconnect() {
        pagingCell?.accept(EOffline())
    }
}
