package com.galvivo.chat.domain.interactor.badge

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.repository.IBadgeRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Whether the burger menu shows a badge: true while anything outside the given room, the one on
 * screen, is unread.
 */
class GetBurgerMenuBadgeUseCaseStream @Inject constructor(
    val postExecutionThread: PostExecutionThread,
    val badgeRepository: IBadgeRepository
) : UseCaseStream<Boolean, Long>() {

    override fun buildObservable(roomId: Long): Observable<Boolean> {
        return badgeRepository.observeBurgerMenuBadge(roomId)
            .map { count -> count > 0 }
            .observeOn(postExecutionThread.scheduler)
    }
}
