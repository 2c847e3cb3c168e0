package com.galvivo.chat.domain.interactor.notification

import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.repository.IPushNotificationRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReadNotificationsUseCaseSingle @Inject constructor(
        private val pushNotificationRepository: IPushNotificationRepository)
: UseCaseSingle<Boolean, ReadNotificationsParams>(Schedulers.io()) {

    /**
     * Starts one read request for each kind of notification the params ask for and merges their
     * results.
     */
    override fun buildSingle(params: ReadNotificationsParams): Single<Boolean> {

        // Chat ids are used only when notifySubscribers is set, so chatIds without that flag makes
        // this branch plain false. A null repository result also counts as false.
        val readChatNotifications = (if (params.notifySubscribers != null) params.chatIds else null)?.let {
            pushNotificationRepository.readChatPushNotifications(it, params.notifySubscribers!!) ?: Single.just(false)
        } ?: Single.just(false)

        val readRoomNotifications =
                params.roomIds?.let {
                    pushNotificationRepository.readRoomPushNotification(it) ?: Single.just(false)
                } ?: Single.just(false)

        val readNewContactNotification =
                params.profileIds?.let {
                    pushNotificationRepository.readNewContactPushNotification(it) ?: Single.just(false)
                } ?: Single.just(false)

        val readAll =
                if (params.readAll == true) pushNotificationRepository.readAllPushNotification() ?: Single.just(false)
                else Single.just(false)

        // The result is true if any branch reports true. For example, chat false, room true,
        // contact false and all false gives true. Any branch error fails the whole Single.
        return Single.merge(readChatNotifications, readRoomNotifications, readNewContactNotification, readAll).reduce(false) { a, b -> if (b) true else a }
    }
}
