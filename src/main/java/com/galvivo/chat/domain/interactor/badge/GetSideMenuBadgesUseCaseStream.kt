package com.galvivo.chat.domain.interactor.badge

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.repository.IBadgeRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Streams the side menu counts: how many unread badges each room id has, with the badges that
 * belong to no room under -1. The parameter is unused.
 */
class GetSideMenuBadgesUseCaseStream @Inject constructor(
    val postExecutionThread: PostExecutionThread,
    val badgeRepository: IBadgeRepository
) : UseCaseStream<Map<Long, Int>, Unit>() {

    override fun buildObservable(params: Unit?): Observable<Map<Long, Int>> {
        return badgeRepository.observeRoomsBadges()
            .map { badges ->
                badges.groupBy { it.roomId ?: NO_ROOM_ID }
                    .mapValues { (_, roomBadges) ->
                        roomBadges.count { !it.read }
                    }
            }
            .observeOn(postExecutionThread.scheduler)
    }

    companion object {
        const val NO_ROOM_ID = -1L
    }
}
