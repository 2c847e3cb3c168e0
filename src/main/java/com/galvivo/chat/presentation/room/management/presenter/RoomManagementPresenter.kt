/*
 * Streams one room by id to the view while the screen is resumed. onResume subscribes a new
 * observer and onPause calls unsubscribe on the stream, so the two are meant to alternate. The
 * observer holds only a weak reference to the view and passes each room, or the error, through
 * LangUtils.refCall.
 */
package com.galvivo.chat.presentation.room.management.presenter

import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.utils.LangUtils
import com.galvivo.chat.presentation.room.management.view.IRoomManagementView
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import java.lang.ref.WeakReference

class RoomManagementPresenter(private val roomId: Long,
                              view: IRoomManagementView,
                              private val useCaseStream: RoomByIdUseCaseStream)
    : BasePresenter<IRoomManagementView>(view),
        IRoomManagementPresenter {

    override fun onResume() {
        // A fresh observer is built on each resume, since a DisposableObserver is meant to be
        // subscribed only once.
        useCaseStream.subscribe(RoomManagementSubscriber(viewReference), roomId)
    }

    override fun onPause() {
        useCaseStream.unsubscribe()
    }

    private class RoomManagementSubscriber(private val viewReference: WeakReference<IRoomManagementView>)
        : DisposableObserver<Room>() {

        override fun onNext(room: Room) {
            LangUtils.refCall(viewReference, Consumer {
                it.setRoom(room)
            })
        }

        /**
         * Completion needs no UI change, and the last room stays on screen.
         */
        override fun onComplete() {
            /* ignore */
        }

        /**
         * An error ends the Rx stream, so no further rooms arrive until the next resume subscribes
         * again.
         */
        override fun onError(e: Throwable) {
            LangUtils.refCall(viewReference, Consumer {
                it.showRoomLoadError()
            })
        }
    }
}
