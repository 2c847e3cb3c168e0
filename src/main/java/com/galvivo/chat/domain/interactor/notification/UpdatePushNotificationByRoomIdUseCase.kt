/*
 * Refreshes stored push notifications for one room using its current id, name and image name.
 */
package com.galvivo.chat.domain.interactor.notification

import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.repository.IPushNotificationRepository
import com.galvivo.chat.domain.repository.IRoomsRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UpdatePushNotificationByRoomIdUseCase @Inject constructor(val pushNotificationRepository: IPushNotificationRepository,
                                                                val roomsRepository: IRoomsRepository)
    : UseCaseSingle<Boolean, Long>(Schedulers.io()) {

    override fun buildSingle(roomId: Long): Single<Boolean> {
        // If the Maybe is empty, flatMapSingle signals NoSuchElementException, so the Single fails
        // instead of emitting false. A missing image passes a null name.
        return roomsRepository.getRoom(roomId).flatMapSingle {
            pushNotificationRepository.updateRoomPush(it.id(), it.name(), it.image()?.name())
        }
    }
}
