/*
 * Runs a room landing screen. While the screen is resumed, it streams the room by id into the
 * view. Whenever a room update names a different admin, it swaps the admin profile subscription
 * and runs a one-off admin sync. Joining runs a completable use case, and its outcome comes back
 * through onJoinSuccess or onJoinError. Each observer reaches the presenter, and the presenter
 * reaches the view, through weak references passed to LangUtils.refCall. onPause drops both
 * streams, and onResume reattaches the room stream and the last known admin stream.
 */
package com.galvivo.chat.presentation.room.landing.presenter

import com.galvivo.chat.domain.interactor.profile.GetProfileStreamUseCase
import com.galvivo.chat.domain.interactor.profile.SyncProfileUseCase
import com.galvivo.chat.domain.interactor.room.landing.JoinRoomUseCase
import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.utils.LangUtils
import com.galvivo.chat.presentation.room.landing.view.IRoomLandingView
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber
import java.lang.ref.WeakReference

class RoomLandingPresenter(
    val joinRoomUseCase: JoinRoomUseCase,
    val roomUseCaseStream: RoomByIdUseCaseStream,
    val roomId: Long?,
    val observeAdminUseCase: GetProfileStreamUseCase,
    val syncAdminUseCase: SyncProfileUseCase,
    val view: IRoomLandingView
) : BasePresenter<IRoomLandingView>(view), IRoomLandingPresenter {
    /**
     * Last admin id acted on. It is null until a room update names an admin, and the admin
     * stream's onError resets it to null.
     */
    private var adminId:Long? = null

    override fun onJoinClicked() {
        joinRoomUseCase.execute(JoinRoomDisposable(WeakReference(this)), roomId)
    }

    override fun onAdminUpdated(p: Profile) {
        LangUtils.refCall(viewReference, Consumer {
            it.showAdmin(p)
        })
    }

    override fun onJoinError(e: Throwable) {
        LangUtils.refCall(viewReference, Consumer {
            Timber.e(e)
            it.showJoinError()
        })
        
    }

    override fun onJoinSuccess() {
        LangUtils.refCall(viewReference, Consumer {
            it.showJoinSuccess()
        })
    }

    override fun roomUpdated(room: Room) {
        LangUtils.refCall(viewReference, Consumer {
            it.showRoomAvatar(room)
            it.showRoomName(room.name())
            it.showRoomMembersCount(room.activeProfilesCount())
        })
        
        // Only resubscribe to the admin profile when the room's admin changes
        room.adminProfileId()?.let {
            // With 7 stored, a room update naming admin 7 changes nothing, while one naming 9
            // resubscribes and syncs. A null admin id leaves the current admin subscription in
            // place.
            if (it != adminId) {
                onAdminIdChanged(it)
            }
        }
    }
    
    private fun onAdminIdChanged(newAdminId:Long) {
        // Stored before subscribing, so a later room update with the same admin does not
        // resubscribe again.
        this.adminId = newAdminId
        adminReSubscribe(newAdminId)
        syncAdmin(newAdminId)
    }
    
    private fun adminReSubscribe(adminId:Long) {
        // Drops any earlier admin subscription first, so only one admin's stream feeds the view.
        observeAdminUseCase.unsubscribe()
        observeAdminUseCase.subscribe(AdminStreamDisposable(WeakReference(this)), adminId)
    }

    private fun syncAdmin(adminId:Long) {
        // The sync result also goes to onAdminUpdated, so the view can get the admin from both the
        // sync and the stream.
        syncAdminUseCase.execute(SyncAdminDisposable(WeakReference(this)), adminId)
    }

    override fun onResume() {
        roomUseCaseStream.subscribe(RoomDisposable(WeakReference(this)), roomId)
        // adminId survives onPause, so the admin stream comes back on resume. A room update naming
        // the same admin would not resubscribe it.
        adminId?.let {
            adminReSubscribe(it)
        }
    }

    override fun onPause() {
        observeAdminUseCase.unsubscribe()
        roomUseCaseStream.unsubscribe()
    }
    
    
    /**
     * Forwards each streamed admin profile to the presenter's onAdminUpdated.
     */
    class AdminStreamDisposable(val presenterReference: WeakReference<IRoomLandingPresenter>): DisposableObserver<Profile>() {
        override fun onComplete() {
        }

        override fun onNext(p: Profile) {
            LangUtils.refCall(presenterReference, Consumer {
                it.onAdminUpdated(p)
            })
            Timber.e("RoomLandingPresenter :: AdminStream onNext")
        }

        override fun onError(e: Throwable) {
            Timber.e(e, "RoomLandingPresenter :: AdminStream onError")
            // Forget the admin id so the next room update subscribes to the admin stream again.
            LangUtils.refCall(presenterReference, Consumer {
                (it as? RoomLandingPresenter)?.adminId = null
            })
        }

    }

    class RoomDisposable(val presenterReference: WeakReference<IRoomLandingPresenter>): DisposableObserver<Room>() {
        override fun onNext(room: Room) {
            Timber.d("RoomLandingPresenter :: getRoom onNExt")

            LangUtils.refCall(presenterReference, Consumer {
                it.roomUpdated(room)
            })
        }

        override fun onComplete() {
            Timber.d("RoomLandingPresenter :: getRoom onComplete")
        }

        /**
         * The error is only logged. Nothing subscribes to the room again until the next onResume.
         */
        override fun onError(e: Throwable) {
            Timber.e("RoomLandingPresenter :: getRoom onError")
        }

    }

    class SyncAdminDisposable(val presenterReference: WeakReference<IRoomLandingPresenter>): DisposableSingleObserver<Profile>() {
        override fun onSuccess(p: Profile) {
            LangUtils.refCall(presenterReference, Consumer { 
                it.onAdminUpdated(p)
            })
        }

        /**
         * A failed sync is only logged, and the admin stream may still deliver the profile.
         */
        override fun onError(e: Throwable) {
            Timber.e("RoomLandingPresenter :: syncAdmin onError")
        }
    }

    /**
     * Turns the join use case's completion or error into the presenter's onJoinSuccess or
     * onJoinError.
     */
    class JoinRoomDisposable(val presenterReference: WeakReference<IRoomLandingPresenter>):DisposableCompletableObserver() {
        override fun onError(e: Throwable) {
            LangUtils.refCall(presenterReference, Consumer {
                it.onJoinError(e)
            })
        }

        override fun onComplete() {
            LangUtils.refCall(presenterReference, Consumer { 
                it.onJoinSuccess() 
            })
        }
    }
}
